/*
 * Removes stored images from both the image repository and the injected output directory. The two
 * owner-based methods read the owner's records first, delete them from the repository, then remove
 * each file along with its overlay and merged companions. Missing files are skipped.
 */
package com.taltavel.androidnativeclient.photopicker

import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class ImageManager @Inject constructor(
    @Named("imagePath") private val outputDirectory: File,
    private val imageRepository: ImageRepository
) {

    suspend fun deleteImageForInspection(questionUuid: String, inspectionId: Long) {
        // The owner key joins both ids with an underscore, e.g. question "q1" and inspection 7
        // give "q1_7".
        val ownerUuid = "${questionUuid}_${inspectionId}"
        val images = imageRepository.findListByOwnerUuid(ownerUuid)
        imageRepository.deleteAllForOwner(ownerUuid)

        for (imageEntity in images) {
            tryToDelete(imageEntity.fileName)
            // Companion names append a suffix to the full file name, e.g. "a.jpg" also removes
            // "a.jpg_overlay.jpg".
            tryToDelete("${imageEntity.fileName}_overlay.jpg")
            tryToDelete("${imageEntity.fileName}_merged.jpg")
        }
    }

    suspend fun deleteImageForAction(actionUuid: String) {
        val images = imageRepository.findListByOwnerUuid(actionUuid)
        imageRepository.deleteAllForOwner(actionUuid)

        for (imageEntity in images) {
            tryToDelete(imageEntity.fileName)
            tryToDelete("${imageEntity.fileName}_overlay.jpg")
            tryToDelete("${imageEntity.fileName}_merged.jpg")
        }
    }

    /**
     * Only the named file is removed here; its overlay and merged companions are left on disk.
     */
    suspend fun deleteImage(fileName: String) {
        imageRepository.deleteForFileName(fileName)
        tryToDelete(fileName)
    }

    private fun tryToDelete(fileName: String) {
        val file = File(outputDirectory, fileName)
        if (file.exists()) {
            // The result of delete is ignored, so a failed removal goes unreported.
            file.delete()
        }
    }
}
