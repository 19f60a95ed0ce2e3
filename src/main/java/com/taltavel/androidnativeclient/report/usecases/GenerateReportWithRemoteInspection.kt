/*
 * Use case that takes an inspection id and returns the InspectionModel obtained from
 * InspectionManager's remote loader.
 */
package com.taltavel.androidnativeclient.report.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.usecases.InspectionManager
import javax.inject.Inject

class GenerateReportWithRemoteInspection
@Inject
constructor(
    private val inspectionManager: InspectionManager
) : BaseUseCase<InspectionModel, GenerateReportWithRemoteInspection.Params>() {

    // The id goes directly to loadFromRemote, and whatever model it returns is the result.
    override suspend fun run(params: Params): InspectionModel {
        return inspectionManager.loadFromRemote(params.inspectionId)
    }

    // The only input is the remote inspection's id.
    data class Params(val inspectionId: Long)

}
