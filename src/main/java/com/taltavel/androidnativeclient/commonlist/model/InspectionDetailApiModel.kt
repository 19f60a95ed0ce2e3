/*
 * Holds one inspection as decoded from JSON and turns it into the two local shapes the app uses: a
 * stored InspectionEntity and an InspectionModel for display. Both conversions read only this
 * object's fields and change nothing.
 */
package com.taltavel.androidnativeclient.commonlist.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.inspection.model.InspectionEntity
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.model.Item

/**
 * inspectionId and template have no default and are non-null, so the adapter below rejects JSON
 * that lacks them or sets them to null.
 */
@JsonClass(generateAdapter = true)
data class InspectionDetailApiModel(
    @param:Json(name = "inspection_id")
    val inspectionId: Long,
    @param:Json(name = "started_at")
    val startedAt: Long? = null,
    @param:Json(name = "conducted_by")
    val conductedBy: String? = null,
    @param:Json(name = "conducted_at")
    val conductedAt: Long? = null,
    @param:Json(name = "checklist_title")
    val checklistTitle: String? = null, // maps to title
    @param:Json(name = "checklist_description")
    val checklistDescription: String? = null, // maps to description
    @param:Json(name = "checklist_id")
    val checklistId: Long? = null,// maps to checklistId
    val issues: List<ActionFromInspectionApiModel>? = null, //  maps to actions
    val site: Long? = null,
    var form: Item? = null,
    val score: Long? = null,
    val max_score: Long? = null,
    val percentage: Float? = null,
    val template: Template
) {
    /**
     * form!! throws NullPointerException when the JSON had no form, so call this only on an
     * inspection whose form is present. The literal false, 0.0f, 0, false, null and null fill
     * entity fields that this object does not carry.
     */
    fun toEntity(): InspectionEntity {
    // Arguments are positional, so their order must match InspectionEntity's parameters. Note that
    // checklistId comes before the title here, unlike the field order above.
    return InspectionEntity(
        inspectionId,
        checklistId,
        checklistTitle,
        checklistDescription,
        startedAt,
        conductedAt,
        false,
        0.0f,
        form!!.uuid,
        0,
        false,
        null,
        null,
        site
    )

}
    /**
     * Missing issues become an empty mutable list and a missing conductedBy becomes "", so callers
     * never get null there. conductedAt takes conductedAt, not startedAt.
     */
    fun toInspectionModel(): InspectionModel = InspectionModel(
        id = inspectionId,
        conductedAt = conductedAt,
        checklistTitle = checklistTitle,
        checklistDescription = checklistDescription,
        checklistId = checklistId,
        actions = issues?.map { it.toActionModel(0) }?.toMutableList() ?: mutableListOf(),
        site = site,
        loadedAssignees = conductedBy.orEmpty(),
        score = score,
        max_score = max_score,
        percentage = percentage ,
        root = form,
        template = template
    )
}
