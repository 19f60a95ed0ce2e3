/*
 * Holds an id and two counts, read by Moshi from the JSON keys issues_created and
 * completed_inspections; none may be null.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Analytics(
    val id: String,
    @Json(name = "issues_created") val ammountOfIssuesCreated: Long,
    @Json(name = "completed_inspections") val ammountOfCompletedInspections: Long
)
