/*
 * Holds only the numeric id parsed from an inspection API response.
 */
package com.taltavel.androidnativeclient.syncronization.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InspectionApiResponse(
    val id: Long,
)
