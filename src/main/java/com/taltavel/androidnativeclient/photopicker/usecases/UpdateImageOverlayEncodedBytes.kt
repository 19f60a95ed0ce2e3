/*
 * Saves an image's overlay and overlay-merged bitmaps as files in a directory, then clears that
 * image's drawing id in the repository. Both files are written before the database call, and the
 * drawing id used depends on which optional ids are given.
 */
package com.taltavel.androidnativeclient.photopicker.usecases

import android.graphics.Bitmap
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.extensions.writeToFile
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class UpdateImageOverlayEncodedBytes @Inject constructor(
    private val imageRepository: ImageRepository
) : BaseUseCase<Unit, UpdateImageOverlayEncodedBytes.Params>() {

    override suspend fun run(params: Params) {
        // Save files on disk
        params.overlayBitmap.writeToFile(
            File(params.baseDirectory, "${params.fileName}_overlay.jpg")
        )

        // For fileName "img" the files are "img_overlay.jpg" and "img_merged.jpg"; the merged one
        // is compressed as JPEG at quality 70.
        params.bitmapCombinedWithOverlay.writeToFile(
            File(params.baseDirectory, "${params.fileName}_merged.jpg"),
            Bitmap.CompressFormat.JPEG,
            70
        )

        // Unlink database entry
        Timber.d("questionuuid : ${params.questionUuid}, inspectionid: ${params.inspectionId}" +
                " , filename : ${params.fileName}")
        // With question uuid "q" and inspection id 5 the drawing id is "q_5"; an inspection id
        // that is null, zero or negative falls back to the bare question uuid.
        if (params.questionUuid != null && params.inspectionId != null && params.inspectionId > 0) {
            val drawingId = "${params.questionUuid}_${params.inspectionId}"
            imageRepository.setDrawingIdToNull(drawingId, params.fileName)
        } else {
            // When questionUuid is null, no database entry is changed.
            params.questionUuid?.let {
                imageRepository.setDrawingIdToNull(it, params.fileName)
            }
        }
    }

    data class Params(val baseDirectory: File,
                      val fileName: String,
                      val overlayBitmap: Bitmap,
                      val bitmapCombinedWithOverlay: Bitmap,
                      val questionUuid: String? = null,
                      val inspectionId: Long? = null)
}
