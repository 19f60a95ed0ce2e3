package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel

import javax.inject.Inject

class StartInspectionFromTodo @Inject constructor(
    private val inspectionManager: InspectionManager
) : BaseUseCase<InspectionModel, StartInspectionFromTodo.Params>() {

    override suspend fun run(params: Params) =
        inspectionManager.loadInspectionFromRemoteAndPrepareForConductingLocally(
            params.inspectionId,
            params.todoId,
            params.deadline
        )

    /**
     * The deadline is passed on unchanged, with no unit conversion here.
     */
    data class Params (
        val inspectionId : Long,
        val todoId : Long,
        val deadline : Long
    )
}
