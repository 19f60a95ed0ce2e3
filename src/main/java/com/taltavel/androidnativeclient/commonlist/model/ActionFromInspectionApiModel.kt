package com.taltavel.androidnativeclient.commonlist.model

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.inspection.ArrayToMap
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ActionFromInspectionApiModel(
    val id: Long,
    val user_id: Long,
    val title: String?,
    val description: String?,
    val status: Int,
    val priority: Int,
    val due_at: Long?,
    val performed_corrective_action: String?,
    val suggested_corrective_action: String?,
    val payload: Payload?,
    val site_id: Long?,
    @field:ArrayToMap
    val assignees: Map<Long, String>?,
) {
    /**
     * Each call generates a new random actionUuid, so converting the same record twice gives models
     * with different actionUuids. Only the String values of assignees are kept and their Long keys
     * are dropped. Breadcrumbs are all converted with toEntity(0).
     */
    fun toActionModel(todoId: Long): ActionModel {
        return ActionModel(
            id = id,
            site = site_id,
            title = title,
            description = description,
            suggestedCorrectiveAction = suggested_corrective_action,
            assignees = assignees?.values?.toList(),
            deadline = due_at,
            performedCorrectiveAction = performed_corrective_action,
            ownerId = user_id,
            status = status,
            // Priority 20 marks a high-priority action
            isVeryImportant = priority == 20,
            questionUuid = payload?.item_uuid,
            inspectionId = payload?.inspection_id,
            breadcrumbs = payload?.breadcrumb?.map { it.toEntity(0) },
            actionUuid = UUID.randomUUID().toString(),
            todoId = todoId,
        )
    }
}
