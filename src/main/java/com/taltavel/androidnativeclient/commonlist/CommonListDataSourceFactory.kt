/*
 * Builds the paged data source behind a shared card list, choosing one of five
 * CustomCardOnlineListDataSource subclasses from the current list type. Callers set type, filter,
 * scope and the three LiveData fields, and the paging library calls create. Every new source gets
 * the same LiveData objects, so observers keep working after a source is replaced. The last source
 * created is kept so that refresh can invalidate it, and paging then calls create again with
 * whatever type and filter are set at that time.
 */
package com.taltavel.androidnativeclient.commonlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.home.repository.ChecklistRepository
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.todo.TodoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

class CommonListDataSourceFactory @Inject constructor(
    private val inspectionRepository: InspectionRepository,
    private val todoRepository: TodoRepository,
    private val checklistRepository: ChecklistRepository,
    private val siteRepository: SiteRepository,
    private val dateFormatter: DateTimeSpanFormatter
) : DataSource.Factory<Long, CustomCardModel>() {
    /**
     * Read only inside create, so a change takes effect on the next source, for example after
     * refresh.
     */
    var type: ListOf = ListOf.TEMPLATES
    /**
     * These instances are passed unchanged into every source this factory builds.
     */
    var showProgressInitial: MutableLiveData<Boolean> = MutableLiveData()
    var showProgressAfter: MutableLiveData<Boolean> = MutableLiveData()
    var emptyList: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * When null, every source is built on GlobalScope instead.
     */
    var scope: CoroutineScope? = null

    private val sourceLiveData: MutableLiveData<CustomCardOnlineListDataSource> = MutableLiveData()
    var filter: Filter? = null

    override fun create(): DataSource<Long, CustomCardModel> {
        // The when is an expression over ListOf, so each new list type needs its own branch here.
        val source: CustomCardOnlineListDataSource = when (type) {
            // The pending and started lists also receive the inspection and site repositories,
            // while the templates list gets no date formatter.
            ListOf.TODO -> {
                CustomCardOnlinePendingListDataSource(
                    todoRepository,
                    scope ?: GlobalScope,
                    filter,
                    showProgressInitial,
                    showProgressAfter,
                    emptyList,
                    dateFormatter,
                    inspectionRepository, siteRepository
                )
            }
            ListOf.STARTED -> {
                CustomCardStartedListDataSource(
                    inspectionRepository,
                    todoRepository, siteRepository,
                    scope ?: GlobalScope,
                    filter,
                    showProgressInitial,
                    showProgressAfter,
                    emptyList,
                    dateFormatter
                )
            }
            ListOf.DONE -> {
                CustomCardDoneInspectionsListDataSource(
                    todoRepository,
                    scope ?: GlobalScope,
                    filter,
                    showProgressInitial,
                    showProgressAfter,
                    emptyList,
                    dateFormatter
                )
            }
            ListOf.TEMPLATES -> {
                CustomCardTemplatesListDataSource(
                    checklistRepository,
                    scope ?: GlobalScope,
                    filter,
                    showProgressInitial,
                    showProgressAfter,
                    emptyList
                )
            }
            ListOf.ISSUES -> {
                CustomCardAllActionsListDataSource(
                    todoRepository,
                    scope ?: GlobalScope,
                    filter,
                    showProgressInitial,
                    showProgressAfter,
                    emptyList,
                    dateFormatter
                )
            }
        }
        // postValue lets create run off the main thread, but a refresh that runs before the post
        // lands still sees the previous source, or none.
        sourceLiveData.postValue(source)
        return source
    }

    fun refresh() {
        // Invalidating the current source makes the paging library ask create for a new one; when
        // no source exists yet, nothing happens.
        sourceLiveData.value?.invalidate()
    }


    /**
     * Mutable filter criteria handed by reference to each source; query defaults to empty and
     * every other criterion to null.
     */
    data class Filter(
        var query: String = "",
        var status: String? = null,
        var onlyDueIssues: Boolean? = null,
        var onlyOverdueIssues: Boolean? = null,
        var onlyDueInspection: Boolean? = null,
        var onlyOverdueInspection: Boolean? = null,
        var site: String? = null,
        var startDate: Long? = null,
        var endDate: Long? = null,
        var assignee: String? = null,
        var inspector: String? = null
    )
}
