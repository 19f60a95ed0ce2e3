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
     * Each call generates a new random remoteId, so converting the same record twice gives models
     * with different remote ids. Only the String values of assignees are kept and their Long keys
     * are dropped. Breadcrumbs are all converted with toEntity(0).
     */
    fun toActionModel(todoId: Long): ActionModel {
        return ActionModel(
            id = id,
            siteId = site_id,
            title = title,
            description = description,
            suggestedRemedy = suggested_corrective_action,
            assignees = assignees?.values?.toList(),
            dueAt = due_at,
            correctiveAction = performed_corrective_action,
            userId = user_id,
            actionStatus = status,
            // Priority 20 marks a high-priority action
            isHighPriority = priority == 20,
            inspectionItemUuid = payload?.item_uuid,
            templateId = payload?.inspection_id,
            breadcrumbs = payload?.breadcrumb?.map { it.toEntity(0) },
            remoteId = UUID.randomUUID().toString(),
            localTodoId = todoId,
        )
    }
}
