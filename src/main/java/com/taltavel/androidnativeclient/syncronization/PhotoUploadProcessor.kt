/*
 * Converts locally stored inspection images into ImageApiModel records and item responses. Any
 * image or overlay that lacks a server id is uploaded through ImageS3Repository. Every path is
 * built under the injected output directory. The photo methods map each image through
 * createImageApiModel, which decodes the file for its size, reuses or obtains an image id, and
 * attaches an overlay file when one exists. Drawing and signature items instead store a single
 * drawing id in item.response, and failed uploads raise exceptions.
 */
package com.taltavel.androidnativeclient.syncronization

import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import com.taltavel.androidnativeclient.extensions.convertBase64toBitmap
import com.taltavel.androidnativeclient.extensions.convertImageFileToBase64
import com.taltavel.androidnativeclient.extensions.writeToFile
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.repository.ImageS3Repository
import com.taltavel.androidnativeclient.model.ImageApiModel
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.photopicker.model.ImageModel
import com.taltavel.androidnativeclient.photopicker.model.toModel
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

class PhotoUploadProcessor @Inject constructor(
    @Named("imagePath") private val outputDirectory: File,
    private val imageS3Repository: ImageS3Repository,
) {

    suspend fun getPhotosForAction(
        imagesToCheck: List<ImageEntity>?,
        folder: String = ""
    ): List<ImageApiModel>? {
        // A null input returns null rather than an empty list, so absence stays distinct from an
        // empty selection.
        if (imagesToCheck == null) return null

        return mutableListOf<ImageApiModel>().apply {
            for (imageEntity in imagesToCheck) {
                // With the default empty folder the path contains a double slash, e.g. dir + "/" +
                // "" + "/a.jpg"; these images always get a uuid, random when the model has none.
                val fileName = outputDirectory.absolutePath + "/$folder" + "/${imageEntity.fileName}"
                val model = imageEntity.toModel()
                val newImage = createImageApiModel(fileName, true, model)
                add(newImage)
            }
        }
    }

    suspend fun addDrawingToAnnotationItem(item: Item) {
        // Only the first image of the filled response is used; if there is none, the item is left
        // unchanged.
        val drawing = item.filledResponse?.images?.firstOrNull() ?: return
        val fileName = outputDirectory.absolutePath + "/" + drawing.overlayFileName
        val drawingId = drawing.drawingId
        // An existing drawing id is reused; otherwise the overlay file is uploaded, and a null
        // upload result throws.
        if (drawingId != null) {
            item.response = mapOf("drawing_id" to drawingId)
        } else {
            val uploadedDrawingId = imageS3Repository.uploadInspectionImage(fileName)
                ?: throw Exception("Image upload was not succesfull")
            item.response = mapOf("drawing_id" to uploadedDrawingId)
        }
    }

    suspend fun addImageToSignatureItem(item: Item) {
        // Non-string responses are skipped; a string is decoded as base64 and written to one fixed
        // temp.png, overwritten on every call, before upload.
        val response = item.response as? String ?: return
        val bitmap = response.convertBase64toBitmap() ?: throw Exception("Signature is not an image")
        val fileName = outputDirectory.absolutePath + "/temp.png"
        val file = File(fileName)
        bitmap.writeToFile(file)
        val drawingId = imageS3Repository.uploadInspectionImage(fileName)
            ?: throw Exception("Image upload was not succesfull")
        item.response = mapOf("drawing_id" to drawingId)
    }

    suspend fun addPhotoToListItem(item: Item) {
        // Null images clear photos, so no earlier value remains.
        if (item.images == null) {
            item.photos = null
            return
        }
        item.photos = item.images?.map { imageModel ->
            val filePath = outputDirectory.absolutePath + "/" + imageModel.fileName
            createImageApiModel(filePath, false, imageModel)
        }
    }

    suspend fun addPhotoToItemResponse(item: Item) {
        // Missing images null the response, mirroring addPhotoToListItem.
        if (item.filledResponse?.images == null) {
            item.response = null
            return
        }
        item.response = item.filledResponse?.images?.map { imageModel ->
            val filePath = outputDirectory.absolutePath + "/" + imageModel.fileName
            // withUuid keeps its default of false here, so uuid is set only if the model already
            // carries one.
            createImageApiModel(filePath, imageModel = imageModel)
        }
    }

    internal suspend fun createImageApiModel(
        filePath: String,
        withUuid: Boolean = false,
        imageModel: ImageModel? = null
    ): ImageApiModel {
        val bitmap = BitmapFactory.decodeFile(filePath)
        val thumbnailBitmap = ThumbnailUtils.extractThumbnail(bitmap, 480, 480)
        // A model's imageId skips the upload; only without one is the file itself uploaded.
        val imageId = imageModel?.imageId ?: imageS3Repository.uploadInspectionImage(filePath)
        ?: throw Exception("Image upload was not succesfull")
        // The overlay name is built from the full path, e.g. a.jpg becomes a.jpg_overlay.jpg, and
        // its base64 data URI fills thumbnail.
        val overlayFileName = "${filePath}_overlay.jpg"
        val overlayFile = File(overlayFileName)
        val overlayBase64 =
            if (overlayFile.exists()) "data:image/jpeg;base64,${overlayFile.convertImageFileToBase64()}" else null
        // With no overlay file, drawingId is null even if the model holds one; a null overlay
        // upload also leaves it null instead of throwing.
        val drawingId = if (!overlayFile.exists()) null else {
            imageModel?.drawingId ?: imageS3Repository.uploadInspectionImage(overlayFileName)
        }
        return ImageApiModel(
            image = null,
            height = bitmap.height,
            width = bitmap.width,
            thumbnail = overlayBase64,
            uuid = imageModel?.uuid ?: if (withUuid) UUID.randomUUID().toString() else null,
            imageId = imageId,
            drawingId = drawingId,
        ).also {
            // Both bitmaps are recycled once only their dimensions are needed, releasing pixel
            // memory.
            bitmap.recycle()
            thumbnailBitmap.recycle()
        }
    }

}
