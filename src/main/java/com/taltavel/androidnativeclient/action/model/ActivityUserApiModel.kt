package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass

/**
 * The author of an activity record; only the name is shown.
 */
@JsonClass(generateAdapter = true)
data class ActivityUserApiModel(
    val name: String?
)
