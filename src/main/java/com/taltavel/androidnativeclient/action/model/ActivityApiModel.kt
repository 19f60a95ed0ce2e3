/*
 * JSON model for one activity record with a Moshi-generated adapter, where every field may be
 * null.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityApiModel(
    val type: String?,
    val activity: String?,
    val field: String?,
    val createdAt: Long?,
    val user: ActivityUserApiModel?,
    val payload: Any?
)
