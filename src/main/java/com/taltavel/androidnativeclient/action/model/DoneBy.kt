/*
 * Carries an optional name that Moshi reads from and writes to JSON.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoneBy(
    val name: String?
)
