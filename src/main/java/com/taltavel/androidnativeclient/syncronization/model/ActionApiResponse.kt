/*
 * Holds the id returned in a response, read and written through a generated Moshi adapter.
 */
package com.taltavel.androidnativeclient.syncronization.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionApiResponse(
    val id: Long
)
