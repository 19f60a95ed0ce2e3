package com.taltavel.androidnativeclient.todo

import com.taltavel.androidnativeclient.action.model.ActionRepository
import com.taltavel.androidnativeclient.action.model.ActionStatus
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveTodos @Inject constructor(
    private val todoRepository: TodoRepository,
    private val actionRepository: ActionRepository,
    private val inspectionRepository: InspectionRepository,
    private val siteRepository: SiteRepository
) {
    operator fun invoke(title: String): Flow<List<TodoModel>> =
        todoRepository.getAllFlow(title).map { todoList ->
            todoList.mapNotNull {
                if (it.isAction) {
                    getActionTodo(it, title)
                } else {
                    getInspectionTodo(it, title)
                }
            }
        }

    private suspend fun getInspectionTodo(todo: TodoEntity, title: String): TodoModel? =
        inspectionRepository.findNotStartedByTodoId(todo.id, title)?.toInspectionModel()
            ?.let { inspection ->
                TodoModel(
                    id = todo.id,
                    deadline = todo.deadline,
                    type = todo.type,
                    inspection = inspection,
                    assignees = todo.assignees,
                    site = siteRepository.findById(todo.site)?.title
                )
            }

    // Only actions that are still pending become todos
    private suspend fun getActionTodo(todo: TodoEntity, title: String): TodoModel? =
        actionRepository.findByTodo(todo.id, title)
            ?.toActionModel()
            ?.takeIf { action -> action.status == ActionStatus.PENDING.value }
            ?.let { action ->
                TodoModel(
                    id = todo.id,
                    deadline = todo.deadline,
                    type = todo.type,
                    action = action,
                    assignees = todo.assignees,
                    site = siteRepository.findById(todo.site)?.title
                )
            }
}
