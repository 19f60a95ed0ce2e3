/*
 * Moshi model for an image payload that maps the image_id and drawing_id keys. Every field is
 * nullable, and drawing and uuid default to null when absent.
 */
package com.taltavel.androidnativeclient.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageApiModel(
    val image: String?,
    val thumbnail: String?,
    val drawing: String? = null,
    val width: Int?,
    val height: Int?,
    val uuid: String? = null,
    @Json(name = "image_id") val imageId: String?,
    @Json(name = "drawing_id") val drawingId: String?
)
