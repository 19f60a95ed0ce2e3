package com.taltavel.androidnativeclient.inspection.repository

import com.taltavel.androidnativeclient.commonlist.model.InspectionDetailApiModel
import com.taltavel.androidnativeclient.inspection.model.InspectionEntity
import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import com.taltavel.androidnativeclient.user.usecase.UserManager
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Local inspection rows are stamped with the logged-in user on insert, and findById looks them up
 * by that same user.
 */
class InspectionRepositoryImpl @Inject constructor(
    private val dao: InspectionDao,
    private val userManager: UserManager,
    private val apiService: TaltaVelApiService,
) : InspectionRepository {

    override suspend fun update(inspection: InspectionEntity) {
        dao.update(inspection)
    }

    /**
     * userId is set on the passed entity itself before insertion, so the caller's object carries
     * the user afterwards.
     */
    override suspend fun saveLocally(inspection: InspectionEntity): Long {
        val user = userManager.getLoggedUser()
        inspection.userId = user
        return dao.insert(inspection)
    }

    override suspend fun saveLocallyIfNotExists(inspection: InspectionEntity): Long {
        val user = userManager.getLoggedUser()
        inspection.userId = user
        return dao.insertIfNotExists(inspection)
    }

    override suspend fun editProgressLocally(id: Long, progress: Float) {
        dao.updateProgress(id, progress)
    }

    override suspend fun editDoneStatusLocally(id: Long, conductedAt: Long) {
        dao.updateToDone(id, conductedAt)
    }

    override suspend fun editRevertWasSubmitedStatus(id: Long) {
        dao.updateToNotDone(id)
    }

    override suspend fun findById(id: Long): InspectionEntity? {
        val user = userManager.getLoggedUser()
        return dao.findById(id, user)
    }

    override fun getStartedInspectionsFlow(title: String): Flow<List<InspectionEntity>> {
        return dao.getStartedInspectionsFlow(title)
    }

    override suspend fun getStartedInspections(query: String): List<InspectionEntity> {
        // A null query becomes an empty string for the DAO.
        return dao.getStartedInspections(query.orEmpty())
    }

    override fun getDoneInspections(): Flow<List<InspectionEntity>>{
        // Consecutive equal lists are dropped, so collectors see only actual changes.
        return dao.getDoneInspections().distinctUntilChanged()
    }

    override fun getDoneInspectionsFromRemote(page: Int): Flow<List<InspectionEntity>> {
        // Cold flow: each collection makes a new network call, run on the IO dispatcher.
        return flow {
            val response = apiService.listInspections(page)
            emit(response.map { it.toEntity(null) })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getInspectionFromRemoteById(id: Long): InspectionDetailApiModel {
        return apiService.getInspection(id)
    }

    /**
     * Never below ID_OFFSET. With no rows the result is ID_OFFSET; if the latest id is
     * 2_000_000_005, that id is returned.
     */
    override suspend fun getMaxId(): Long {
        val latestId = dao.getLatest()?.id ?: -1L
        return max(ID_OFFSET, latestId)
    }

    /**
     * The started and saved times both get the same seconds value.
     */
    override suspend fun setStarted(inspectionId: Long, timeInMilisDividedBy1000: Long) {
        dao.updateStartedTime(inspectionId, timeInMilisDividedBy1000)
        dao.updateSavedTime(inspectionId, timeInMilisDividedBy1000)
    }

    override suspend fun setSavedAt(inspectionId: Long, timeInMilisDividedBy1000: Long) {
        dao.updateSavedTime(inspectionId, timeInMilisDividedBy1000)
    }

    override suspend fun delete(inspectionId: Long) {
        dao.delete(inspectionId)
    }

    override suspend fun editSite(id: Long, site: Long?) {
        dao.updateSite(id, site)
    }

    override suspend fun markToBeDelete(id: Long) {
        dao.markToBeDeleted(id)
    }

    override suspend fun findNotStartedByTodoId(todoId: Long, title: String): InspectionEntity? {
        // An empty title means the title is not used to match.
        return if (title.isEmpty()) {
            dao.findNotStartedByTodoId(todoId)
        } else {
            dao.findNotStartedByTodoIdAndTitle(todoId, title)
        }
    }

    override suspend fun findByTodoId(todoId: Long): InspectionEntity? {
        return dao.findByTodoId(todoId)
    }

    override suspend fun updateSite(inspectionId: Long, site: Long) {
        dao.updateSite(inspectionId, site)
    }
}
