/*
 * Moshi-mapped time span of optional weeks, days, hours and minutes; each value is read through
 * the @StringToInt qualified adapter and stays null when absent.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.inspection.StringToInt

@JsonClass(generateAdapter = true)
data class DueIn(
    @StringToInt
    @Json(name = "weeks") val weeks: Int?,
    @StringToInt
    @Json(name = "days") val days: Int?,
    @StringToInt
    @Json(name = "hours") val hours: Int?,
    @StringToInt
    @Json(name = "minutes") val minutes: Int?
)
