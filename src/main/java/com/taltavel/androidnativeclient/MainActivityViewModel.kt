/*
 * Supplies the main activity with injected watchers and subscription listeners, exposes the status
 * of the unique inspection upload work as LiveData, and restarts the inspection queue on request.
 */
package com.taltavel.androidnativeclient

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.taltavel.androidnativeclient.home.usecases.PastDueListener
import com.taltavel.androidnativeclient.home.usecases.SubscriptionEndedListener
import com.taltavel.androidnativeclient.home.usecases.TrialExpiredListener
import com.taltavel.androidnativeclient.syncronization.NetworkWatcher
import com.taltavel.androidnativeclient.syncronization.QueueManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject
constructor(
    val networkWatcher: NetworkWatcher,
    workManager: WorkManager,
    private val queueManager: QueueManager,
    val trialExpiredListener: TrialExpiredListener,
    val pastDueListener: PastDueListener,
    val subscriptionEndedListener: SubscriptionEndedListener
) : ViewModel() {

    // Built once in init from the unique work named INSPECTION_UPLOAD_WORK; the list is empty when
    // no such work exists, and the activity reads only its first item.
    internal val outputWorkInfos: LiveData<List<WorkInfo>>

    init {
        outputWorkInfos = workManager.getWorkInfosForUniqueWorkLiveData("INSPECTION_UPLOAD_WORK")
    }

    fun restartQueue() {
        // Runs in viewModelScope, so the restart is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            queueManager.restartInspectionQueueIfNecessary()
        }
    }
}
