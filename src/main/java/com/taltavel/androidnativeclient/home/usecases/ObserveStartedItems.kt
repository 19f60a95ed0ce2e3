package com.taltavel.androidnativeclient.home.usecases

import com.taltavel.androidnativeclient.action.model.ActionEntity
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.ActionRepository
import com.taltavel.androidnativeclient.commonlist.DateTimeSpanFormatter
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.inspection.model.InspectionEntity
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.organization.model.PersonEntity
import com.taltavel.androidnativeclient.organization.model.PersonRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.todo.TodoRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ObserveStartedItems @Inject constructor(
    private val inspectionRepository: InspectionRepository,
    private val actionRepository: ActionRepository,
    private val todoRepository: TodoRepository,
    private val siteRepository: SiteRepository,
    private val personRepository: PersonRepository,
    private val dateTimeSpanFormatter: DateTimeSpanFormatter,
) {
    operator fun invoke(title: String): Flow<List<CustomCardModel>> {
        val inspectionFlow = inspectionRepository
            .getStartedInspectionsFlow(title)
            .map { list ->
                list.map { getInspectionModel(it) }
            }
        // The action flow is not mapped here, so its site and person lookups run inside combine
        // and repeat on every emission from either flow.
        val actionFlow = actionRepository.getStartedActions(title)

        // combine emits nothing until both flows have emitted at least once, then rebuilds the
        // whole list from the latest value of each.
        return combine(inspectionFlow, actionFlow) { inspections, actions ->

            val items = mutableListOf<CustomCardModel>()

            val actionModels = fillActionWithPersonAndSite(actions)
            actionModels.forEach { action ->
                val card = action.toCustomCardModel()
                card.apply {
                    // Inside apply, deadline is the card's own property, so the schedule text
                    // follows whatever deadline the card was built with.
                    scheduleWithTime =
                        dateTimeSpanFormatter.formatTimestampWithTimeAndStatus(deadline, 10)
                }
                items.add(card)
            }

            inspections.forEach { inspection ->
                val card = inspection.toCustomCardModel()
                card.apply {
                    // Only inspection cards get a lastSave text; action cards leave it as
                    // toCustomCardModel set it.
                    lastSave = dateTimeSpanFormatter.formatTimestampWithoutTime(inspection.savedAt)
                    scheduleWithTime =
                        dateTimeSpanFormatter.formatTimestampWithTimeAndStatus(deadline, 10)
                }
                items.add(card)
            }

            items
        }
    }

    /**
     * Assignee ids are looked up as Long, and people that are not found are dropped without error.
     * Three ids with one unknown give two loaded assignees, a null id list gives null, and an
     * empty list gives an empty list.
     */
    private suspend fun fillActionWithPersonAndSite(items: List<ActionEntity>): List<ActionModel> {
        val result = mutableListOf<ActionModel>()
        items.forEach {
            val actionModel = it.toActionModel()

            actionModel.site?.let { id ->
                actionModel.loadedSite = siteRepository.findById(id)
            }

            actionModel.assignees?.let { list ->
                val items = mutableListOf<PersonEntity>()
                list.forEach { id ->
                    personRepository.findById(id.toLong())?.let { item ->
                        items.add(item)
                    }
                }
                actionModel.loadedAssignees = items
            } ?: run { actionModel.loadedAssignees = null }

            result.add(actionModel)
        }

        return result
    }

    private suspend fun getInspectionModel(inspection: InspectionEntity): InspectionModel {

        inspection.todoId?.let { todoId ->
            val todo = todoRepository.findById(todoId)
            val inspectionModel = inspection.toInspectionModel(
                deadline = todo?.deadline ?: inspection.deadline
            )

            inspectionModel.apply {
                loadedAssignees = todo?.assignees ?: ""

                todo?.site?.let { id ->
                    val site = siteRepository.findById(id)
                    loadedSite = site?.title
                }

                return this
            }
        }

        return inspection.toInspectionModel(deadline = inspection.deadline)
    }
}
