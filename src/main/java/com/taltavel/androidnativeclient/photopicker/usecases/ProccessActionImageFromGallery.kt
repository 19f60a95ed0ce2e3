/*
 * Saves gallery image streams into a folder on the IO dispatcher, records each saved file as an
 * image entity for the owner, and returns the owner's stored image count. Each saved path is
 * collected so that, if any step throws, the finally block closes every stream and deletes the
 * files already written before the exception is rethrown.
 */
package com.taltavel.androidnativeclient.photopicker.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.photopicker.ImageManager
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository

import java.io.File
import java.io.InputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ProccessActionImageFromGallery @Inject constructor(
    private val bitmapProcessor: BitmapProcessor,
    private val imageRepository: ImageRepository,
    val imageManager: ImageManager
) : BaseUseCase<Int, ProccessActionImageFromGallery.Params>() {

    override suspend fun run(params: Params): Int {
        val savedPaths = mutableListOf<String>()
        var failed = false
        try {
            withContext(Dispatchers.IO) {
                params.inputStreams.forEach { inputStream ->
                    val path = bitmapProcessor.saveImage(
                        inputStream = inputStream.readBytes().inputStream(),
                        folder = params.folder
                    )
                    // A null path from the processor skips that stream without failing the batch,
                    // so nothing is recorded for it.
                    path?.let {
                        savedPaths.add(it)
                        val entity = ImageEntity(
                            fileName = it,
                            ownerUuid = params.ownerUuid,
                            timestamp = System.currentTimeMillis(),
                            imageId = null,
                            drawingId = null
                        )
                        imageRepository.saveLocally(entity)
                    }
                }
            }
        } catch (e: Exception) {
            failed = true
            throw e
        } finally {
            // Every stream in the list is closed on success or failure, including ones the loop
            // never reached.
            params.inputStreams.forEach { it.close() }
            // Roll back the images already written when processing failed
            if (failed) {
                // NonCancellable lets the deletions finish even when the failure came from
                // cancelling the calling coroutine, since that exception is also caught above.
                withContext(NonCancellable) {
                    savedPaths.forEach { path ->
                        imageManager.deleteImage(path)
                    }
                }
            }
        }

        // Returns the owner's total stored image count, not the number added by this call.
        return imageRepository.countByOwnerUuid(params.ownerUuid)
    }

    data class Params(val inputStreams: List<InputStream>, val ownerUuid: String, val folder: File)
}
