/*
 * Builds a new inspection from a checklist stored on the device and returns it loaded back from
 * the database. The checklist's form is assembled into a conduct, and the items of its questions
 * are collected. Items named in another item's checkConditionsFor are flagged when one of their
 * conditions uses a listed operator. The items are then saved under a fresh inspection row. The
 * root item is read from conductAssembler only after the build call.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BadFormException
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.domain.ConductAssembler
import com.taltavel.androidnativeclient.home.repository.ChecklistRepository
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.InspectionEntity
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.model.ChecklistEntity
import javax.inject.Inject

class CreateInspection @Inject constructor(
    private val checklistRepository: ChecklistRepository,
    private val inspectionRepository: InspectionRepository,
    private val conductAssembler: ConductAssembler,
    private val itemsCreator: ItemsCreator,
    private val inspectionManager: InspectionManager
) : BaseUseCase<InspectionModel, CreateInspection.Params>() {

    data class Params(val checklistId: Long)

    override suspend fun run(params: Params): InspectionModel {
        /**
         * A checklist missing locally throws NullPointerException here.
         */
        val checklist = checklistRepository.findLocallyById(params.checklistId)!!
        /**
         * A missing form fails with BadFormException before any assembly or database write.
         */
        checklist.form ?: throw BadFormException()
        val conduct = conductAssembler.buildConductFromChecklistForm(checklist.form!!)

        val empties: MutableList<Item> = ArrayList()
        /**
         * The list holds the same Item references as questionsDatabase, so flags set below through
         * item1 reach the items that are saved.
         */
        for (question in conduct.questionsDatabase) empties.add(question.item)
        for (item in empties) {
            item.checkConditionsFor?.let {
                for (uuid in it) {
                    // Item referenced by this condition check, if present in the form
                    val item1 = conduct.questionsDatabase.firstOrNull { question -> question.item.uuid == uuid }?.item
                    if (item1 != null) {
                        item1.conditions?.let {
                            for (condition in it) {
                                // Any one matching condition sets the flag. Other operators leave
                                // it as it was, and nothing here resets it to false.
                                if ("empty" == condition.operator
                                    || "is_not" == condition.operator
                                    || "is_false" == condition.operator
                                    || "not_one_of" == condition.operator
                                ) {
                                    item1.allConditionsMet = true
                                }
                            }
                        }
                    }
                }
            }
        }

        val inspectionId = insertNewInspectionInDatabase(checklist, empties, conductAssembler.root)
        return inspectionManager.loadInspectionFromDatabase(inspectionId)
    }

    suspend fun insertNewInspectionInDatabase(
        checklistEntity: ChecklistEntity,
        items: List<Item>,
        rootItem: Item?
    ): Long {
        // A null root aborts with BadFormException before any inspection row is written.
        val rootItem = rootItem ?: throw BadFormException()

        // For example, a stored maximum id of 7 gives the new inspection id 8.
        val inspectionId = inspectionRepository.getMaxId() + 1
        val inspection = InspectionEntity(
            id = inspectionId,
            checklistId = checklistEntity.id,
            checklistTitle = checklistEntity.title,
            checklistDescription = checklistEntity.description,
            startedAt = System.currentTimeMillis() / 1000,
            rootItemUuid = rootItem.uuid
        )

        val savedInspectionId = inspectionRepository.saveLocally(inspection)

        // The items are linked to the id returned by saveLocally, not to the precomputed one.
        // fromChecklist is true because they come from the checklist form.
        itemsCreator.createItemsInDatabase(
            rootItem = rootItem,
            inspectionId = savedInspectionId,
            items = items,
            fromChecklist = true
        )

        return savedInspectionId
    }
}
