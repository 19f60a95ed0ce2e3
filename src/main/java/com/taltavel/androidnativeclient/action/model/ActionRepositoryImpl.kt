/*
 * Implements ActionRepository by sending action reads and writes to ActionDao, breadcrumb storage
 * to BreadcrumbDao, and single-action fetches to TaltaVelApiService. Several calls stamp or filter
 * rows with the id from UserManager.getLoggedUser. The class keeps no state beyond the injected
 * collaborators.
 */
package com.taltavel.androidnativeclient.action.model

import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import com.taltavel.androidnativeclient.todo.ActionFromTodoApiModelV2
import com.taltavel.androidnativeclient.todo.Breadcrumb
import com.taltavel.androidnativeclient.user.usecase.UserManager
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ActionRepositoryImpl @Inject constructor(
    private val breadcrumbDao: BreadcrumbDao,
    private val actionDao: ActionDao,
    private val userManager: UserManager,
    private val apiService: TaltaVelApiService
) : ActionRepository {

    /**
     * Both userId and ownerId are overwritten with the current user before the insert, so any
     * values the caller set are replaced. The DAO's Long result is returned unchanged.
     */
    override suspend fun saveLocally(actionEntity: ActionEntity): Long {
        actionEntity.userId = userManager.getLoggedUser().toLong()
        actionEntity.ownerId = actionEntity.userId
        return actionDao.insert(actionEntity)
    }

    /**
     * Only userId is re-stamped here, so ownerId keeps whatever value the entity already carried.
     */
    override suspend fun updateLocally(actionEntity: ActionEntity) {
        actionEntity.userId = userManager.getLoggedUser().toLong()
        actionDao.update(actionEntity)
    }

    /**
     * Inserts the entities as given, without stamping userId or ownerId.
     */
    override suspend fun saveAll(actions: List<ActionEntity>) {
        actionDao.insertAll(actions.toTypedArray())
    }

    override suspend fun findAll(): List<ActionEntity> {
        return actionDao.findAll(userManager.getLoggedUser().toLong())
    }

    override suspend fun findById(id: Long): ActionEntity {
        return actionDao.findById(id, userManager.getLoggedUser().toLong())
    }

    /**
     * Only an empty title picks the unfiltered query. Any other title, even one of spaces, goes to
     * the title-filtered query, and either may yield null.
     */
    override suspend fun findByTodo(todoId: Long, title: String): ActionEntity? {
        return if (title.isEmpty()) actionDao.findByTodo(todoId)
        else actionDao.findByTodoFilteredByTitle(todoId, title)
    }

    override suspend fun getActionsForInspection(inspectionId: Long): List<ActionEntity> {
        return actionDao.findByInspectionId(inspectionId, userManager.getLoggedUser().toLong())
    }

    override fun getTodoActions(): Flow<List<ActionEntity>> {
        return actionDao.findAllFlow()
    }

    override fun getStartedActions(title: String): Flow<List<ActionEntity>> {
        return actionDao.findStartedActionsFlow(title)
    }

    override suspend fun deleteForInspection(inspectionId: Long) {
        actionDao.deleteForInspection(inspectionId)
    }

    override suspend fun deleteById(id: Long) {
        actionDao.deleteById(id)
    }

    /**
     * Flags the row through the DAO instead of removing it as deleteById does.
     */
    override suspend fun markToBeDelete(id: Long) {
        actionDao.markToBeDeleted(id)
    }

    override suspend fun getActionFromRemoteById(id: Long): ActionFromTodoApiModelV2 {
        return apiService.getAction(id)
    }

    /**
     * The breadcrumb is converted to an entity tied to actionId before it is inserted.
     */
    override suspend fun saveBreadcrumb(actionId: Long, breadcrumb: Breadcrumb) {
        breadcrumbDao.insert(breadcrumb.toEntity(actionId))
    }

    override suspend fun getBreadcrumb(actionId: Long): List<BreadcrumbEntity> {
        return breadcrumbDao.getForAction(actionId)
    }

}
