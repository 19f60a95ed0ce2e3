/*
 * Turns an inspection item's raw response into a string that is saved locally as a
 * FilledResponseEntity keyed by item uuid and inspection id. Along the way it fetches or decodes
 * any images the item references, writes them to files and records ImageEntity rows. create picks
 * one handler per responseType. Image handlers prefer a remote id fetched through
 * ImageS3Repository and fall back to decoding inline base64. When a drawing exists, they also
 * write a transparent overlay file and a merged file built by overlay. The item's
 * imageInsideQueryId image is downloaded only after the response is saved.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.taltavel.androidnativeclient.extensions.convertBase64toBitmap
import com.taltavel.androidnativeclient.extensions.convertToBase64
import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.repository.ImageS3Repository
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository
import com.taltavel.androidnativeclient.model.ImageApiModel
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import javax.inject.Inject

class ResponseCreator @Inject constructor(
    private val responseRepository: ResponseRepository,
    private val imageRepository: ImageRepository,
    private val imageFileCreator: ImageFileCreator,
    private val imageS3Repository: ImageS3Repository
) {
    /**
     * A null responseType returns before anything is saved or downloaded. An unrecognised type
     * stores an empty string.
     */
    suspend fun create(item: Item, inspectionId: Long) {
        if (item.responseType == null) {
            return
        }
        // Simple handlers yield null when the raw value has another type, so that null is what
        // gets stored. The photo, instruction and annotation handlers always store an empty string
        // because their data lives in image files.
        val response = when (item.responseType) {
            "qrCode" -> createQRCodeResponseType(item)
            "photo" -> createPhotoResponseType(item, inspectionId)
            "list" -> createListResponseType(item)
            "instruction" -> createInstructionResponseType(item)
            "checkbox" -> createCheckboxResponseType(item)
            "number" -> createNumberResponseType(item)
            "text" -> createTextResponseType(item)
            "datetime" -> createDateTimeResponseType(item)
            "signature" -> createSignatureResponseType(item, inspectionId)
            "annotation" -> createAnnotationResponseType(item, inspectionId)
            else -> ""
        }

        val filledResponseEntity = FilledResponseEntity(
            item.uuid,
            inspectionId,
            response,
            item.responseType
        )
        responseRepository.saveLocally(filledResponseEntity)

        // The response is already saved before this runs, so a failed download does not undo it.
        downloadImageInsideQueryIfNecessary(item)
    }

    /**
     * Only a non-null id triggers a fetch, and the raw id becomes the file name.
     */
    suspend fun downloadImageInsideQueryIfNecessary(item: Item){
        val imageId = item.imageInsideQueryId
        if (imageId != null) {
            val bitmap = imageS3Repository.getImage(imageId)
            imageFileCreator.writeToFile(bitmap, imageId)
        }
    }

    /**
     * An instruction carries no answer. It only caches the image from params.imageId under that id
     * and always returns an empty string.
     */
    suspend fun createInstructionResponseType(item: Item): String {
        val imageId = item.params?.imageId ?: return ""
        val bitmap = imageS3Repository.getImage(imageId)
        imageFileCreator.writeToFile(bitmap, imageId)
        return ""
    }

    private fun createQRCodeResponseType(item: Item): String? {
        return item.response as? String
    }

    suspend fun createAnnotationResponseType(item: Item, inspectionId: Long): String {
        val paramImageBase64 = item.params?.image
        val paramImageLoaded = !paramImageBase64.isNullOrEmpty()
        val respImageFilled = ((item.response as? Map<*, *>)?.get("drawing") as String?) != null
        val paramImageId = item.params?.imageId

        // Processing continues when both an inline base image and an inline drawing exist, or else
        // when params.imageId is non-empty and the response has a drawing_id. For example, an
        // inline image plus a drawing_id but no imageId returns "" here.
        if (!paramImageLoaded || !respImageFilled) {
            if (paramImageId.isNullOrEmpty()) {
                return ""
            } else {
                if (((item.response as? Map<*, *>)?.get("drawing_id") as String?) == null) {
                    return ""
                }
            }
        }
        // This is the base name, for example "u1_42". The overlay and merged files append their
        // suffixes to it.
        val imageFileName = item.uuid + "_" + inspectionId

        // A remote image id wins over inline base64 even when both are present.
        val bmp1 = if (paramImageId == null) { // no remote image id, decode the inline base64 image
            paramImageBase64?.convertBase64toBitmap()
        } else {
            imageS3Repository.getImage(paramImageId)
        }

        val imgDrawingId = (item.response as? Map<*, *>)?.get("drawing_id") as String?
        val bmp2 = if (imgDrawingId == null) { // no remote drawing id, decode the inline base64 drawing
            (((item.response as? Map<*, *>)?.get("drawing") as String?)?.convertBase64toBitmap())
        } else {
            imageS3Repository.getImage(imgDrawingId)
        }

        // Files are written only when both bitmaps exist. Unlike photo responses, the base image
        // itself is never written to a file here.
        if (bmp1 != null && bmp2 != null) {
            imageFileCreator.writeToFile(bmp2, "${imageFileName}_overlay.jpg", isTransparent = true)
            val mergedBitmap = overlay(bmp1, bmp2)
            imageFileCreator.writeToFile(mergedBitmap, "${imageFileName}_merged.jpg")
        }

        // The entity is recorded even if no files were written, with both name fields set to the
        // uuid_inspectionId base.
        val imageEntity = ImageEntity(
            imageFileName,
            imageFileName,
            System.currentTimeMillis(),
            0,
            item.params?.imageId,
            imgDrawingId,
        )
        imageRepository.saveLocally(imageEntity)

        return ""
    }

    /**
     * An inline signature is stored as the text after the first comma, which strips a prefix such
     * as "data:image/png;base64,". With no comma, indexOf gives -1, so substring(0) keeps the
     * whole string.
     */
    suspend fun createSignatureResponseType(item: Item, inspectionId: Long): String? {
        val imgDrawingId = (item.response as? Map<*, *>)?.get("drawing_id") as String?
        if (imgDrawingId == null) {
            return ((item.response as? Map<*, *>)?.get("drawing") as String?)?.substring(
                (((item.response as? Map<*, *>)?.get("drawing") as String?)?.indexOf(",") ?: 0) + 1
            )
        }
        val itemUuid = item.uuid
        // With a remote drawing, an entity with an empty file name records the drawing id. The
        // downloaded bitmap is then re-encoded as PNG base64 and becomes the stored response.
        val imageEntity = ImageEntity(
            "",
            itemUuid + "_" + inspectionId,
            System.currentTimeMillis(),
            0,
            null,
            imgDrawingId,
        )
        imageRepository.saveLocally(imageEntity)

        val bitmap = imageS3Repository.getImage(imgDrawingId)
        return bitmap.convertToBase64(Bitmap.CompressFormat.PNG)
    }

    suspend fun createPhotoResponseType(item: Item, inspectionId: Long): String {
        // A response that is not a List yields an empty response, with no files and no entities.
        val responseMap = (item.response as? List<Map<*, *>>) ?: return ""
        responseMap.forEachIndexed{ index, photo ->
            val imageId = photo["image_id"] as? String
            val bitmap = if (imageId != null) {
                imageS3Repository.getImage(imageId)
            } else {
                (photo["image"] as? String)?.convertBase64toBitmap()
            }

            // Each photo gets its own file by position, for example "u1_42_0" and "u1_42_1".
            val imageFileName = createFileName(item, inspectionId, index)
            if (bitmap != null) {
                imageFileCreator.writeToFile(bitmap, imageFileName)
            }

            // //////////////// drawing //////////////// //
            val drawId = photo["drawing_id"] as? String
            val drawImg = if (drawId != null) {
                imageS3Repository.getImage(drawId)
            } else {
                (photo["drawing"] as? String)?.convertBase64toBitmap()
            }

            // A drawing without a usable photo produces no files and is kept only through drawId
            // in the entity.
            if (bitmap != null && drawImg != null) {
                val mergedBitmap = overlay(bitmap, drawImg)
                imageFileCreator.writeToFile(drawImg, "${imageFileName}_overlay.jpg", isTransparent = true)
                imageFileCreator.writeToFile(mergedBitmap, "${imageFileName}_merged.jpg")
            }
            // //////////////// // //////////////// //

            val imageEntity = ImageEntity(
                imageFileName,
                item.uuid + "_" + inspectionId,
                System.currentTimeMillis(),
                0,
                imageId,
                drawId
            )
            // One entity is saved per photo even when no bitmap was obtained. All of them share
            // the uuid_inspectionId group key.
            imageRepository.saveLocally(imageEntity)
        }

        return ""
    }

    private fun createFileName(item: Item, inspectionId: Long, index: Int): String {
        return item.uuid + "_" + inspectionId + "_" + index
    }

    /**
     * Photos attached to a list item are handled like photo responses but use item.inspectionId.
     * The !! operators require that id and a decodable or fetchable bitmap for every photo.
     */
    suspend fun createListResponseType(item: Item): String? {
        val photoModelList: List<ImageApiModel>? = item.photos?.filterNotNull()
        photoModelList?.forEachIndexed { index, photo ->
            val imageFileName = createFileName(item, item.inspectionId!!, index)
            val imageId = photo.imageId
            val bitmap = if (imageId != null) {
                imageS3Repository.getImage(imageId)
            } else {
                photo.image?.convertBase64toBitmap()
            }

            imageFileCreator.writeToFile(bitmap!!, imageFileName)

            // //////////////// drawing //////////////// //
            val drawId = photo.drawingId
            val drawImg = if (drawId != null) {
                imageS3Repository.getImage(drawId)
            } else {
                photo.drawing?.convertBase64toBitmap()
            }

            if (drawImg != null) {
                val merged = overlay(bitmap, drawImg)
                imageFileCreator.writeToFile(drawImg, "${imageFileName}_overlay.jpg", isTransparent = true)
                imageFileCreator.writeToFile(merged, "${imageFileName}_merged.jpg")
            }
            // //////////////// // //////////////// //

            val imageEntity = ImageEntity(
                imageFileName,
                item.uuid + "_" + item.inspectionId!!,
                System.currentTimeMillis(),
                0,
                imageId,
                drawId
            )
            imageRepository.saveLocally(imageEntity)
        }

        // // Select componentes get selected values here  // //
        val values = item.response as? List<String>
        // A list of selected values is joined with commas, so ["a","b"] gives "a,b". An empty list
        // falls back to the String cast and stores null.
        return if (values.isNullOrEmpty()) {
            item.response as? String
        } else {
            values.joinToString (",") { it }
        }
    }

    private fun createTextResponseType(item: Item): String? {
        return item.response as? String
    }

    private fun createDateTimeResponseType(item: Item): String? {
        return item.response as? String
    }

    private fun createCheckboxResponseType(item: Item): String? {
        // Unlike the other simple types, any value is accepted here through toString, so Boolean
        // true is stored as "true".
        return item.response?.toString()
    }

    private fun createNumberResponseType(item: Item): String? {
        // The number must already be a String. A numeric value such as 5.0 yields null.
        return item.response as? String
    }

    /**
     * The result takes bmp1's size and config. bmp2 is scaled to that size and drawn on top, so a
     * 500x400 drawing over a 1000x800 photo is doubled. Transparent drawing pixels leave the photo
     * visible.
     */
    private fun overlay(bmp1: Bitmap, bmp2: Bitmap): Bitmap {
        val bmOverlay =
            Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig())
        val canvas = Canvas(bmOverlay)
        canvas.drawBitmap(bmp1, Matrix(), null)
        canvas.drawBitmap(
            Bitmap.createScaledBitmap(bmp2, bmp1.getWidth(), bmp1.getHeight(), true),
            Matrix(),
            null
        )
        return bmOverlay
    }
}
