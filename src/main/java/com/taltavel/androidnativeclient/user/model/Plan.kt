/*
 * Billing plan read from JSON, where both interval and active must be present.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Plan(
    val interval: String,
    val active: Int
)
