/*
 * JSON payload for editing an action: a uuid plus form params, with type, action and conductor
 * visibility defaulting to fixed values.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.syncronization.model.ActionApiInFormModel

@JsonClass(generateAdapter = true)
data class EditActionModel(
    val uuid: String,
    val type: String = "action",
    val action: String = "issue",
    val visible_for_conductor: Boolean = true,
    val params: ActionApiInFormModel
)
