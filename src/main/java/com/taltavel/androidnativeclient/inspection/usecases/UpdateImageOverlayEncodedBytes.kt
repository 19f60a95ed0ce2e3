/*
 * Records an annotation for a question's image in an inspection and returns the refreshed
 * inspection. run first stores the image record, marks the item as responded and saves a response
 * tagged "annotation". It then writes the overlay and the merged bitmap as files under the base
 * directory. Last, it reloads the inspection from the database, so the returned model includes
 * these writes.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import android.graphics.Bitmap
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.extensions.writeToFile
import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import java.io.File
import javax.inject.Inject

class UpdateImageOverlayEncodedBytes @Inject constructor(
    private val responseRepository: ResponseRepository,
    private val itemRepository: ItemRepository,
    private val imageRepository: ImageRepository,
    private val inspectionManager: InspectionManager
) : BaseUseCase<InspectionModel, UpdateImageOverlayEncodedBytes.Params>() {
    override suspend fun run(params: Params): InspectionModel {
        // The second value joins the question and the inspection with an underscore, so question
        // "q1" in inspection 42 gives "q1_42"; the timestamp is in milliseconds.
        val imageEntity = ImageEntity(
            params.fileName,
            params.questionUuid + "_" + params.inspectionId,
            System.currentTimeMillis(), 0, null,null,null,
        )
        val response = FilledResponseEntity(
            params.questionUuid,
            params.inspectionId,
            null,
            "annotation"
        )
        imageRepository.saveLocally(imageEntity)
        itemRepository.updateResponded(params.questionUuid, params.inspectionId, true)
        responseRepository.saveLocally(response)
        // Both files use fileName as their prefix, so the name "img" yields img_overlay.jpg and
        // img_merged.jpg; the merged file is a JPEG at quality 70.
        params.overlayBitmap.writeToFile(File(params.baseDirectory, "${params.fileName}_overlay.jpg"))
        params.bitmapCombinedWithOverlay.writeToFile(File(params.baseDirectory, "${params.fileName}_merged.jpg"), Bitmap.CompressFormat.JPEG, 70)
        return inspectionManager.loadInspectionFromDatabase(params.inspectionId)
    }

    data class Params(
        val questionUuid: String,
        val inspectionId: Long,
        val baseDirectory: File,
        val fileName: String,
        val overlayBitmap: Bitmap,
        val bitmapCombinedWithOverlay: Bitmap,
    )
}
