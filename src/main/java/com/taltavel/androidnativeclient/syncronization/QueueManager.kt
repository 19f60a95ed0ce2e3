/*
 * Schedules the periodic queue-processing job through WorkManager, but only while no upload work
 * is running. It checks the two unique upload works by name. Only when neither has a RUNNING entry
 * does it enqueue a periodic QueueWorker under QUEUE_WORK. The companion object holds the unique
 * work names, result keys and result codes.
 */
package com.taltavel.androidnativeclient.syncronization

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.guava.await
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class QueueManager @Inject constructor(
    private val workManager: WorkManager
) {

    /**
     * The inspection upload is checked first and returns early on true, so the action upload is
     * only queried when no inspection upload is running.
     */
    internal suspend fun areThereAnyWorkRunning() : Boolean {
        if(areThereAnyWorkRunningWithName(INSPECTION_UPLOAD_WORK)){
            return true
        }
        if(areThereAnyWorkRunningWithName(ACTION_UPLOAD_WORK)){
            return true
        }
        return false
    }
    internal suspend fun areThereAnyWorkRunningWithName(workName : String) : Boolean {
        // The ListenableFuture is awaited without blocking. A name with no unique work gives an
        // empty list, and any() then returns false. ENQUEUED or BLOCKED work does not count.
        return workManager.getWorkInfosForUniqueWork(workName).await().any { wi ->
            wi.state == WorkInfo.State.RUNNING
        }
    }

    suspend fun restartInspectionQueueIfNecessary() {
        if(!areThereAnyWorkRunning()){
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // Fifteen minutes is the shortest period WorkManager allows, and the job only runs
            // while a network connection is available.
            val periodicWorkRequest = PeriodicWorkRequestBuilder<QueueWorker>(15, TimeUnit.MINUTES).setConstraints(constraints).build()
            // REPLACE cancels any existing QUEUE_WORK, so every call made while idle restarts the
            // periodic schedule.
            workManager.enqueueUniquePeriodicWork(QUEUE_WORK, ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest)
        }
    }

    companion object{
        const val QUEUE_WORK : String = "QUEUE_WORK"
        const val INSPECTION_UPLOAD_WORK : String = "INSPECTION_UPLOAD_WORK"
        const val INSPECTION_UPLOAD_RESULT_KEY : String = "INSPECTION_UPLOAD_RESULT_KEY"
        const val INSPECTION_UPLOAD_RESULT_ERROR_UPLOAD : Int = 999
        const val INSPECTION_UPLOAD_RESULT_ERROR_NO_LICENSE : Int = 1000

        const val ACTION_UPLOAD_WORK : String = "ACTION_UPLOAD_WORK"
        const val ACTION_UPLOAD_RESULT_KEY : String = "ACTION_UPLOAD_RESULT_KEY"
        const val ACTION_UPLOAD_RESULT_SUCCESS : Int = 1001
    }
}
