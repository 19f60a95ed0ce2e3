/*
 * Readies an inspection for local editing. It stamps the start time, saves the model as an entity
 * through the repository, and then has ItemsCreator write item rows for the inspection's root and
 * its linear questions.
 */
package com.taltavel.androidnativeclient.report.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.inspection.usecases.ItemsCreator
import javax.inject.Inject

class SaveInspectionLocallyForEditing
@Inject
constructor(
    private val inspectionRepository: InspectionRepository,
    private val itemsCreator: ItemsCreator
) : BaseUseCase<Unit, SaveInspectionLocallyForEditing.Params>() {

    override suspend fun run(params: Params) {
        // Stores whole seconds, since integer division drops the milliseconds: 12345678 ms becomes
        // 12345. This must run before toEntity so the saved entity carries the timestamp.
        params.inspectionModel.startedAt = System.currentTimeMillis() / 1000
        val inspectionEntity = params.inspectionModel.toEntity()
        inspectionRepository.saveLocally(inspectionEntity)
        // The `!!` throws if root is null, and by then the entity has already been saved.
        itemsCreator.createItemsInDatabase(
            params.inspectionModel.root!!,
            params.inspectionModel.id,
            params.inspectionModel.linearQuestionsList.map { it.item },
            false
        )
    }

    data class Params(val inspectionModel: InspectionModel)

}
