/*
 * Holds inspection count, limit and reset data read from JSON. Every field is nullable, so a null
 * or absent key decodes as null.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Inspections(
    val count: Long?,
    val limit: Long?,
    @Json(name = "limit_reached") val hasReachedLimit: Boolean?,
    @Json(name = "initial_count") val initialCount: Long?,
    @Json(name = "resets_in") val resetDateInMilis: Long?
)
