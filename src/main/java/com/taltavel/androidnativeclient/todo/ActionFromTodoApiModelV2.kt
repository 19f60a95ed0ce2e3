/*
 * Converts one decoded to-do action record (an optional id plus a required InnerData) into the
 * app's two action shapes, a stored ActionEntity and an ActionModel. The two methods read the same
 * InnerData fields, but they flatten assignees differently and only toModel defaults status. They
 * share no state. Each call creates a new random actionUuid, so converting the same record twice
 * gives two different UUIDs.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.action.model.ActionEntity
import com.taltavel.androidnativeclient.action.model.ActionModel
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ActionFromTodoApiModelV2(
    val id: Long?,
    val data: InnerData
) {

    fun toEntity(todoId: Long): ActionEntity {

        val id = id ?: 0L
        val priority = this.data.priority == 20L
        val title = this.data.title
        val description = this.data.description
        val status = this.data.status
        val deadline = this.data.deadline
        val inspectionId = this.data.payload?.inspection_id
        val payloadType = this.data.payload?.type
        // An assignee whose id is null adds the text "null" to the joined string, because
        // Long?.toString() gives "null".
        val assignees = this.data.assignees?.joinToString(",") { it.id.toString() }
        val siteId = this.data.site?.id
        val yourCorrectiveAction = this.data.performedCorrectiveAction
        val suggestedCorrectiveAction = this.data.suggestedCorrectiveAction
        val rand = UUID.randomUUID().toString()
        val associateAssignees =
            this.data.associateAssignees?.joinToString(",") { it.id.toString() }
        return ActionEntity(
            id = id,
            site = siteId,
            title = title,
            description = description,
            suggestedCorrectiveAction = suggestedCorrectiveAction,
            performedCorrectiveAction = yourCorrectiveAction,
            assignees = assignees,
            associateAssignees = associateAssignees,
            deadline = deadline,
            veryImportant = priority,
            status = status,
            inspectionId = inspectionId,
            actionUuid = rand,
            type = payloadType,
            todoId = todoId
        )

    }

    /**
     * Builds an in-memory model marked temporary whose id is always overrideId, whatever the
     * decoded id is. A null status becomes 0. Associate assignees become their emails, with a null
     * email mapped to "" and an absent list mapped to an empty mutable list. Assignees stay a list
     * of id strings and can be null.
     */
    fun toModel(overrideId: Long): ActionModel {
        val siteId = this.data.site?.id
        val actionName = this.data.title
        val description = this.data.description
        val suggestedCorrectiveAction = this.data.suggestedCorrectiveAction
        val assignee = this.data.assignees?.map { it.id.toString() }
        val associateAssignees =
            this.data.associateAssignees?.map { it.email ?: "" }?.toMutableList() ?: mutableListOf()
        val deadline = this.data.deadline
        // The raw priority number goes to priority, while isVeryImportant gets the equals-20
        // boolean.
        val priority = this.data.priority
        val priorityBool = this.data.priority == 20L
        val correctAction = this.data.performedCorrectiveAction
        val status = this.data.status ?: 0
        // This UUID is generated independently of the one made in toEntity, so the entity and the
        // model for the same record do not share an actionUuid.
        val rand = UUID.randomUUID().toString()
        val typeOfPayload = this.data.payload?.type


        return ActionModel(
            id = overrideId,
            site = siteId,
            title = actionName,
            description = description,
            suggestedCorrectiveAction = suggestedCorrectiveAction,
            assignees = assignee,
            associateAssignees = associateAssignees,
            deadline = deadline,
            priority = priority,
            performedCorrectiveAction = correctAction,
            status = status,
            isVeryImportant = priorityBool,
            actionUuid = rand,
            type = typeOfPayload,
            isTemporary = true,
        )
    }
}
