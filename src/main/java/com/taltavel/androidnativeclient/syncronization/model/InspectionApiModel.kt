/*
 * Carries one inspection as exchanged by the sync code. JSON names such as inspection_id and
 * checklist map to the camel-case properties. Every property defaults to null, so any key may be
 * missing, and only form can be changed after construction.
 */
package com.taltavel.androidnativeclient.syncronization.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.action.model.EditActionModel
import com.taltavel.androidnativeclient.inspection.model.Item

@JsonClass(generateAdapter = true)
data class InspectionApiModel(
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

    @Json(name = "checklist")
    val checklistId: Long? = null,

    val issues: Map<String, EditActionModel>? = null,

    val site: Long? = null,

    var form: Item? = null
)
