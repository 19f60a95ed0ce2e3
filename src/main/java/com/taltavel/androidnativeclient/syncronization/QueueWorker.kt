/*
 * Each run checks for an auth token and logs the user out if it is missing. Otherwise it takes the
 * first waiting queue item and hands it to a separate one-off upload job. Inspection items go to
 * InspectionUploadWorker and all others go to ActionUploadWorker. Both requests need a connected
 * network, carry the item's row id under "ID_KEY" and are tagged with the inspection or action id.
 * The init block fills the injected fields from the application component, and doWork depends on
 * that having happened.
 */
package com.taltavel.androidnativeclient.syncronization

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.taltavel.androidnativeclient.MyApplication
import com.taltavel.androidnativeclient.syncronization.model.QueueEntity
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.usecase.UserManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueueWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var queueRepository: QueueRepository

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var systemRepository: SystemRepository

    @Inject
    lateinit var workManager: WorkManager

    /**
     * The fields are injected from the application's component when the worker is built, so they
     * are set before doWork reads them; the cast requires the application context to be
     * MyApplication.
     */
    init {
        val application = applicationContext as MyApplication
        application.appComponent.inject(this)
    }

    override suspend fun doWork(): Result {
        // Token and queue reads run on the IO dispatcher. Every path returns success, including
        // logout and an empty queue, so this worker never asks WorkManager to retry it.
        return withContext(Dispatchers.IO) {
            // Without a bearer token the session is gone, so the user is logged out
            val token = systemRepository.getBearerAuthToken()
            if (token.isNullOrEmpty()) {
                userManager.logout()
                return@withContext Result.success()
            }
            // Only the first waiting item is scheduled for upload
            val queuedItems = queueRepository.getQueuedWaitingItems()
            if (queuedItems.isNotEmpty()) {
                // With three waiting items, only the first is turned into an upload request here;
                // this run leaves the other two untouched.
                val item = queuedItems.first()
                if (item.isInspection) {
                    val inspectionWorkRequest = createUploadWorkForInspection(item)
                    // KEEP leaves any pending or running request under this name in place, so at most
                    // one inspection upload exists at a time. Inspection and action uploads use
                    // separate names and can run side by side.
                    workManager.enqueueUniqueWork(
                        "INSPECTION_UPLOAD_WORK",
                        ExistingWorkPolicy.KEEP,
                        inspectionWorkRequest
                    )
                } else {
                    // False is passed through to the request's input as the IS_UPDATING value.
                    val actionWorkRequest = createUploadWorkForAction(item, false)
                    workManager.enqueueUniqueWork(
                        "ACTION_UPLOAD_WORK",
                        ExistingWorkPolicy.KEEP,
                        actionWorkRequest
                    )
                }
            }

            Result.success()
        }
    }

    /**
     * Only the queue row id goes into the input data. The tag is the inspection id as text, so the
     * request can be looked up by that id through WorkManager.
     */
    private fun createUploadWorkForInspection(queueEntity: QueueEntity): OneTimeWorkRequest {
        val itemInputData = Data.Builder()
            .putLong("ID_KEY", queueEntity.id)
            .build()
        val rewardWorkConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val inspectionWorkRequest = OneTimeWorkRequest.Builder(InspectionUploadWorker::class.java)
            .setConstraints(rewardWorkConstraints)
            .setInputData(itemInputData)
            .addTag(queueEntity.inspectionId.toString())
            .build()
        return inspectionWorkRequest
    }

    /**
     * waitForBearerToken is stored in the input data under IS_UPDATING; the tag is the action id
     * as text.
     */
    private fun createUploadWorkForAction(
        queueEntity: QueueEntity,
        waitForBearerToken: Boolean
    ): OneTimeWorkRequest {
        val itemInputData = Data.Builder()
            .putLong("ID_KEY", queueEntity.id)
            .putBoolean("IS_UPDATING", waitForBearerToken)
            .build()
        val rewardWorkConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val actionWorkRequest = OneTimeWorkRequest.Builder(ActionUploadWorker::class.java)
            .setInputData(itemInputData)
            .addTag(queueEntity.actionId.toString())
            .setConstraints(rewardWorkConstraints)
            .build()
        return actionWorkRequest
    }
}
