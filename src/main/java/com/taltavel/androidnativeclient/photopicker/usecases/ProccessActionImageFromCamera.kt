/*
 * Saves a camera capture to disk through BitmapProcessor, then stores an ImageEntity for the given
 * owner uuid and returns the saved file name. The entity is stored only after saveImage returns a
 * name.
 */
package com.taltavel.androidnativeclient.photopicker.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream

import javax.inject.Inject

/**
 * receive outputstream from camera after taking picture and process it to save to disk
 * and register entity in local database
 * @see ImageEntity
 */
class ProccessActionImageFromCamera @Inject constructor(
    private val bitmapProcessor: BitmapProcessor,
    private val imageRepository: ImageRepository
) : BaseUseCase<String, ProccessActionImageFromCamera.Params>() {

    override suspend fun run(params: Params): String {
        // The as? cast passes null to saveImage for any stream that is not a
        // ByteArrayOutputStream. A null file name throws, so nothing is stored in the repository.
        val filename = bitmapProcessor.saveImage(
            outputStream = params.outputStream as? ByteArrayOutputStream,
            folder = params.folder,
        ) ?: throw Exception()
        // imageId and drawingId start as null, and the timestamp is the time this run executes.
        val imageEntity = ImageEntity(
            fileName = filename,
            ownerUuid = params.ownerUuid,
            timestamp = System.currentTimeMillis(),
            imageId = null,
            drawingId = null
        )
        imageRepository.saveLocally(imageEntity)
        return filename
    }

    data class Params(
        val outputStream: OutputStream,
        val ownerUuid: String,
        val folder: File
    )
}
