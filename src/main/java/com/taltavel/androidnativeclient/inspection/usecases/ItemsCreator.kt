/*
 * Saves a parsed inspection to local storage: the root item, its child items, each child's
 * conditions and, optionally, responses, and then the root's response sets with their responses.
 * createItemsInDatabase is the only public entry point, and it writes items before response sets.
 * It stamps the inspection id onto the root, every child and every condition, which changes the
 * objects the caller passed in.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.inspection.model.Condition
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.ResponseSetItemEntity
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository
import com.taltavel.androidnativeclient.inspection.repository.ResponseSetRepository

import javax.inject.Inject

class ItemsCreator @Inject constructor(
    private val itemRepository: ItemRepository,
    private val responseSetRepository: ResponseSetRepository,
    private val responseCreator: ResponseCreator
) {
    /**
     * fromChecklist defaults to false, so callers that leave it out get responses created through
     * ResponseCreator for every child item.
     */
    suspend fun createItemsInDatabase(
        rootItem: Item,
        inspectionId: Long,
        items: List<Item>,
        fromChecklist: Boolean = false
    ) {
        insertInspectionItemsInDatabase(rootItem, inspectionId, items, fromChecklist)
        insertResponseSetsInDatabase(rootItem, inspectionId)
    }

    private suspend fun insertResponseSetsInDatabase(rootItem: Item, inspectionId: Long) {
        // A root with no params or no response sets stops here, and no response set is saved.
        val responseSets = rootItem.params?.responseSets ?: return
        for (responseSet in responseSets) {
            val responseSetEntity = responseSet.toResponseSetEntity(inspectionId)
            responseSetRepository.saveResponseSetLocally(responseSetEntity)

            // A response set whose responses are null is still saved; only its responses are
            // skipped.
            val response = responseSet.responses ?: continue
            // The list position becomes the response's index, so the third response is saved with
            // index 2.
            for ((index, r) in response.withIndex()) {
                val responseEntity: ResponseSetItemEntity =
                    r.toResponseEntity(index, responseSet.uuid, inspectionId)
                responseSetRepository.saveResponsesLocally(responseEntity)
            }
        }
    }

    private suspend fun insertInspectionItemsInDatabase(
        rootItem: Item,
        newlySavedInspectionId: Long,
        items: List<Item>,
        isNewCheckListInspection: Boolean
    ) {
        // Changes the caller's root item so its entity carries the new inspection id.
        rootItem.inspectionId = newlySavedInspectionId
        val inspectionEntity = rootItem.toItemEntity()
        itemRepository.saveLocally(inspectionEntity)
        // Insert the parsed items within the inspection
        val insertableItems = items.map { inspectionItem ->
            inspectionItem.inspectionId = newlySavedInspectionId
            inspectionItem.toItemEntity()
        }
        // All children are saved in one batch call after the root.
        itemRepository.saveLocally(insertableItems)
        for (item in items) {
            insertConditionsInDatabase(item.conditions, newlySavedInspectionId, item.uuid)
            // Responses are created only when the inspection is not a new checklist inspection.
            if (isNewCheckListInspection.not()) {
                responseCreator.create(item, newlySavedInspectionId)
            }
        }
    }

    private suspend fun insertConditionsInDatabase(
        conditions: List<Condition>?,
        inspectionId: Long,
        conditionalItemUuid: String
    ) {
        // Null conditions save nothing, while an empty list still passes an empty list to
        // saveConditionsLocally.
        conditions?.let {
            val conditionEntities = conditions.map { condition ->
                condition.conditionalSectionUuid = conditionalItemUuid
                condition.toEntity(inspectionId)
            }
            itemRepository.saveConditionsLocally(conditionEntities)
        }
    }
}
