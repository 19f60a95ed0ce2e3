package com.taltavel.androidnativeclient.commonlist

import androidx.lifecycle.MutableLiveData

import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.todo.TodoRepository

import kotlinx.coroutines.CoroutineScope

class CustomCardStartedListDataSource(
    private val inspectionRepository: InspectionRepository,
    private val todoRepository: TodoRepository,
    private val siteRepository: SiteRepository,
    coroutineScope: CoroutineScope,
    private val filter: CommonListDataSourceFactory.Filter?,
    showProgress: MutableLiveData<Boolean>,
    showProgressAfter: MutableLiveData<Boolean>,
    emptyList: MutableLiveData<Boolean>,
    private val dateFormatter: DateTimeSpanFormatter
) : CustomCardOnlineListDataSource(
    coroutineScope,
    showProgress,
    showProgressAfter,
    emptyList,
) {

    override suspend fun getCards(page: Long): List<CustomCardModel> {
        val result = mutableListOf<CustomCardModel>()
        // Deadlines are stored in seconds
        val currentTime = System.currentTimeMillis() / 1000

        // Later pages yield an empty result, so the whole filtered set is delivered in a single
        // load.
        if (page == 1L) {
            val title = filter?.query

            val data = inspectionRepository.getStartedInspections(title)
                .filter {
                    if (filter?.onlyDueInspection != true && filter?.onlyOverdueInspection != true) return@filter true
                    return@filter if (it.todoId != null || it.deadline != null) {
                        val deadline = if (it.deadline != null) it.deadline
                        else todoRepository.findById(it.todoId!!)?.deadline

                        // The due flag is checked first, so it takes precedence when both flags
                        // are set. A deadline equal to currentTime counts as due, not overdue.
                        if (filter?.onlyDueInspection == true)
                            deadline != null && deadline >= currentTime
                        else
                            deadline != null && deadline < currentTime
                    } else false
                }
                .filter {
                    val sites = filter?.site
                    if (sites.isNullOrEmpty()) return@filter true
                    // A filter of "3,7" keeps inspections whose site prints as "3" or "7".
                    // Matching is exact string equality per comma-separated token.
                    return@filter sites
                        .split(",")
                        .contains(it.site.toString())
                }
                .map {
                    val inspection = it.toInspectionModel().toCustomCardModel()
                    inspection.cardType = CustomCardModel.CardType.NONE
                    inspection.lastSave = dateFormatter.formatTimestampWithoutTime(it.savedAt)
                    inspection.deadline = it.deadline
                    inspection.scheduleWithTime = dateFormatter.formatTimestampWithTimeAndStatus(
                        inspection.deadline,
                        10
                    )
                    it.todoId?.let { todoId ->
                        todoRepository.findById(todoId)?.let { todo ->
                            if (it.deadline == null) {
                                inspection.deadline = todo.deadline
                                inspection.scheduleWithTime =
                                    dateFormatter.formatTimestampWithTimeAndStatus(
                                        inspection.deadline,
                                        inspection.status
                                    )
                            }
                            inspection.owner = todo.assignees
                            inspection.site =
                                siteRepository.findById(it.site ?: todo.site)?.title
                        }
                    }
                    return@map inspection
                }

            result.addAll(data)
        }

        return result
    }
}
