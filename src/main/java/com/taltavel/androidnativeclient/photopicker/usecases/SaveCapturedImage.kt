/*
 * Stores a captured image's file name against its owner, stamped with the current time and with no
 * image or drawing id, then returns how many images that owner has.
 */
package com.taltavel.androidnativeclient.photopicker.usecases

import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import javax.inject.Inject

class SaveCapturedImage @Inject constructor(
    private val imageRepository: ImageRepository
) {

    suspend operator fun invoke(params: Params): Int {
        val imageEntity = ImageEntity(
            params.fileName,
            params.ownerUuid,
            System.currentTimeMillis(),
            imageId = null,
            drawingId = null
        )
        imageRepository.saveLocally(imageEntity)
        // The count runs after the save, so it includes the image just stored.
        return imageRepository.countByOwnerUuid(params.ownerUuid)
    }

    data class Params(val fileName: String, val ownerUuid: String)

}
