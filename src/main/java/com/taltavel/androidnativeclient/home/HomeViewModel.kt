/*
 * Holds home screen state for the UI: a filtered item list, a progress flag, the issue-raising
 * permission, subscription information and upload work status. refreshData starts a remote home
 * fetch and a profile subscription update, both in viewModelScope. The filter methods change the
 * shared params and replace homeItemsList with a new LiveData, so observers must subscribe again
 * after each call.
 */
package com.taltavel.androidnativeclient.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.home.model.SubscriptionModel
import com.taltavel.androidnativeclient.home.usecases.FetchHomeFromRemoteAndUpdateDatabase
import com.taltavel.androidnativeclient.home.usecases.FetchSubscriptionInformation
import com.taltavel.androidnativeclient.home.usecases.GetHomeItemsList
import com.taltavel.androidnativeclient.home.usecases.HomeItems
import com.taltavel.androidnativeclient.home.usecases.UpdateProfileSubscription
import com.taltavel.androidnativeclient.user.PermissionManager
import javax.inject.Inject
import timber.log.Timber

class HomeViewModel @Inject constructor(
    permissionManager: PermissionManager,
    fetchSubscriptionInformation: FetchSubscriptionInformation,
    private val fetchHomeFromRemoteAndUpdateDatabase: FetchHomeFromRemoteAndUpdateDatabase,
    private val updateProfileSubscription: UpdateProfileSubscription,
    private val getHomeItemsList: GetHomeItemsList,
    workManager: WorkManager
) : ViewModel() {

    internal val outputWorkInfos: LiveData<MutableList<WorkInfo>>
    
    /**
     * Null until refreshData(true) or a filter method runs; each of these assigns a fresh LiveData
     * instead of updating the old one.
     */
    var homeItemsList: LiveData<HomeItems>? = null
    val canRaiseIssue: LiveData<Boolean> =
        permissionManager.canRaiseIssue.asLiveData()

    val subscriptionInformation: LiveData<SubscriptionModel> =
        fetchSubscriptionInformation()

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean>
        get() = _showProgress

    /**
     * Shared query state: filterTitle and toogleSeeAllTodos change it in place, so their changes
     * persist until refreshData(true) or filter replaces the object.
     */
    var params: GetHomeItemsList.Params = GetHomeItemsList.Params("")

    init {
        // Observes every WorkInfo in the unique work named ACTION_UPLOAD_WORK.
        outputWorkInfos = workManager.getWorkInfosForUniqueWorkLiveData("ACTION_UPLOAD_WORK")
    }

    fun refreshData(clearFilters: Boolean = false) {
        if (clearFilters) {
            params = GetHomeItemsList.Params("")
            homeItemsList = getHomeItemsList(params)
        }
        // Progress is cleared on both success and error, so it never stays on after a failed
        // fetch.
        _showProgress.value = true
        fetchHomeFromRemoteAndUpdateDatabase(
            viewModelScope, BaseUseCase.None(),
            onSuccess = {
                _showProgress.value = false
            },
            onError = {
                Timber.e(it)
                _showProgress.value = false
            })
        // Runs alongside the fetch above and does not touch showProgress; its errors are only
        // logged.
        updateProfileSubscription(
            viewModelScope,
            BaseUseCase.None(),
            onSuccess = {},
            onError = { Timber.e(it) })
    }

    fun filterTitle(title: String) {
        // This changes the current params object itself, so a Params instance passed earlier to
        // filter is changed as well.
        params.title = title
        homeItemsList = getHomeItemsList(params)
    }

    fun filter(params: GetHomeItemsList.Params) {
        this.params = params
        homeItemsList = getHomeItemsList(params)
    }

    fun toogleSeeAllTodos() {
        this.params.shouldShowAllTodos = !this.params.shouldShowAllTodos
        homeItemsList = getHomeItemsList(this.params)
    }
}
