/*
 * Action form data serialized with a generated Moshi adapter; only status must be given, and the
 * rest default to null, an empty photo list or an empty Assignees.
 */
package com.taltavel.androidnativeclient.syncronization.model

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.model.ImageApiModel

@JsonClass(generateAdapter = true)
data class ActionApiInFormModel(
    var title: String? = null,
    var description: String? = null,
    var suggested_corrective_action: String? = null,
    var deadline: Long? = null,
    var priority: Long? = null,
    var site: Long? = null,
    var photos: List<ImageApiModel>? = emptyList(),
    val assignees: Assignees = Assignees(),
    val status: Int
)
