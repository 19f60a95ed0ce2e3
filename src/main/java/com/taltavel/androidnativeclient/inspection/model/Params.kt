/*
 * Carries settings decoded from JSON: response sets, display flags, image references, text,
 * corrective-action fields, due time, priority and assignees. Every property is nullable with a
 * null default, so any missing key stays null. Only responseSets and image are var, so callers can
 * replace them after decoding. As a Serializable class, it can be serialized only when its nested
 * values are serializable too.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.inspection.Test2
import com.taltavel.androidnativeclient.syncronization.model.Assignees
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Params(
    @Json(name = "response_set")
    val responseSet: String? = null,

    @Test2
    @Json(name = "response_sets")
    var responseSets: List<ResponseSet>? = null,

    @Json(name = "multiple_selection")
    val isMultipleSelection: Boolean? = null,

    @Json(name = "format_version")
    val formatVersion: Int? = null,

    @Json(name = "collapsed")
    val isCollapsed: Boolean? = null,

    @Json(name = "date")
    val isDate: Boolean? = null,

    @Json(name = "time")
    val isTime: Boolean? = null,

    @Json(name = "header")
    val isHeader: Boolean? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "image_id")
    val imageId: String? = null,

    @Json(name = "automatic")
    val isAutomatic: Boolean? = null,

    @Json(name = "allow_drawing")
    val allowDrawing: Boolean? = null,

    @Json(name = "allow_multiple")
    val allowMultiple: Boolean? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "suggested_corrective_action")
    val suggestedCorrectiveAction: String? = null,

    @Json(name = "due_in")
    val dueIn: DueIn? = null,

    @Json(name = "priority")
    val priority: Int? = null,

    @Json(name = "assignees")
    val assignees: Assignees? = null
) : Serializable {
}
