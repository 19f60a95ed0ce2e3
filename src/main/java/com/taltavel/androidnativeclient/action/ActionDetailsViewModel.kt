/*
 * Loads one action, exposes it with progress and close flags as LiveData, and feeds a paged
 * activity list into the injected adapter. loadAction must run first: its success handler stores
 * the action, fetches page one, installs the adapter's pagination callback and starts a one-minute
 * refresher. Scroll-triggered page loads and full reloads share the page counter, the end-of-pages
 * flag and the in-flight flag. A generation counter lets a reload ignore replies to earlier
 * requests. Saving, marking done, refreshing and posting a comment each end by reloading the list
 * from page one.
 */
package com.taltavel.androidnativeclient.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.ActionStatus
import com.taltavel.androidnativeclient.action.model.ActivityInternalModel
import com.taltavel.androidnativeclient.action.usecases.GetActivityPage
import com.taltavel.androidnativeclient.action.usecases.LoadAction
import com.taltavel.androidnativeclient.action.usecases.PostComment
import com.taltavel.androidnativeclient.action.usecases.UpdateAction
import com.taltavel.androidnativeclient.analytics.LumiformAnalytics
import com.taltavel.androidnativeclient.user.PermissionManager

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

import timber.log.Timber

class ActionDetailsViewModel @Inject constructor(
    private val permissionManager: PermissionManager,
    private val loadAction: LoadAction,
    private val updateAction: UpdateAction,
    private val lumiformAnalytics: LumiformAnalytics,
    private val getActivityPage: GetActivityPage,
    private val postComment: PostComment,
    val activityAdapter: ActivityAdapter,
    ) : ViewModel() {

    /**
     * Set by the pagination callback before it asks for the next page, and cleared when any page
     * reply or failure arrives, so scrolling cannot start a second request while one is pending.
     */
    private var fetchingTemplates = false
    /**
     * Set when a page comes back empty; it blocks scroll paging until reloadActivities clears it.
     */
    private var isItTheEndOfTemplatesPages = false
    /**
     * Replaced with a new LiveData, rather than given a new value, on each successful load, so
     * observers must subscribe after the action arrives.
     */
    var canEditOrDelete: LiveData<Boolean> = MutableLiveData()
    private val _action = MutableLiveData<ActionModel>()
    val action: LiveData<ActionModel> get() = _action
    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> get() = _showProgress
    private val _closeScreen = MutableLiveData<Boolean>()
    val closeScreen: LiveData<Boolean> get() = _closeScreen
    private var currentPage = 1
    /**
     * Each reload increments this counter. Each request captures the value, and a reply whose
     * captured value no longer matches is dropped. For example, a page 3 reply from generation 1
     * is ignored once a reload has moved the counter to 2.
     */
    private var activitiesGeneration = 0
    val toggleProgressEvent = MutableLiveData<Event<Boolean>>()
    private var activitiesList: MutableList<ActivityInternalModel> = mutableListOf()

    fun loadAction(id: Long, isOnline: Boolean) {
        _showProgress.value = true
        loadAction.invoke(viewModelScope, LoadAction.Params(id, isOnline), {
            _showProgress.value = false
            canEditOrDelete = permissionManager.canEditOrDeleteAnAction(it).asLiveData()
            _action.value = it
            // Must follow the _action assignment, because getActivities does nothing while _action
            // is null.
            getActivities()
            // The adapter calls this when more items are needed; it advances the page only if no
            // fetch is pending and the end has not been reached.
            activityAdapter.paginateCallback = {
                if (!fetchingTemplates && !isItTheEndOfTemplatesPages) {
                    fetchingTemplates = true
                    ++currentPage
                    getActivities()
                }
            }
            createActivitiesRefresher()
        }, {
            _showProgress.value = false
            Timber.e(it)
        })
    }

    // Reloads the activities once a minute while the view model is alive
    private fun createActivitiesRefresher() {
        // The first tick comes one minute after start, then one every minute; collection stops
        // when viewModelScope is cancelled.
        tickerFlow(60000, 60000).onEach {
            reloadActivities()
        }.launchIn(viewModelScope)
    }

    private fun reloadActivities() {
        // Resetting the page and end flag starts paging over; bumping the generation discards
        // replies to older requests.
        isItTheEndOfTemplatesPages = false
        currentPage = 1
        activitiesGeneration++
        getActivities()
    }

    private fun getActivities() {
        // Only page-one fetches show the progress event; later pages load silently.
        if (currentPage == 1) {
            toggleProgressEvent.value = Event(true)
        }
        _action.value?.let { action ->
            val requestedPage = currentPage
            val generation = activitiesGeneration
            getActivityPage.invoke(viewModelScope, GetActivityPage.Params(action, requestedPage), {
                if (generation != activitiesGeneration) return@invoke
                if (it.isEmpty()) {
                    isItTheEndOfTemplatesPages = true
                }
                fetchingTemplates = false
                // Page one replaces the list through submitList. Later pages are appended to the
                // same list and reported as a range insert, so 20 existing items plus 10 new ones
                // gives notifyItemRangeInserted(20, 10).
                if (requestedPage == 1) {
                    activitiesList = it.toMutableList()
                    activityAdapter.submitList(activitiesList)
                } else {
                    val size = activitiesList.size
                    activitiesList.addAll(it)
                    activityAdapter.notifyItemRangeInserted(size, it.size)
                }
                if (requestedPage == 1) {
                    toggleProgressEvent.value = Event(false)
                }
            }, {
                fetchingTemplates = false
                Timber.e(it)
                // Hides the progress event whichever page failed.
                toggleProgressEvent.value = Event(false)
            })
        }
    }

    fun save() {
        _action.value?.let {
            lumiformAnalytics.sendIssueStatusChangedEvent()
            _showProgress.value = true
            updateAction.invoke(viewModelScope, UpdateAction.Params(it), {
                _showProgress.value = false
                reloadActivities()
            }, {
                Timber.e(it)
                _showProgress.value = false
            })
        }
    }

    fun updateToDone() {
        _action.value?.let { action ->
            _showProgress.value = true
            val previousStatus = action.status
            // The status is changed on the shared action object before the request and restored if
            // the request fails.
            action.status = ActionStatus.DONE.value
            updateAction.invoke(viewModelScope, UpdateAction.Params(action), {
                _closeScreen.value = true
                _showProgress.value = false
                reloadActivities()
            }, {
                Timber.e(it)
                action.status = previousStatus
                _showProgress.value = false
            })
        }
    }

    fun refresh(action: ActionModel) {
        action.id?.let { id ->
            _showProgress.value = true
            loadAction.invoke(viewModelScope, LoadAction.Params(id, true), {
                _showProgress.value = false
                _action.value = it
            }, {
                _showProgress.value = false
                Timber.e(it)
            })
            // Runs right away against the current _action rather than waiting for the new one to
            // load.
            reloadActivities()
        }
    }

    fun postComment(comment: String) {
        _action.value?.let {
            postComment.invoke(viewModelScope, PostComment.Params(it, comment), {
                reloadActivities()
            }, {
                Timber.e(it)
            })
        }
    }

    private fun tickerFlow(period: Long, initialDelay: Long) = flow {
        delay(initialDelay)
        // Checking isActive lets the loop end once its coroutine is cancelled.
        while (coroutineContext.isActive) {
            //send the result to the flow
            emit(Unit)
            //delay for the specified period
            delay(period)
        }
    }
}
