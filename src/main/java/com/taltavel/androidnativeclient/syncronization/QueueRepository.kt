/*
 * Defines the upload queue's data contract: pushing actions and inspections to the server, reading
 * queue entries as lists or flows, and updating or deleting entries by id.
 */
package com.taltavel.androidnativeclient.syncronization

import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.syncronization.model.InspectionApiModel
import com.taltavel.androidnativeclient.syncronization.model.QueueEntity
import com.taltavel.androidnativeclient.syncronization.model.Status
import kotlinx.coroutines.flow.Flow

interface QueueRepository {
    suspend fun uploadToServer(actionModel: ActionModel) : Long
    suspend fun uploadToServer(
        inspectionApiModel: InspectionApiModel,
        queuedId: Long
    ) : Long
    /**
     * Returns a Flow rather than suspending, so collectors keep receiving the current user's queue
     * list as it changes.
     */
    fun getQueueFlowForCurrentUser() : Flow<List<QueueEntity>>
    suspend fun findById(queuedId: Long): QueueEntity?
    suspend fun updateStatus(id: Long, status: Status)
    suspend fun updateError(id: Long, errorMessage: String)
    suspend fun updateRemoteId(id: Long, remoteId: Long)
    suspend fun updateInspection(inspectionApiModel: InspectionApiModel)
    suspend fun updateAction(actionModel: ActionModel) : Int
    suspend fun delete(id: Long)
    suspend fun getQueuedWaitingItems(): List<QueueEntity>
    /**
     * Emits null while no queue entry matches the inspection id.
     */
    fun getQueuedInspectionById(inspectionId: Long): Flow<QueueEntity?>
    suspend fun saveAtTheEndOfQueue(queueEntity: QueueEntity)
    suspend fun saveAll(queueEntities: List<QueueEntity>)
}
