/*
 * Loads a question's item for an inspection and attaches any stored response together with its
 * images. The item and the response are looked up by the same question UUID and inspection id.
 * Images are found under an owner key that joins both ids.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BadFormException
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.toModel
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository
import com.taltavel.androidnativeclient.photopicker.model.toModel
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import javax.inject.Inject

class FetchItem @Inject constructor(
        private val itemRepository: ItemRepository,
        private val responseRepository: ResponseRepository,
        private val imageRepository: ImageRepository
) : BaseUseCase<Item, FetchItem.Params>() {

    override suspend fun run(params: Params): Item {
        val item = itemRepository.findById(params.questionUuid, params.inspectionId)

        // Stays null only briefly, because a missing item throws before the return.
        var itemModel: Item? = null
        if (item != null) {
            val response = responseRepository.getResponseForQuestionAndInspection(params.questionUuid, params.inspectionId)
            // The owner key joins the ids with an underscore, e.g. question "q1" and inspection 7
            // give "q1_7".
            val images = imageRepository.findListByOwnerUuid("${params.questionUuid}_${params.inspectionId}").map { it.toModel() }
            itemModel = item.toItem().apply {
                // With no stored response, filledResponse is left null while the item is still
                // returned.
                filledResponse = response?.toModel(images)
            }
        } else {
            // A missing item is reported as BadFormException rather than returned as null.
            throw BadFormException()
        }
        return itemModel
    }

    data class Params(val questionUuid: String, val inspectionId: Long)
}
