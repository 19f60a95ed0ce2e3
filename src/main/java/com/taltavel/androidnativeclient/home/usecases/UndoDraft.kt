/*
 * Deletes the inspection whose id is passed in Params by delegating to the inspection manager;
 * BaseUseCase calls run with those params.
 */
package com.taltavel.androidnativeclient.home.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.usecases.InspectionManager
import javax.inject.Inject

class UndoDraft @Inject constructor(
    private val inspectionManager: InspectionManager
) : BaseUseCase<Unit, UndoDraft.Params>() {

    override suspend fun run(params: Params) {
        inspectionManager.deleteInspection(params.id)
    }

    /**
     * Holds the id of the inspection to delete.
     */
    data class Params(
        val id: Long
    )
}
