/*
 * Declares storage operations for action entities: Flow streams for observing lists, suspend
 * functions for one-off reads and writes, and breadcrumb and inspection-scoped queries. Callers
 * must invoke the suspend members from a coroutine.
 */
package com.taltavel.androidnativeclient.action.model

import com.taltavel.androidnativeclient.todo.ActionFromTodoApiModelV2
import com.taltavel.androidnativeclient.todo.Breadcrumb
import kotlinx.coroutines.flow.Flow

 interface ActionRepository {

    fun getTodoActions(): Flow<List<ActionEntity>>

    fun getStartedActions(title: String): Flow<List<ActionEntity>>

    suspend fun saveAll(actions: List<ActionEntity>)

    suspend fun getActionFromRemoteById(id: Long): ActionFromTodoApiModelV2

    suspend fun findAll(): List<ActionEntity>

    suspend fun findById(id: Long): ActionEntity

    suspend fun saveLocally(actionEntity: ActionEntity): Long

    suspend fun updateLocally(actionEntity: ActionEntity)

    suspend fun deleteById(id: Long)

    suspend fun markToBeDelete(id: Long)

    suspend fun saveBreadcrumb(actionId: Long, breadcrumb: Breadcrumb)

    suspend fun getBreadcrumb(actionId: Long): List<BreadcrumbEntity>

    suspend fun deleteForInspection(inspectionId: Long)

    /**
     * Unlike findById, this returns a nullable type, so a missing match comes back as null.
     */
    suspend fun findByTodo(todoId: Long, title: String): ActionEntity?

    suspend fun getActionsForInspection(inspectionId: Long): List<ActionEntity>
}
