/*
 * Stamps the inspection's save time in seconds, then stores the site held by the given model, and
 * returns true once both repository calls return.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import javax.inject.Inject

class UpdateSite @Inject constructor(
    private val inspectionRepository: InspectionRepository,
) : BaseUseCase<Boolean, UpdateSite.Params>() {

    override suspend fun run(params: Params): Boolean {
        inspectionRepository.setSavedAt(params.inspectionModel.id, System.currentTimeMillis() / 1000)
        // Only the model's id and site are used here; its other fields are not persisted by this
        // call.
        inspectionRepository.editSite(params.inspectionModel.id ,params.inspectionModel.site)
        return true
    }

    data class Params(
        val inspectionModel: InspectionModel,
    )
}
