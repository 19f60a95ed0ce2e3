/*
 * Holds the state behind a paged card list: it wires a CommonListDataSourceFactory to LiveData
 * flags for progress, emptiness and errors, builds the LiveData<PagedList> of cards from that
 * factory, and keeps the user's filter selections. Callers must invoke start with a list type
 * before reading cards, since cards is a lateinit set only by the load step. Each filter method
 * updates the factory's shared Filter object, creating it on first use. It then mirrors the
 * selection into a LiveData for the UI, rebuilds cards and posts a reloadList event.
 * clearAllFilters resets every selection and drops the Filter entirely.
 */
package com.taltavel.androidnativeclient.commonlist

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.commonlist.model.CommonListPagedAdapter
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.home.model.PersonItem
import com.taltavel.androidnativeclient.home.model.SiteItem
import com.taltavel.androidnativeclient.home.model.SubscriptionModel
import com.taltavel.androidnativeclient.home.usecases.FetchSubscriptionInformation
import com.taltavel.androidnativeclient.home.usecases.UpdateProfileSubscription
import com.taltavel.androidnativeclient.user.PermissionManager
import javax.inject.Inject
import timber.log.Timber

const val PAGE_SIZE = 20

class CommonListViewModel @Inject constructor(permissionManager: PermissionManager,

                                       fetchSubscriptionInformation: FetchSubscriptionInformation,
                                       private val updateProfileSubscription: UpdateProfileSubscription,
                                       private val commonListDataSourceFactory : CommonListDataSourceFactory,
                                        val pagedPagedAdapter: CommonListPagedAdapter) : ViewModel() {

    /**
     * Set to true when updating the profile subscription fails in start; nothing here resets it.
     */
    val error = MutableLiveData<Boolean>()
    /**
     * Each Event(true) tells observers that cards has been replaced by a freshly built LiveData.
     */
    val reloadList = MutableLiveData<Event<Boolean>>()

    val showProgress = MutableLiveData<Boolean>()
    val showProgressAfter = MutableLiveData<Boolean>()

    val emptyList = MutableLiveData<Boolean>()

    val statusFilter = MutableLiveData<List<Int>>()
    /**
     * The due/overdue flags start false, so the first toggle turns them on; the toggle methods
     * keep each due/overdue pair mutually exclusive.
     */
    val onlyDueIssuesFilterActive = MutableLiveData(false)
    val onlyOverdueIssuesFilterActive = MutableLiveData(false)
    val onlyDueInspectionFilterActive = MutableLiveData(false)
    val onlyOverdueInspectionFilterActive = MutableLiveData(false)
    val siteFilter = MutableLiveData<List<SiteItem>>()
    val assigneeFilter = MutableLiveData<List<PersonItem>>()
    val inspectorFilter = MutableLiveData<List<PersonItem>>()
    val startDateFilter = MutableLiveData<Long>()
    val endDateFilter = MutableLiveData<Long>()

    val canRaiseIssue = permissionManager.canRaiseIssue.asLiveData()
    val canSelectTemplate = permissionManager.canSelectTemplate.asLiveData()

    /**
     * LivePagedListBuilder loads cards in pages of twenty using this config.
     */
    private val config = PagedList.Config.Builder()
        .setPageSize(20)
        .build()

    val subscriptionInformation: LiveData<SubscriptionModel> = fetchSubscriptionInformation.invoke()

    init {
        // Gives the factory the view model's coroutine scope, which is cancelled when the view
        // model is cleared.
        commonListDataSourceFactory.scope = viewModelScope
        Timber.d("creating common list view model")
    }

    override fun onCleared() {
        Timber.d("DELETING common list view model")
        super.onCleared()
    }

    fun start(type: MainActionFragment.ListOf) {
        // Updates the profile subscription, ignoring success and only setting error to true on
        // failure; the card list is loaded right after this call returns.
        updateProfileSubscription.invoke(viewModelScope, BaseUseCase.None(), {
        }, { error.value = true })
        loadCardsList(type)
    }

    lateinit var cards: LiveData<PagedList<CustomCardModel>>
    /**
     * Hands the list type and the three status LiveData objects to the factory before building, so
     * the data sources it creates can report progress and emptiness into this view model's fields.
     */
    private fun loadCardsList(type: MainActionFragment.ListOf) {
        commonListDataSourceFactory.type = type
        commonListDataSourceFactory.showProgressInitial = showProgress
        commonListDataSourceFactory.showProgressAfter = showProgressAfter
        commonListDataSourceFactory.emptyList = emptyList
        cards = LivePagedListBuilder(commonListDataSourceFactory, config).build()
    }

    fun refresh() {
        commonListDataSourceFactory.refresh()
    }


    fun filterQuery(query: String) {
        // With no Filter yet, an empty query keeps filter null and any other query creates a
        // Filter holding only the query. With an existing Filter the query is overwritten, even
        // with an empty string, so other criteria survive.
        if (commonListDataSourceFactory.filter == null) commonListDataSourceFactory.filter =
            if (query.isEmpty()) null else CommonListDataSourceFactory.Filter(query = query)
        else commonListDataSourceFactory.filter!!.query = query
        reloadCards()
    }

    fun filterStatus(statusList: List<Int>) {
        // Status codes are sent as a comma-separated string, e.g. [1, 3] becomes "1,3"; an empty
        // list becomes an empty string, not null.
        val status: String = statusList.joinToString(",") { it.toString() }
        statusFilter.value = statusList
        if (commonListDataSourceFactory.filter == null) commonListDataSourceFactory.filter = CommonListDataSourceFactory.Filter(status = status)
        else commonListDataSourceFactory.filter!!.status = status
        reloadCards()
    }

    fun filterOnlyDueIssues() {
        // The filter receives the negation of the current flag before the flag itself is flipped,
        // e.g. false gives onlyDueIssues = true and then the flag becomes true; a null flag stays
        // null in both places.
        if (commonListDataSourceFactory.filter == null) commonListDataSourceFactory.filter = CommonListDataSourceFactory.Filter(onlyDueIssues = onlyDueIssuesFilterActive.value?.not())
        else commonListDataSourceFactory.filter!!.onlyDueIssues = onlyDueIssuesFilterActive.value?.not()
        onlyDueIssuesFilterActive.value = onlyDueIssuesFilterActive.value?.not()

        // Must select only one, not both
        if (onlyDueIssuesFilterActive.value == true) {
            onlyOverdueIssuesFilterActive.value = false
            // filter is non-null here because the lines above either created or updated it.
            commonListDataSourceFactory.filter!!.onlyOverdueIssues = false
        }

        reloadCards()
    }

    fun filterOnlyOverdueIssues() {
        if (commonListDataSourceFactory.filter == null) commonListDataSourceFactory.filter = CommonListDataSourceFactory.Filter(onlyOverdueIssues = onlyOverdueIssuesFilterActive.value?.not())
        else commonListDataSourceFactory.filter!!.onlyOverdueIssues = onlyOverdueIssuesFilterActive.value?.not()
        onlyOverdueIssuesFilterActive.value = onlyOverdueIssuesFilterActive.value?.not()

        // Must select only one, not both
        if (onlyOverdueIssuesFilterActive.value == true) {
            onlyDueIssuesFilterActive.value = false
            commonListDataSourceFactory.filter!!.onlyDueIssues = false
        }

        reloadCards()
    }

    fun filterSite(sites: List<SiteItem>) {
        // Only site ids go to the factory, joined with commas, while siteFilter keeps the full
        // SiteItem list for the UI.
        val siteStrings: String = sites.joinToString(",") { it.id.toString() }
        if (commonListDataSourceFactory.filter == null) commonListDataSourceFactory.filter = CommonListDataSourceFactory.Filter(site = siteStrings)
        else commonListDataSourceFactory.filter!!.site = siteStrings
        siteFilter.value = sites
        reloadCards()
    }

    fun filterTimePeriod(startEndPair: Pair<Long, Long>?) {
        // A null pair clears both dates in the filter and in the LiveData; otherwise first is the
        // start and second the end.
        if (commonListDataSourceFactory.filter == null) commonListDataSourceFactory.filter = CommonListDataSourceFactory.Filter(startDate = startEndPair?.first, endDate = startEndPair?.second)
        else {
            commonListDataSourceFactory.filter!!.startDate = startEndPair?.first
            commonListDataSourceFactory.filter!!.endDate = startEndPair?.second
        }
        startDateFilter.value = startEndPair?.first
        endDateFilter.value = startEndPair?.second
        reloadCards()
    }

    fun filterAssignee(selectedList: List<PersonItem>) {
        // PersonItem ids are joined as they are, so two selected people with ids a and b give
        // "a,b".
        val listString: String = selectedList.joinToString(",") { it.id }
        if (commonListDataSourceFactory.filter == null) commonListDataSourceFactory.filter = CommonListDataSourceFactory.Filter(assignee = listString)
        else commonListDataSourceFactory.filter!!.assignee = listString
        assigneeFilter.value = selectedList
        reloadCards()
    }

    fun filterInspector(selectedList: List<PersonItem>) {
        val listString: String = selectedList.joinToString(",") { it.id }
        if (commonListDataSourceFactory.filter == null) commonListDataSourceFactory.filter = CommonListDataSourceFactory.Filter(inspector = listString)
        else commonListDataSourceFactory.filter!!.inspector = listString
        inspectorFilter.value = selectedList
        reloadCards()
    }

    fun filterOnlyDueInspection() {
        // Same toggle pattern as the issue flags, applied to the inspection pair.
        if (commonListDataSourceFactory.filter == null) commonListDataSourceFactory.filter = CommonListDataSourceFactory.Filter(onlyDueInspection = onlyDueInspectionFilterActive.value?.not())
        else commonListDataSourceFactory.filter!!.onlyDueInspection = onlyDueInspectionFilterActive.value?.not()
        onlyDueInspectionFilterActive.value = onlyDueInspectionFilterActive.value?.not()

        // Must select only one, not both
        if (onlyDueInspectionFilterActive.value == true) {
            onlyOverdueInspectionFilterActive.value = false
            commonListDataSourceFactory.filter!!.onlyOverdueInspection = false
        }

        reloadCards()
    }

    fun filterOnlyOverdueInspection() {
        if (commonListDataSourceFactory.filter == null) commonListDataSourceFactory.filter = CommonListDataSourceFactory.Filter(onlyOverdueInspection = onlyOverdueInspectionFilterActive.value?.not())
        else commonListDataSourceFactory.filter!!.onlyOverdueInspection = onlyOverdueInspectionFilterActive.value?.not()
        onlyOverdueInspectionFilterActive.value = onlyOverdueInspectionFilterActive.value?.not()

        // Must select only one, not both
        if (onlyOverdueInspectionFilterActive.value == true) {
            onlyDueInspectionFilterActive.value = false
            commonListDataSourceFactory.filter!!.onlyDueInspection = false
        }

        reloadCards()
    }

    fun clearAllFilters() {
        statusFilter.value = null
        onlyDueIssuesFilterActive.value = false
        onlyOverdueIssuesFilterActive.value = false
        siteFilter.value = null
        assigneeFilter.value = null
        inspectorFilter.value = null
        startDateFilter.value = null
        endDateFilter.value = null
        onlyDueInspectionFilterActive.value = false
        onlyOverdueInspectionFilterActive.value = false

        // Setting filter to null, rather than clearing its fields, means the next filter call
        // starts from a new Filter holding only its own criterion.
        commonListDataSourceFactory.filter = null
        reloadCards()
    }

    private fun reloadCards() {
        // Builds a new LiveData from the same factory and config instead of reusing the current
        // one, then signals the swap through reloadList.
        cards = LivePagedListBuilder(commonListDataSourceFactory, config).build()
        reloadList.value = Event(true)
    }
}
