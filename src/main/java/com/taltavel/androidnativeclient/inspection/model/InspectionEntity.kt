/*
 * Holds a stored inspection record and maps it to an InspectionModel. The caller supplies the root
 * item, question list, actions and raise-issue permission, since these fields are not stored here.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.taltavel.androidnativeclient.action.model.ActionModel

data class InspectionEntity(
    val id: Long = 0L,
    val checklistId: Long?,
    val checklistTitle: String?,
    val checklistDescription: String?,
    var startedAt: Long?,
    val conductedAt: Long? = null,
    val wasSubmited: Boolean = false,
    var progress: Float = 0f,
    val rootItemUuid: String,
    var userId: Long = 0,
    var toBeDeleted: Boolean = false,
    var todoId: Long? = null,
    var savedAt: Long? = null,
    var site: Long? = null,
    var deadline: Long? = null
) {
    /**
     * Actions are copied into a new mutable list. The deadline parameter shadows the entity's own
     * deadline field, so the model gets the argument (null when omitted), not the stored value.
     * wasSubmited, rootItemUuid, userId and toBeDeleted are not passed on.
     */
    fun toInspectionModel(
        root: Item? = null,
        questions: List<Question> = emptyList(),
        actions: List<ActionModel> = emptyList(),
        deadline: Long? = null,
        hasPermissionToRaiseIssue: Boolean = true
    ) = InspectionModel(
        id = id,
        checklistId = checklistId,
        checklistTitle = checklistTitle,
        checklistDescription = checklistDescription,
        startedAt = startedAt,
        progress = progress,
        conductedAt = conductedAt,
        actions = actions.toMutableList(),
        todoId = todoId,
        savedAt = savedAt,
        site = site,
        deadline = deadline,
        hasPermissionToRaiseIssue = hasPermissionToRaiseIssue,
        root = root,
        linearQuestionsList = questions
    )
}
