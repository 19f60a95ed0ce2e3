/*
 * Removes one repeated copy of a section from an inspection and returns the reloaded inspection.
 * run walks the current question list from the copy's row onward and deletes each row up to the
 * next boundary. It then lowers the repeat count stored on the original section. Next,
 * resetPositions renumbers the remaining siblings and shifts later copies down by one. run saves
 * those siblings locally before reading the inspection back through InspectionManager, so the
 * result shows every change.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.Question
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository
import javax.inject.Inject

class DeleteRepeatedSection @Inject constructor(private val itemRepository: ItemRepository,
                                                private val inspectionManager: InspectionManager) :
   BaseUseCase<InspectionModel, DeleteRepeatedSection.Params>() {

   override suspend fun run(params: Params): InspectionModel {
      val questionList = params.currentQuestionList
      val items = questionList.map { question -> question.item }
      val itemBeingDeleted = params.sectionItem
      // The loop below relies on currentQuestionList being in display order, so that a section's
      // child rows follow it directly.
      val startPosition = items.indexOf(itemBeingDeleted);
      val endIndex = items.size
      // Delete the section and its items until the original section or the next repetition of it is reached
      for (i in startPosition until endIndex) {
         val item = items.get(i)
         // For example, take rows [S, a, S2, b, S3], where S2 and S3 repeat S, and delete S2 at
         // index 2. S2 and b are deleted, and the loop stops at S3 because S3 repeats S and its
         // index 3 > 2. The index check keeps the deleted row itself from matching.
         if (item.uuid == itemBeingDeleted.repeats || (item.repeats == itemBeingDeleted.repeats && i > startPosition)) {
            break
         }
         itemRepository.delete(item.toItemEntity())
      }
      // The original section keeps track of how many repetitions exist
      items.find { item -> item.uuid == itemBeingDeleted.repeats }?.let {
         // For example, an original with repeatCount 3 is stored with 2; the !! means an original
         // row without an inspectionId throws here.
         itemRepository.updateRepeatCount(it.uuid, it.inspectionId!!, it.repeatCount - 1)
      }
      // Runs after the deletions, so the siblings loaded from the repository no longer include the
      // removed rows.
      val resetPositions = resetPositions(itemBeingDeleted, params.inspectionId);
      itemRepository.saveLocally(resetPositions.map { item -> item.toItemEntity() })
      return inspectionManager.loadInspectionFromDatabase(params.inspectionId)
   }


   suspend fun resetPositions(itemBeingDeleted: Item, inspectionId: Long): List<Item> {
      // Siblings share the deleted section's parent; a section without a parentUuid throws here.
      val itemParent = itemBeingDeleted.parentUuid!!
      val children = itemRepository.findChildren(itemParent, inspectionId)
         .map { itemEntity -> itemEntity.toItem() }
         .sortedBy { it.position }
      val resetChildrenDeletedForWholeSection = mutableListOf<Item>()
      val repeated = children.find { child -> child.uuid == itemBeingDeleted.repeats }
      // If the original is not among the siblings, the list stays empty and nothing is saved.
      if (repeated != null) {
         for (i in 0 until children.size) {
            val child = children[i]
            child.position = i
            // Later repetitions of the same section move down by one
            if (child.repeatCount > itemBeingDeleted.repeatCount && child.repeated == true) {
               if (child.repeats == repeated.uuid) {
                  child.repeatCount -= 1
                  // For example, with an original titled "Room" and a deleted copy with count 2, a
                  // copy with count 3 becomes 2 and is titled "Room 2 ".
                  child.title = repeated.title + " " + child.repeatCount + " "
               }
            }
            resetChildrenDeletedForWholeSection += child
         }
      }
      return resetChildrenDeletedForWholeSection
   }

   data class Params(val sectionItem: Item,
                     val inspectionId: Long,
                     val currentQuestionList: List<Question>)
}
