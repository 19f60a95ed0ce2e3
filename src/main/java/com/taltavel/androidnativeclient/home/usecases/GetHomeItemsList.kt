/*
 * Builds the home screen lists by combining three flows (checklists, started inspections and
 * actions, and to-dos), each queried with the same title. The first combine filters checklists and
 * started items into HomeItems. The second combine adds the filtered to-dos and the unfiltered
 * to-do count. distinctUntilChanged drops equal results before the flow becomes LiveData. All
 * filters read the same Params, so a new filter choice needs a new call to invoke or changed
 * Params fields.
 */
package com.taltavel.androidnativeclient.home.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taltavel.androidnativeclient.commonlist.DateTimeSpanFormatter
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.home.model.PersonItem
import com.taltavel.androidnativeclient.home.model.SiteItem
import com.taltavel.androidnativeclient.model.ChecklistEntity
import com.taltavel.androidnativeclient.todo.ObserveTodos
import com.taltavel.androidnativeclient.todo.TodoModel
import com.taltavel.androidnativeclient.user.PermissionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Started items are always capped at three; unlike to-dos, there is no flag to show them all.
 */
private const val MAXIMUM_STARTED_TO_SHOW = 3

/**
 * Applied to to-dos unless Params.shouldShowAllTodos is set.
 */
private const val MAXIMUM_TODOS_TO_SHOW = 3

class GetHomeItemsList @Inject constructor(
    private val observeChecklists: ObserveChecklists,
    private val observeStartedItems: ObserveStartedItems,
    private val observeTodos: ObserveTodos,
    private val dateTimeSpanFormatter: DateTimeSpanFormatter,
    private val permissionManager: PermissionManager
) {

    operator fun invoke(params: Params): LiveData<HomeItems> {
        val flow = observeChecklists(params.title).combine(
            observeStartedItems(params.title)
        ) { checklists, startedInspectionsAndActions ->
            val canCompleteInspection = permissionManager.canCreateInspection()

            // The permission is checked again on each emission, so a change in permission takes
            // effect only when one of the two flows emits. Without the permission, no checklists
            // are shown.
            val filteredChecklistItems = if (canCompleteInspection) {
                filterChecklists(
                    checklists = checklists,
                    params = params
                )
            } else {
                emptyList()
            }

            val filteredStarted = filterStarted(
                startedInspectionsAndActions = startedInspectionsAndActions,
                params = params
            )

            // allStartedCount is the size before any filter or cap; for example, five started
            // items with three shown still reports five.
            HomeItems(
                startedInspectionsAndActions = filteredStarted,
                checklists = filteredChecklistItems,
                allStartedCount = startedInspectionsAndActions.size
            )
        }.combine(
            observeTodos(params.title)
        ) { items, todos ->
            // A copy: the combine hands back the same items when only the to-dos change, and
            // distinctUntilChanged would drop that instance changed in place as equal to itself.
            items.copy(
                allTodosCount = todos.size,
                todos = filterTodos(
                    todos = todos,
                    params = params
                )
            )
        }.distinctUntilChanged().asLiveData()

        return flow
    }

    private fun filterTodos(todos: List<TodoModel>, params: Params): List<CustomCardModel> {
        // Every to-do has its schedule text formatted from its deadline before any filtering.
        var items = todos.map {
            val item = it.toCustomCardModel()
            item.scheduleWithTime =
                dateTimeSpanFormatter.formatTimestampWithTimeAndStatus(item.deadline, 0)
            item
        }
        // If both type flags are set, onlyActions wins and only actions remain.
        items = when {
            params.onlyActions -> {
                items.filter {
                    it.cardType == CustomCardModel.CardType.ACTION
                }
            }
            params.onlyInspections -> {
                items.filter {
                    it.cardType == CustomCardModel.CardType.INSPECTION
                }
            }
            else -> {
                items
            }
        }
        // The owner is split on a comma followed by a space, and a card passes if any selected
        // assignee title equals one part; for example, owner "A, B" matches assignee "B". With no
        // assignees selected every card passes, and with some selected a card without an owner
        // fails.
        items = items.filter {
            val owner = it.owner
            val assignees = params.assignees
            assignees.isEmpty() || (
                    !owner.isNullOrEmpty() && assignees.any { asg ->
                        owner.split(", ").contains(asg.title)
                    }
                    )
        }
        items = items.filter {
            val site = it.site
            // The site must equal a selected site title exactly; an empty selection keeps every
            // card.
            val sites = params.sites
            sites.isEmpty() || (!site.isNullOrEmpty() && sites.any { st -> st.title == site }
                    )
        }
        // Date range bounds are divided by 1000 before comparing with deadlines
        items = items.filter {
            val dateRange = params.dateRange
            val deadline = it.deadline
            // For example, a range of (1700000000000, 1700086400000) is compared as
            // 1700000000..1700086400 with both ends inclusive. Whenever a range is set, cards with
            // a null deadline fail.
            dateRange == null || (deadline != null &&
                    deadline >= (dateRange.first / 1000) &&
                    deadline <= dateRange.second / 1000)
        }.sortedBy { it.deadline }
        // Sorting comes first, so unless all are shown these are the three earliest deadlines.
        // Null deadlines sort first when no range is set.
        items = if (params.shouldShowAllTodos) items else items.take(MAXIMUM_TODOS_TO_SHOW)

        return items
    }

    private fun filterChecklists(
        checklists: List<ChecklistEntity>,
        params: Params
    ): List<CustomCardModel> {
        // Checklists appear only when no action-only, assignee, date or site filter is set.
        // onlyInspections does not hide them, and title filtering happens in the observed query.
        // Shown checklists are sorted by deadline.
        return if (!(params.onlyActions || params.assignees.isNotEmpty() ||
                    params.dateRange != null || params.sites.isNotEmpty())) {
            checklists.map(ChecklistEntity::toCustomCardModel).sortedBy { it.deadline }
        } else {
            emptyList()
        }
    }

    private fun filterStarted(
        startedInspectionsAndActions: List<CustomCardModel>,
        params: Params
    ): List<CustomCardModel> {
        // Uses the same type, assignee, site and date rules as filterTodos, but without formatting
        // schedule text.
        var started = if (params.onlyActions) {
            startedInspectionsAndActions.filter { it.cardType == CustomCardModel.CardType.ACTION }
        } else if (params.onlyInspections) {
            startedInspectionsAndActions.filter {
                it.cardType == CustomCardModel.CardType.INSPECTION
            }
        } else {
            startedInspectionsAndActions
        }
        started = started.filter {
            val owner = it.owner
            val assignees = params.assignees
            assignees.isEmpty() || (
                    !owner.isNullOrEmpty() && assignees.any { asg ->
                        owner.split(", ").contains(asg.title)
                    }
                    )
        }
        started = started.filter {
            val site = it.site
            val sites = params.sites
            sites.isEmpty() || (!site.isNullOrEmpty() && sites.any { st -> st.title == site }
                    )
        }
        // Date range bounds are divided by 1000 before comparing with deadlines
        started = started.filter {
            val dateRange = params.dateRange
            val deadline = it.deadline
            dateRange == null || (deadline != null &&
                    deadline >= (dateRange.first / 1000) &&
                    deadline <= (dateRange.second / 1000)
                    )
        }.sortedBy { it.deadline }

        // After sorting, these are the three earliest deadlines, with null deadlines first when no
        // range is set.
        return if (started.isNotEmpty()) {
            started.take(MAXIMUM_STARTED_TO_SHOW)
        } else {
            emptyList()
        }
    }

    /**
     * The lambdas in invoke read these fields on each emission, so changing a var after invoke
     * changes later results of that same LiveData.
     */
    data class Params(
        var title: String,
        var onlyInspections: Boolean = false,
        var onlyActions: Boolean = false,
        var assignees: List<PersonItem> = emptyList(),
        var sites: List<SiteItem> = emptyList(),
        var dateRange: Pair<Long, Long>? = null,
        var shouldShowAllTodos: Boolean = false
    )
}
