/*
 * Keeps the image fields the thumbnail list uses and derives companion names, e.g. fileName "a"
 * gives "a_merged.jpg".
 */
package com.taltavel.androidnativeclient.photopicker.model

data class ImageModel(
					val fileName: String,
					val imageId: String?,
					val drawingId: String?,
					val uuid: String? = null
)
{
			val mergedFileName: String get() = "${fileName}_merged.jpg"

			val overlayFileName: String get() = "${fileName}_overlay.jpg"
}

/**
 * Drops ownerUuid, timestamp and userId.
 */
fun ImageEntity.toModel() = ImageModel(fileName, imageId, drawingId, uuid)
