/*
 * Copies each gallery stream into a saved image file and records an image row for it under a key
 * made from the owner UUID and inspection id. It can then mark that item as answered, and it
 * returns how many images that key now has. Saving runs on the IO dispatcher. The finally block
 * always closes the streams, and on failure it deletes the files already written before the
 * exception propagates.
 */
package com.taltavel.androidnativeclient.photopicker.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository
import com.taltavel.androidnativeclient.photopicker.ImageManager
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository

import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ProccessImagesPickedFromGallery @Inject constructor(
    private val responseRepository: ResponseRepository,
    private val itemRepository: ItemRepository,
    private val imageRepository: ImageRepository,
    private val bitmapProcessor: BitmapProcessor,
    private val imageManager: ImageManager
) : BaseUseCase<Int, ProccessImagesPickedFromGallery.Params>() {

    override suspend fun run(params: Params): Int {
        // Holds the name of each saved file so the failure cleanup knows exactly which files to
        // delete.
        val createdFiles = mutableListOf<String>()
        var failed = false
        try {
            withContext(Dispatchers.IO) {
                // A stream whose save returns null is skipped without raising an error. It adds no
                // file name and no image row.
                params.inputStreams.forEach { inputStream ->
                    bitmapProcessor.saveImage(ByteArrayInputStream(inputStream.readBytes()))?.let { savedFileName ->
                        createdFiles.add(savedFileName)
                        val imageEntity = ImageEntity(
                            fileName = savedFileName,
                            ownerUuid = "${params.ownerUuid}_${params.inspectionId}",
                            timestamp = System.currentTimeMillis(),
                            imageId = null,
                            drawingId = null
                        )
                        imageRepository.saveLocally(imageEntity)
                    }
                }
            }
        } catch (e: Exception) {
            // The exception is rethrown after cleanup, so run does not return a count.
            failed = true
            throw e
        } finally {
            // This runs on success and on failure, so the caller must not reuse the streams
            // afterwards.
            params.inputStreams.forEach { it.close() }
            // Remove the images already saved when processing failed
            if (failed) {
                // NonCancellable lets the deletions finish even when the failure was a coroutine
                // cancellation.
                withContext(NonCancellable) {
                    createdFiles.forEach { file ->
                        imageManager.deleteImage(file)
                    }
                }
            }
        }
        // This is reached only when every stream was processed without an exception.
        if (params.shouldInsertInTable) {
            val filledResponseEntity = FilledResponseEntity(
                questionUuid = params.ownerUuid,
                inspectionId = params.inspectionId,
                type = "photo"
            )
            itemRepository.updateResponded(params.ownerUuid, params.inspectionId, true)
            responseRepository.saveLocally(filledResponseEntity)
        }
        // The count covers all rows under this key, not only this call's. For example, 2 existing
        // images plus 3 newly saved ones returns 5.
        return imageRepository.countByOwnerUuid("${params.ownerUuid}_${params.inspectionId}")
    }

    data class Params(
        val inputStreams: List<InputStream>,
        val baseDirectory: File,
        val ownerUuid: String,
        val inspectionId: Long,
        val shouldInsertInTable: Boolean = true,
    )

}
