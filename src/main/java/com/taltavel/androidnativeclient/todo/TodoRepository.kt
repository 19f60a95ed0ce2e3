package com.taltavel.androidnativeclient.todo

import com.taltavel.androidnativeclient.action.model.TodoOnlineListingApiWrapper
import com.taltavel.androidnativeclient.commonlist.CommonListDataSourceFactory
import kotlinx.coroutines.flow.Flow

interface TodoRepository {
    suspend fun requestDetailFromRemote(id: Long): TodoApiModel
    suspend fun requestPendingFromRemote(page: Long, filter: CommonListDataSourceFactory.Filter?): TodoOnlineListingApiWrapper
    suspend fun requestStartedFromRemote(page: Long, filter: CommonListDataSourceFactory.Filter?): TodoOnlineListingApiWrapper
    suspend fun requestDoneFromRemote(page: Long, filter: CommonListDataSourceFactory.Filter?): TodoOnlineListingApiWrapper
    suspend fun requestAllActionsTodos(page: Long, filter: CommonListDataSourceFactory.Filter?): TodoOnlineListingApiWrapper
    suspend fun requestListFromRemote(): List<TodoApiModel>

    suspend fun getAll(): List<TodoEntity>
    fun getAllFlow(title: String): Flow<List<TodoEntity>>

    suspend fun saveLocally(todos: List<TodoEntity>)

    suspend fun deleteById(id: Long)

    /**
     * The nullable result leaves room for an id with no stored row, and callers must handle null.
     */
    suspend fun findById(id: Long): TodoEntity?
}
