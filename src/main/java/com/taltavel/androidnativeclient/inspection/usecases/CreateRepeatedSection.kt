package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.domain.ConductAssembler
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.Question
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository

import javax.inject.Inject

class CreateRepeatedSection @Inject constructor(
    private val itemRepository: ItemRepository,
    private val conductAssembler: ConductAssembler,
    private val inspectionManager: InspectionManager
) : BaseUseCase<InspectionModel, CreateRepeatedSection.Params>() {

    override suspend fun run(params: Params): InspectionModel {

        // Get the section base item from params
        val sectionBaseItem = params.sectionBaseItem

        // Increase the repetition count of the section base item
        sectionBaseItem.repeatCount++

        // Clone the section base item with the increased repetition count
        val clonedSectionBaseItem = cloneSectionBaseItem(sectionBaseItem)

        // Build the repeated section using the cloned section base item
        val repeatedSection = conductAssembler.buildSection(clonedSectionBaseItem)

        // Shift the positions of the sibling items from the section base item onwards
        val shiftedItems = shiftItemsPosition(sectionBaseItem, params.inspectionId)

        // Save the shifted items and the repeated section to the local database
        saveInDatabase(shiftedItems, repeatedSection)

        // Return the updated inspection model loaded from the database
        return inspectionManager.loadInspectionFromDatabase(params.inspectionId)
    }

    private suspend fun saveInDatabase(shiftedItems: List<Item>, repeatedSectionList:List<Question>) {
        itemRepository.saveLocally(shiftedItems.map { it.toItemEntity() })
        itemRepository.saveLocally(repeatedSectionList.map { it.item.toItemEntity() })
    }

    private suspend fun shiftItemsPosition(sectionBaseItem: Item, inspectionId: Long): List<Item> {
        // Extracting the parent UUID from the section base item
        val parentUuid = sectionBaseItem.parentUuid!!

        // Fetching children items from the item repository based on the parent UUID and inspection ID
        val childItems = itemRepository.findChildren(parentUuid, inspectionId).map { it.toItem() }
            .sortedBy { it.position }

        // Creating a list to store the shifted items
        val shiftedItems: MutableList<Item> = mutableListOf()

        // Increase the position of each child item's position that is equal or above this one.
        for (index in sectionBaseItem.position..<childItems.size) {
            // The base item moves too. With the base at 2 of 5 siblings, items 2, 3 and 4 move to
            // 3, 4 and 5. The clone is copied with position 2.
            childItems[index].position++
            shiftedItems.add(childItems[index])
        }

        // The item at index position is the stored copy of the section base item, now shifted. It
        // receives the incremented count here because only the copies in shiftedItems are saved.
        childItems[sectionBaseItem.position].repeatCount = sectionBaseItem.repeatCount

        // Returning the resulting list of items in their updated positions
        return shiftedItems
    }

    /**
     * Create a "clone" of the original sectionBaseItem.
     *
     * This is basically copying the Item with originalUuid set to the uuid of the original item.
     *
     * It's important to set the parameter "repeated" with true.
     */
    private fun cloneSectionBaseItem(sectionBaseItem: Item): Item {

        val originalUuid = sectionBaseItem.uuid

        // Setting originalUuid links the copy to its source item. Setting responded to false makes
        // the repeat start unanswered.
        val clonedItem = sectionBaseItem.copy(
            title = "${sectionBaseItem.title} ${sectionBaseItem.repeatCount} ",
            responded = false,
            repeat = false,
            repeated = true,
            repeats = originalUuid,
            originalUuid = originalUuid
        )

        return clonedItem
    }

    class Params(
        val sectionBaseItem: Item,
        val inspectionId: Long
    )
}
