/*
 * Marks an inspection as started at the current time, then returns it as loaded from the local
 * database. The start time is written before the load, so the load reads after that write.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository

import javax.inject.Inject

class StartInspectionFromMyTodo @Inject constructor(
    private val inspectionManager: InspectionManager,
    private val inspectionRepository: InspectionRepository
) : BaseUseCase<InspectionModel, StartInspectionFromMyTodo.Params>() {

    override suspend fun run(params: Params): InspectionModel {
        // Integer division drops the milliseconds part, so 12345 ms becomes 12 s.
        val now = System.currentTimeMillis() / 1000 // Current epoch time --> in Seconds
        inspectionRepository.setStarted(params.inspectionId, now)
        return inspectionManager.loadInspectionFromDatabase(params.inspectionId)
    }

    data class Params (val inspectionId : Long)
}
