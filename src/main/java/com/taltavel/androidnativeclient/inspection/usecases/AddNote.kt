/*
 * Adds a note to one question of a stored inspection. It first stamps the inspection's saved time,
 * then writes the note through the item repository, then reloads the whole inspection so the
 * caller gets a model that includes the note.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository

import javax.inject.Inject

class AddNote @Inject constructor(
        private val itemRepository: ItemRepository,
        private val inspectionManager: InspectionManager,
        private val inspectionRepository: InspectionRepository) :
        BaseUseCase<InspectionModel, AddNote.Params>() {

    override suspend fun run(params: Params): InspectionModel {
        // The saved time is in whole seconds, with the remainder dropped; for example, 12,345 ms
        // becomes 12.
        inspectionRepository.setSavedAt(params.inspectionId, System.currentTimeMillis() / 1000)
        itemRepository.addNote(params.inspectionId, params.questionUuid, params.note)
        return inspectionManager.loadInspectionFromDatabase(params.inspectionId)
    }

    data class Params(val inspectionId: Long, val questionUuid: String, val note: String)
}
