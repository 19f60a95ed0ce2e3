/*
 * Turns a locally stored checklist into a new inspection. The checklist form is built into a
 * conduct, and some dependency conditions are marked as met. An inspection row and its items are
 * then written, and the stored inspection is loaded back. The assembler's root is read only after
 * the form has been built.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BadFormException
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.domain.ConductAssembler
import com.taltavel.androidnativeclient.home.repository.ChecklistRepository
import com.taltavel.androidnativeclient.inspection.model.InspectionEntity
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.model.ChecklistEntity

import javax.inject.Inject

class CreateInspectionFromChecklist @Inject constructor(
        private val checklistRepository: ChecklistRepository,
        private val inspectionRepository: InspectionRepository,
        private val conductAssembler: ConductAssembler,
        private val itemsCreator: ItemsCreator,
        private val inspectionManager: InspectionManager)
    : BaseUseCase<InspectionModel, CreateInspectionFromChecklist.Params>() {

    /**
     * Throws BadFormException when the form gives no root item. Otherwise it returns the id that
     * the repository hands back for the saved inspection.
     */
    private suspend fun insertNewInspectionInDatabase(checklistEntity: ChecklistEntity, items: List<Item>, rootItem: Item?): Long {
        if (rootItem == null) {
            throw BadFormException()
        } else {
            // The new id is one above the current maximum, so a maximum of 7 gives 8. The items
            // are linked to the id that saveLocally returns.
            val currentMaxId = inspectionRepository.getMaxId()
            val inspection = InspectionEntity(
                    currentMaxId + 1,
                    checklistEntity.id,
                    checklistEntity.title,
                    checklistEntity.description,
                    System.currentTimeMillis() / 1000,
                    rootItemUuid = rootItem.uuid)

            val inspectionId = inspectionRepository.saveLocally(inspection)
            itemsCreator.createItemsInDatabase(rootItem, inspectionId, items, true)
            return inspectionId
        }
    }

    override suspend fun run(params: Params): InspectionModel {
        // The !! throws NullPointerException when no checklist with this id is stored locally. A
        // null form throws BadFormException instead.
        val checklistEntity = checklistRepository.findLocallyById(params.checklistId)!!
        checklistEntity.form ?: throw BadFormException()
        val conduct = conductAssembler.buildConductFromChecklistForm(checklistEntity.form!!)
        // Conditions that hold for an unanswered question start out as met
        for (question in conduct.questionsDatabase.map { it.item }) {
            // Each uuid in a question's checkConditionsFor list names a dependency question. A
            // missing list, or a uuid with no matching question, is skipped.
            for (dependency in question.checkConditionsFor ?: listOf()) {
                val questionDependency = conduct.questionsDatabase.firstOrNull { it.item.uuid == dependency }
                        ?.item
                for (condition in questionDependency?.conditions ?: listOf()) {
                    // Any one of these four operators among a dependency's conditions sets the
                    // flag. Other operators leave allConditionsMet as it was and never reset it to
                    // false.
                    if (condition.operator == "empty" || condition.operator == "is_not" || condition.operator == "is_false" || condition.operator == "not_one_of") {
                        questionDependency!!.allConditionsMet = true
                    }
                }
            }
        }
        val inspectionId = insertNewInspectionInDatabase(checklistEntity, conduct.questionsDatabase.map { it.item }, conductAssembler.root)
        return inspectionManager.loadInspectionFromDatabase(inspectionId)
    }

    data class Params(val checklistId: Long)
}
