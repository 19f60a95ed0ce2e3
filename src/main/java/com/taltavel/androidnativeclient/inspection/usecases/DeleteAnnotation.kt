/*
 * Removes a question's annotation for one inspection: for each image record owned by the
 * question-inspection key, it deletes that image's overlay and merged files from the given
 * directory and then the record, and afterwards clears the item's responded flag and deletes the
 * stored "annotation" response.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository

import java.io.File

import javax.inject.Inject

class DeleteAnnotation @Inject constructor(
    private val itemRepository: ItemRepository,
    private val imageRepository: ImageRepository,
    private val responseRepository: ResponseRepository,
): BaseUseCase<Unit, DeleteAnnotation.Params>() {

    data class Params(
        val questionUuid: String,
        val inspectionId: Long,
        val baseDirectory: File
    )

    override suspend fun run(params: Params) {
        /**
         * The owner key joins question UUID and inspection ID with an underscore, so "q1" and 7
         * give "q1_7".
         */
        val ownerUuid = "${params.questionUuid}_${params.inspectionId}"

        val imageEntities = imageRepository.findListByOwnerUuid(ownerUuid)
        for (imageEntity in imageEntities) {
            // Delete overlay
            val overlayFile = File(params.baseDirectory,"${imageEntity.fileName}_overlay.jpg")
            // File.delete() returns false instead of throwing when the file is absent, and the
            // result is ignored, so a missing file does not stop the loop.
            overlayFile.delete()

            // Delete merged
            val mergedFile = File(params.baseDirectory, "${imageEntity.fileName}_merged.jpg")
            mergedFile.delete()

            // Delete from database
            imageRepository.deleteForFileName(imageEntity.fileName)
        }

        // Reset flag
        itemRepository.updateResponded(params.questionUuid, params.inspectionId, false)

        val responseEntity = FilledResponseEntity(
            questionUuid = params.questionUuid,
            inspectionId = params.inspectionId,
            type = "annotation"
        )

        responseRepository.deleteResponse(responseEntity)
    }
}
