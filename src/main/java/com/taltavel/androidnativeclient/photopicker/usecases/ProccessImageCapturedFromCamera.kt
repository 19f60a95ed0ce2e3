/*
 * Stores an image captured from the camera and returns how many images are now recorded for one
 * question in one inspection. BitmapProcessor writes the bytes under baseDirectory and returns a
 * path. The path is recorded as an ImageEntity keyed by ownerUuid and inspectionId. When
 * requested, the question is then marked responded and a "photo" response is saved.
 */
package com.taltavel.androidnativeclient.photopicker.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import javax.inject.Inject

class ProccessImageCapturedFromCamera @Inject constructor(
    private val responseRepository: ResponseRepository,
    private val itemRepository: ItemRepository,
    private val imageRepository: ImageRepository,
    private val bitmapProcessor: BitmapProcessor
) : BaseUseCase<Int, ProccessImageCapturedFromCamera.Params>() {

    data class Params(
        val baseDirectory: File,
        val outputStream: OutputStream,
        val ownerUuid: String,
        val inspectionId: Long,
        val shouldInsertInTable: Boolean = true
    )
    override suspend fun run(params: Params): Int {
        /**
         * as? yields null when outputStream is not a ByteArrayOutputStream, so saveImage receives
         * null instead of a cast failure.
         */
        val imagePath: String? = bitmapProcessor.saveImage(params.outputStream as? ByteArrayOutputStream, params.baseDirectory)

        /**
         * A null or empty path skips every write below, but the count is still returned.
         */
        imagePath?.takeIf { it.isNotEmpty() }?.let { path ->
            val itemUuid = "${params.ownerUuid}_${params.inspectionId}"
            val now = System.currentTimeMillis()

            imageRepository.saveLocally(
                ImageEntity(
                    fileName = path,
                    ownerUuid = itemUuid,
                    timestamp = now,
                    imageId = null,
                    drawingId = null
                )
            )

            // When false, only the image row is written.
            if (params.shouldInsertInTable) {
                val entity = FilledResponseEntity(
                    questionUuid = params.ownerUuid,
                    inspectionId = params.inspectionId,
                    type = "photo"
                )
                itemRepository.updateResponded(
                    itemId = params.ownerUuid,
                    inspectionId = params.inspectionId,
                    status = true
                )
                responseRepository.saveLocally(entity)
            }
        }

        /**
         * Rebuilds the same "ownerUuid_inspectionId" key so the count covers the image saved
         * above.
         */
        return imageRepository.countByOwnerUuid("${params.ownerUuid}_${params.inspectionId}")
    }

}
