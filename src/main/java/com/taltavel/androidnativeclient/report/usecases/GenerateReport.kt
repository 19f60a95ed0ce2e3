/*
 * Use case that takes an inspection id and returns the InspectionModel that InspectionManager
 * loads from the local database for that id.
 */
package com.taltavel.androidnativeclient.report.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.usecases.InspectionManager
import javax.inject.Inject

class GenerateReport
@Inject
constructor(
    private val inspectionManager: InspectionManager,
    private val reportManager: ReportManager
) : BaseUseCase<InspectionModel, GenerateReport.Params>() {

    // The result is passed straight through from loadInspectionFromDatabase, so any failure there
    // surfaces from this call.
    override suspend fun run(params: Params): InspectionModel {
        return inspectionManager.loadInspectionFromDatabase(params.inspectionId)
    }

    // Params holds only the id of the inspection to load.
    data class Params(val inspectionId: Long)

}
