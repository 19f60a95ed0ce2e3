package com.taltavel.androidnativeclient.todo

import com.taltavel.androidnativeclient.action.model.TodoOnlineListingApiWrapper
import com.taltavel.androidnativeclient.commonlist.CommonListDataSourceFactory
import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import com.taltavel.androidnativeclient.user.usecase.UserManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class TodoRepositoryImpl @Inject constructor(
    private val apiService: TaltaVelApiService,
    private val todoDao: TodoDao,
    private val userManager: UserManager
) : TodoRepository {

    override suspend fun findById(id: Long): TodoEntity {
        return todoDao.getTodoById(id)
    }

    override suspend fun requestListFromRemote(): List<TodoApiModel> {
        return apiService.listTodos()
    }

    override suspend fun requestDetailFromRemote(id: Long): TodoApiModel {
        return apiService.todoById(id)
    }

    override suspend fun saveLocally(todos: List<TodoEntity>) {
        // Both the per-entity user lookups and the insert run off the caller's thread. The
        // passed-in entities are changed in place before the insert.
        withContext(Dispatchers.IO) {
            todos.forEach {
                // getLoggedUser is called once for every entity, so every row in one batch carries
                // the user current at that moment.
                it.userId = userManager.getLoggedUser()
            }
            // The list is spread as varargs, so one insertAll call writes the whole batch. An
            // empty list inserts nothing.
            todoDao.insertAll(*todos.toTypedArray())
        }
    }

    override fun getAllFlow(title: String): Flow<List<TodoEntity>> {
        return todoDao.getTodoListingInformationFlow()
    }

    override suspend fun deleteById(id: Long) {
        todoDao.deleteById(id)
    }

    override suspend fun getAll(): List<TodoEntity> {
        return todoDao.getTodoListingInformation()
    }


    override suspend fun requestStartedFromRemote(
        page: Long,
        filter: CommonListDataSourceFactory.Filter?
    ): TodoOnlineListingApiWrapper {
        return apiService.listStartedTodos(
            pageNumber = page,
            query = filter?.query
        )
    }

    override suspend fun requestDoneFromRemote(
        page: Long,
        filter: CommonListDataSourceFactory.Filter?
    ): TodoOnlineListingApiWrapper {
        return apiService.listDoneTodosOfTypeInspection(
            pageNumber = page,
            query = filter?.query,
            site = filter?.site,
            updatedAtStart = filter?.startDate?.let { it / 1000 },
            updatedAtEnd = filter?.endDate?.let { it / 1000 },
            user = filter?.inspector
        )
    }

    override suspend fun requestPendingFromRemote(
        page: Long,
        filter: CommonListDataSourceFactory.Filter?
    ): TodoOnlineListingApiWrapper {
        // The overdue check comes first, so when both flags are true the request sends 1L. If
        // neither flag is true, overdue is null.
        val overdue: Long? = when {
            filter?.onlyOverdueInspection == true -> 1L
            filter?.onlyDueInspection == true -> 0L
            else -> null
        }
        return apiService.listOpenTodosOfTypeInspection(
            pageNumber = page,
            query = filter?.query,
            site = filter?.site,
            overdue = overdue,
            assignee = filter?.assignee
        )
    }

    override suspend fun requestAllActionsTodos(
        page: Long,
        filter: CommonListDataSourceFactory.Filter?
    ): TodoOnlineListingApiWrapper {
        // Same mapping as for inspections, but driven by the issue flags: onlyOverdueIssues gives
        // 1L, else onlyDueIssues gives 0L, else null.
        val overdue: Long? = when {
            filter?.onlyOverdueIssues == true -> 1L
            filter?.onlyDueIssues == true -> 0L
            else -> null
        }
        return apiService.listAllActionsTodos(
            pageNumber = page,
            query = filter?.query,
            status = filter?.status,
            overdue = overdue,
            site = filter?.site,
            updatedAtStart = filter?.startDate?.let { it / 1000 },
            updatedAtEnd = filter?.endDate?.let { it / 1000 },
            assignee =filter?.assignee
        )
    }
}
