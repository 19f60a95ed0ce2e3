/*
 * Keeps a local queue of pending inspections and actions and pushes them to the remote API. Each
 * queued row is stamped with the logged-in user's id before it is stored. The upload methods
 * return ids assigned by the server. Callers then write the results back onto the local row by its
 * local id, through updateStatus, updateRemoteId or updateError.
 */
package com.taltavel.androidnativeclient.syncronization

import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import com.taltavel.androidnativeclient.syncronization.model.InspectionApiModel
import com.taltavel.androidnativeclient.syncronization.model.QueueDao
import com.taltavel.androidnativeclient.syncronization.model.QueueEntity
import com.taltavel.androidnativeclient.syncronization.model.Status
import com.taltavel.androidnativeclient.user.usecase.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class QueueRepositoryImpl @Inject constructor(
    private val queueDao: QueueDao,
    private val userManager: UserManager,
    private val apiService: TaltaVelApiService
) : QueueRepository {

    /**
     * Any userId already on the entities is overwritten before a single batch insert. An empty
     * list still calls insertAll with no arguments.
     */
    override suspend fun saveAll(queueEntities: List<QueueEntity>) {
        val loggedUserId = userManager.getLoggedUser()
        queueEntities.forEach { it.userId = loggedUserId }
        queueDao.insertAll(*queueEntities.toTypedArray())
    }

    override suspend fun saveAtTheEndOfQueue(queueEntity: QueueEntity) {
        queueEntity.userId = userManager.getLoggedUser()
        // Appends by count: with 4 rows already stored, the new row gets position 5.
        queueEntity.position = (queueDao.count() + 1)
        queueDao.insert(queueEntity)
    }

    override suspend fun delete(id: Long) {
        queueDao.deleteById(id)
    }

    override suspend fun uploadToServer(inspectionApiModel: InspectionApiModel, queuedId: Long): Long {
        // Returns the server-assigned id, which a caller can store with updateRemoteId.
        return apiService.postInspections(inspectionApiModel, queuedId).id
    }

    override suspend fun updateInspection(inspectionApiModel: InspectionApiModel) {
        // A null inspectionId throws here, before any network call is made.
        val inspectionId = inspectionApiModel.inspectionId!!
        apiService.putInspections(inspectionId, inspectionApiModel)
    }

    override suspend fun uploadToServer(actionModel: ActionModel): Long {
        return apiService.postAction(actionModel).id
    }

    override suspend fun updateAction(actionModel: ActionModel): Int {
        val id = actionModel.id!!
        // Returns the response's status code instead of a body, so the caller decides what counts
        // as success.
        return apiService.updateAction(id, actionModel).code()
    }

    override fun getQueueFlowForCurrentUser(): Flow<List<QueueEntity>> {
        // Drops emissions equal to the previous list, so collectors skip identical re-emitted
        // rows.
        return queueDao.getQueuedInspectionsFlowForCurrentUser().distinctUntilChanged()
    }

    override suspend fun getQueuedWaitingItems(): List<QueueEntity> {
        return queueDao.getQueuedWaitingInspections()
    }

    override fun getQueuedInspectionById(inspectionId: Long): Flow<QueueEntity?> {
        return queueDao.getQueuedInspectionById(inspectionId)
    }

    override suspend fun findById(queuedId: Long): QueueEntity? {
        return queueDao.findById(queuedId)
    }

    override suspend fun updateStatus(id: Long, status: Status) {
        queueDao.updateStatus(id, status.value)
    }

    override suspend fun updateRemoteId(id: Long, remoteId: Long) {
        queueDao.updateRemoteId(id, remoteId)
    }

    override suspend fun updateError(id: Long, errorMessage: String) {
        queueDao.updateError(id, errorMessage)
    }
}
