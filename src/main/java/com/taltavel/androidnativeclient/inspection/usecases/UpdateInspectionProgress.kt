/*
 * Stores an inspection's save time and its progress, which is the fraction of its linear question
 * list reached by the current index.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import javax.inject.Inject

class UpdateInspectionProgress @Inject constructor(
    private val inspectionRepository: InspectionRepository,
) : BaseUseCase<Boolean, UpdateInspectionProgress.Params>() {

    override suspend fun run(params: Params): Boolean {
        // savedAt is in whole seconds, because the millisecond clock is divided by 1000.
        inspectionRepository.setSavedAt(params.inspectionModel.id, System.currentTimeMillis() / 1000)
        inspectionRepository.editProgressLocally(params.inspectionModel.id, calculateProgress(params) )
        return true
    }

    /**
     * The division is in float, so index 3 of 12 questions gives 0.25 rather than the integer 0.
     */
    private fun calculateProgress(params: Params) = params.currentQuestionIndex.toFloat() / params.inspectionModel.linearQuestionsList.size

    data class Params(
        val inspectionModel: InspectionModel,
        val currentQuestionIndex: Int,
    )
}
