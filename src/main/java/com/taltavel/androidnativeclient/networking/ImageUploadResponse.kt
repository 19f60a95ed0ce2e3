/*
 * Models the image upload reply; all three JSON fields are required.
 */
package com.taltavel.androidnativeclient.networking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUploadResponse(
    val success: Boolean,
    val id: String,
    val code: Int
)
