/*
 * Cancels a pending submission by removing its row from the sync queue, then reverting the linked
 * inspection so it no longer counts as submitted.
 */
package com.taltavel.androidnativeclient.outbox.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.syncronization.QueueRepository
import com.taltavel.androidnativeclient.syncronization.model.QueueEntity
import javax.inject.Inject

class CancelInspectionSubmition @Inject constructor(
    private val queueRepository: QueueRepository,
    private val inspectionRepository: InspectionRepository
) : BaseUseCase<Unit, CancelInspectionSubmition.Params>() {

    override suspend fun run(params: Params) {
        val inspectionId = params.queued.inspectionId
        val queueRowId = params.queued.id

        queueRepository.delete(queueRowId)
        // The queue row is already deleted by this point, and inspectionId must be non-null,
        // because the !! throws otherwise.
        inspectionRepository.editRevertWasSubmitedStatus(inspectionId!!)
    }

    data class Params(
        val queued: QueueEntity
    )

}
