package com.taltavel.androidnativeclient.action.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Action")
data class ActionEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    val site: Long?,
    val title: String?,
    val description: String?,
    val suggestedCorrectiveAction: String?,
    val assignees: String? = null,
    val associateAssignees: String? = null,
    val deadline: Long?,
    val veryImportant: Boolean = false,
    val performedCorrectiveAction: String?,
    val status: Int?,
    val inspectionId: Long? = null,
    val questionUuid: String? = null,
    val actionUuid: String,
    var userId: Long = 0,
    var ownerId: Long = 0,
    var toBeDeleted: Boolean = false,
    var todoId: Long? = null,
    val type: String? = null,
) {
    /**
     * For example, assignees "a,b" becomes ["a","b"] and an empty string becomes [""]. A null
     * assignees stays null, but a null associateAssignees becomes an empty mutable list.
     */
    fun toActionModel(): ActionModel =
        ActionModel(
            id = id,
            site = site,
            title = title,
            description = description,
            suggestedCorrectiveAction = suggestedCorrectiveAction,
            assignees = assignees?.split(","),
            associateAssignees = associateAssignees?.split(",")?.toMutableList() ?: mutableListOf(),
            deadline = deadline,
            // 20 for very important actions, 10 otherwise
            priority = if (veryImportant) 20L else 10L,
            performedCorrectiveAction = performedCorrectiveAction,
            status = status ?: 0,
            ownerId = ownerId,
            inspectionId = inspectionId,
            questionUuid = questionUuid,
            actionUuid = actionUuid,
            todoId = todoId,
            isVeryImportant = veryImportant,
            type = type,
        )
}
