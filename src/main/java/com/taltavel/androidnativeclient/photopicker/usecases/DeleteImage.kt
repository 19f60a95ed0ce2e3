/*
 * Deletes an image file, its "_overlay.jpg" and "_merged.jpg" siblings and its repository entry,
 * then clears the question's photo response once no images remain. run deletes first and then
 * calls the cleanup step, which builds the owner key "questionUuid_inspectionId" and counts the
 * images still stored under it.
 */
package com.taltavel.androidnativeclient.photopicker.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository

import java.io.File

import javax.inject.Inject

/**
 * Remove the file from disk and all the references if any in the response
 * @see com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity
 */
class DeleteImage @Inject constructor(
    private val imageRepository: ImageRepository,
    private val responseRepository: ResponseRepository,
    private val itemRepository: ItemRepository
) : BaseUseCase<Unit, DeleteImage.Params>() {

    override suspend fun run(params: Params) {
        // explicity delete files
        File(params.baseDirectory, params.fileName + "_overlay.jpg").delete()
        File(params.baseDirectory, params.fileName + "_merged.jpg").delete()
        File(params.baseDirectory, params.fileName).delete()
        // Must run before the count below, or the image being deleted would still keep the
        // response alive.
        imageRepository.deleteForFileName(params.fileName)

        deleteInspectionResponsesIfNecessary(params.questionUuid, params.inspectionId)

    }

    // If there are no more images linked to the question, delete the response and mark the item as not responded
    private suspend fun deleteInspectionResponsesIfNecessary(questionUuid: String?, inspectionId: Long?) {
        if (questionUuid == null || inspectionId == null)
            return
        // Example: question "q1" and inspection 7 give owner key "q1_7".
        val itemUuid = questionUuid + "_" + inspectionId
        if (imageRepository.countByOwnerUuid(itemUuid) != 0)
            return
        val filledResponseEntity = FilledResponseEntity(
            questionUuid = questionUuid,
            inspectionId = inspectionId,
            type = "photo"
        )
        responseRepository.deleteResponse(filledResponseEntity)
        itemRepository.updateResponded(questionUuid, inspectionId, false)
    }

    /**
     * When questionUuid or inspectionId is left null, only the files and the image entry are
     * removed.
     */
    data class Params(
        val baseDirectory: File,
        val fileName: String,
        val questionUuid: String? = null,
        val inspectionId: Long? = null
    )
}
