/*
 * Saves one answer to an inspection item and returns the inspection reloaded from the database.
 * The run method stamps the save time, builds a response entity from the typed payload,
 * re-evaluates conditions on dependent items, marks the item as responded, then deletes or stores
 * the response.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.domain.ConditionValidator
import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository
import javax.inject.Inject

class SaveResponse @Inject constructor(
        private val responseRepository: ResponseRepository,
        private val itemRepository: ItemRepository,
        private val conditionValidator: ConditionValidator,
        private val inspectionManager: InspectionManager,
        private val inspectionRepository: InspectionRepository,
) : BaseUseCase<InspectionModel, SaveResponse.Params>() {

    override suspend fun run(params: Params): InspectionModel {
        // Stored in whole seconds, so 12345 ms becomes 12.
        inspectionRepository.setSavedAt(params.inspectionId, System.currentTimeMillis() / 1000)
        val entity = FilledResponseEntity(
                params.uuid,
                params.inspectionId,
                type = params.type
        )
        // A type not listed here leaves the payload unset, and a payload of the wrong runtime type
        // throws ClassCastException.
        when (params.type) {
            "text" -> entity.payload = params.payload as String
            "list" -> entity.payload = params.payload as String
            "datetime" -> entity.payload = params.payload as String
            "number" -> entity.payload = params.payload as String
            "qrCode" -> entity.payload = params.payload as String
            "signature" -> {
                // An empty signature becomes null, so the response is deleted below rather than
                // saved empty.
                entity.payload = (params.payload as String).let { if (it.isEmpty()) null else params.payload as String }
            }
            "checkbox" -> entity.payload = (params.payload as Boolean).toString()
        }
        val itemBeingSaved = params.itemBeingSaved
        // Runs before the item and response are saved, judging dependents against the new entity.
        checkConditions(itemBeingSaved, params.inspectionId, entity)
        // A checkbox always counts as responded; other types only when the payload is non-empty.
        itemBeingSaved.responded = if (isDeletableAnswer(entity)) {
            entity.payload.isNullOrEmpty().not()
        } else {
            true
        }
        itemRepository.saveLocally(itemBeingSaved.toItemEntity())
        // Uses the same rule as the responded flag, so a cleared non-checkbox answer removes its
        // stored response.
        if (entity.payload.isNullOrEmpty() && isDeletableAnswer(entity)) {
            responseRepository.deleteResponse(entity)
        } else {
            responseRepository.saveLocally(entity)
        }
        return inspectionManager.loadInspectionFromDatabase(params.inspectionId)
    }

    private fun isDeletableAnswer(filledResponseEntity: FilledResponseEntity): Boolean {
        // A checkbox payload is always "true" or "false", never empty, so it is never deleted.
        return filledResponseEntity.type != "checkbox"
    }

    // Re-evaluates whether all conditions are met for the items that depend on the saved item.
    suspend fun checkConditions(itemBeingSaved: Item, inspectionId: Long, response: FilledResponseEntity) {
        // A null list means no dependents and nothing is re-evaluated.
        itemBeingSaved.checkConditionsFor?.forEach {
            val item = itemRepository.findById(it, inspectionId)
            item?.let { itemEntity ->
                val originalUuid = if (itemEntity.originalUuid.isEmpty()) itemEntity.uuid else itemEntity.originalUuid
                val conditions = itemRepository.findConditionsForConditionalSectionItem(originalUuid, inspectionId)
                // Null conditions leave the flag null, while an empty list yields true.
                itemEntity.allConditionsMet = conditions?.all {
                    conditionValidator.isSatisfied(it, response)
                }
                itemRepository.saveLocally(itemEntity)
            }
        }
    }

    data class Params(
            val payload: Any,
            val type: String,
            val uuid: String,
            val inspectionId: Long,
            val itemBeingSaved: Item)
}
