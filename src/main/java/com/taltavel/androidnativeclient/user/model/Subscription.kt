/*
 * Moshi-parsed subscription where name, status and plan are required, while is_free and
 * inspections may be absent or null.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(
    val name: String,
    @Json(name = "is_free")
    val isFreePlan: Boolean?,
    val status: String,
    val plan: Plan,
    val inspections: Inspections?
)
