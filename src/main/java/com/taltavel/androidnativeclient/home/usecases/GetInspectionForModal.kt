package com.taltavel.androidnativeclient.home.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.home.model.InspectionModalModel
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.todo.TodoRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class GetInspectionForModal @Inject constructor(
    private val inspectionRepository: InspectionRepository,
    private val todoRepository: TodoRepository,
    private val siteRepository: SiteRepository
) : BaseUseCase<InspectionModalModel, GetInspectionForModal.Params>() {

    override suspend fun run(params: Params): InspectionModalModel {
        // Throws NullPointerException if no inspection has this id, and nothing here catches it.
        val inspection = inspectionRepository.findById(params.id)!!
        val todo = inspection.todoId?.let { todoRepository.findById(it) }
        val site = siteRepository.findById(todo?.site)

        // The deadline is stored in seconds, so it is multiplied by 1000 for Date; for example,
        // 86400 formats as Jan 02, 1970.
        return InspectionModalModel(
            id = inspection.id,
            title = inspection.checklistTitle.orEmpty(),
            description = inspection.checklistDescription.orEmpty(),
            site = site?.title.orEmpty(),
            assignee = todo?.assignees.orEmpty(),
            deadline = todo?.deadline?.let { formatter.format(Date(it * 1000)) }.orEmpty(),
            isFromTodo = todo != null
        )
    }

    data class Params(val id: Long)

    /**
     * Set to UTC, so the calendar day shown does not depend on the device's time zone.
     */
    private val formatter = SimpleDateFormat("MMM dd, yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
}
