package com.taltavel.androidnativeclient.commonlist

import androidx.lifecycle.MutableLiveData

import com.taltavel.androidnativeclient.action.model.TodoOnlineListingApiWrapper
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.todo.TodoRepository

import kotlinx.coroutines.CoroutineScope

class CustomCardOnlinePendingListDataSource(
    private val todoRepository: TodoRepository,
    coroutineScope: CoroutineScope,
    private val filter: CommonListDataSourceFactory.Filter?,
    showProgress: MutableLiveData<Boolean>,
    showProgressAfter: MutableLiveData<Boolean>,
    emptyList: MutableLiveData<Boolean>,
    private val dateFormatter: DateTimeSpanFormatter,
    private val inspectionRepository: InspectionRepository,
    private val siteRepository: SiteRepository
) : CustomCardTodosOnlineListDataSource(
    coroutineScope,
    showProgress,
    showProgressAfter,
    emptyList,
    dateFormatter
) {

    /**
     * The page number and the optional filter go unchanged to the repository.
     */
    override suspend fun getTodos(page: Long): TodoOnlineListingApiWrapper =
        todoRepository.requestPendingFromRemote(page, filter)

    override suspend fun getCards(page: Long): List<CustomCardModel> {
        return getTodos(page).data.map {
            it.toCustomCardModel().apply {
                scheduleWithTime = dateFormatter.formatTimestampWithTimeAndStatus(deadline, status)
                val inspection = inspectionRepository.findByTodoId(it.id)
                if (inspection != null) {
                    val siteEntity = siteRepository.findById(inspection.site)
                    this.site = siteEntity?.title
                }
            }
        }
    }
}
