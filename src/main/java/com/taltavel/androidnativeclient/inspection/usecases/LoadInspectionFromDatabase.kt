/*
 * Loads an InspectionModel for an inspection id, passed in Params, by handing the id to
 * InspectionManager.loadInspectionFromDatabase.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel

import javax.inject.Inject

class LoadInspectionFromDatabase @Inject constructor(
    private val inspectionManager: InspectionManager
) : BaseUseCase<InspectionModel, LoadInspectionFromDatabase.Params>() {

    data class Params(val inspectionId: Long)

    override suspend fun run(params: Params) = inspectionManager.loadInspectionFromDatabase(params.inspectionId)
}
