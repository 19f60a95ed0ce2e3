/*
 * Holds one action record decoded from JSON, with snake_case fields matching the JSON keys. It
 * converts that record into the app's two action forms: toEntity builds an ActionEntity and
 * toModel builds an ActionModel. Both conversions keep only the assignee map's keys, treat
 * priority exactly 20 as very important (10 gives false), take the type from the payload, and draw
 * a fresh random UUID on every call.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.action.model.ActionEntity
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.inspection.ArrayToMap
import com.taltavel.androidnativeclient.model.ImageApiModel
import java.util.UUID

/**
 * Only id, status and priority are non-null, so JSON lacking any of them cannot be decoded;
 * generateAdapter makes Moshi use ActionFromTodoApiModelJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ActionFromTodoApiModel(
    val id: Long,
    val user_id: Long?,
    val title: String?,
    val description: String?,
    val status: Int,
    val priority: Long,
    val due_at: Long?,
    val performed_corrective_action: String?,
    val suggested_corrective_action: String?,
    val payload: Payload?,
    val site_id: Long?,
    val todo_id: Long?,
    @ArrayToMap
    val assignees: Map<String,String>?,
    val photos: List<ImageApiModel>?,
) {
    fun toEntity(todoId: Long) = ActionEntity(
        id = id,
        site = site_id,
        title = title,
        description = description,
        suggestedCorrectiveAction = suggested_corrective_action,
        assignees = assignees?.keys?.toList()?.joinToString(",") {it},
        null,
        deadline = due_at,
        veryImportant = priority == 20L,
        performedCorrectiveAction = performed_corrective_action,
        status = status,
        inspectionId = payload?.inspection_id,
        actionUuid = UUID.randomUUID().toString(),
        userId = user_id ?: 0,
        todoId = todoId,
        type = payload?.type
    )

    //TODO: figure out how to get created by and createdbyuserid
    fun toModel() = ActionModel(
        id = id,
        site = site_id,
        title = title,
        description = description,
        suggestedCorrectiveAction = suggested_corrective_action,
        assignees = assignees?.keys?.toList(),
        deadline = due_at,
        priority = priority,
        isVeryImportant = priority == 20L,
        performedCorrectiveAction = performed_corrective_action,
        status = status,
        ownerId = user_id,
        actionUuid = UUID.randomUUID().toString(),
        type = payload?.type
    )
}
