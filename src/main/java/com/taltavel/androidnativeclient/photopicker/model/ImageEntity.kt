/*
 * Image record whose timestamp defaults to creation time in milliseconds; userId alone is mutable.
 */
package com.taltavel.androidnativeclient.photopicker.model

data class ImageEntity(
					val fileName: String,
					val ownerUuid: String,
					val timestamp: Long = System.currentTimeMillis(),
					var userId: Long = 0,
					val imageId: String?,
					val drawingId: String?,
					val uuid: String? = null
)
