package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.action.model.EditActionModel
import com.taltavel.androidnativeclient.inspection.ArrayToMap
import com.taltavel.androidnativeclient.inspection.model.InspectionEntity
import com.taltavel.androidnativeclient.inspection.model.Item

@JsonClass(generateAdapter = true)
data class InspectionFromTodoApiModel(
    @Json(name = "inspection_id")
    val inspectionId: Long? = null,
    @Json(name = "started_at")
    val startedAt: Long? = null,
    @Json(name = "conducted_at")
    val conductedAt: Long? = null,
    @Json(name = "checklist_title")
    val checklistTitle: String? = null,
    @Json(name = "checklist_description")
    val checklistDescription: String? = null,
    @Json(name = "checklist_id")
    val checklistId: Long? = null,
    @ArrayToMap
    val issues: Map<String, EditActionModel>? = null,
    var site: Long? = null,
    var form: Item? = null
) {
    /**
     * A missing inspectionId becomes id 0. form must be assigned before this call, because a null
     * form makes the !! throw a NullPointerException. site and form are var, so they can be set
     * after parsing.
     */
    fun toEntity(todoId: Long?): InspectionEntity =
        InspectionEntity(id = inspectionId ?: 0L, checklistId = checklistId,
                checklistTitle = checklistTitle, checklistDescription = checklistDescription,
        startedAt = startedAt, conductedAt = conductedAt,
        rootItemUuid = form!!.uuid, todoId = todoId, site
        = site)
}
