/*
 * Request body holding one required comment string, with a Moshi-generated adapter.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityApiModelUpload(
    val comment: String
)
