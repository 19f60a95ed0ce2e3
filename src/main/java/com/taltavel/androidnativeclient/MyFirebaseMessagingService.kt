package com.taltavel.androidnativeclient

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.taltavel.androidnativeclient.notifications.NotificationWorker
import com.taltavel.androidnativeclient.notifications.UpdateTokenWorker
import com.taltavel.androidnativeclient.syncronization.SyncTodoForNotificationWorker
import com.taltavel.androidnativeclient.syncronization.SyncWorker
import timber.log.Timber

/**
 * Value of the notification_type data field that selects a general sync instead of a notification.
 */
const val UPDATE_NOTIFICATION_TYPE = "update"

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private fun getSyncWorker(todoId: Long): OneTimeWorkRequest {
        val inputData = Data.Builder()
        inputData.putLong("PARAM_TODO_ID", todoId)

        val constraint: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()


        val myWork = OneTimeWorkRequest.Builder(SyncTodoForNotificationWorker::class.java)
            .setConstraints(constraint)
            .setInputData(inputData.build())
            .build()

        return myWork
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("message received")
        // Messages with an empty data payload are logged and otherwise ignored.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("data: ${remoteMessage.data}")
            if (remoteMessage.data["notification_type"] == UPDATE_NOTIFICATION_TYPE) {
                Timber.d("creating work")
                val downloadTodoWorker: WorkRequest =
                    OneTimeWorkRequestBuilder<SyncWorker>()
                        .build()
                WorkManager.getInstance(this).enqueue(downloadTodoWorker)
            } else {
                // Every data field is copied into the worker input, so the notification job reads
                // the payload under its original keys.
                val inputData = Data.Builder().apply {
                    putAll(remoteMessage.data as Map<String, Any>)
                }

                val myWork = OneTimeWorkRequestBuilder<NotificationWorker>()
                    .setInputData(inputData.build())
                    .build()

                val syncWorker = remoteMessage.data["todo_id"]
                    ?.toLongOrNull()
                    ?.let(::getSyncWorker)

                // In a chain, the notification job runs only after the sync job finishes
                // successfully, and it does not run if the sync fails.
                if (syncWorker != null) {
                    WorkManager.getInstance(this)
                        .beginWith(syncWorker)
                        .then(myWork)
                        .enqueue()
                } else {
                    WorkManager.getInstance(this).enqueue(myWork)
                }

            }
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("sending toke")
        // The token reaches the worker under "TOKEN_KEY".
        val inputData = Data.Builder()
        inputData.putString("TOKEN_KEY", token)
        val updateTokenWork = OneTimeWorkRequest.Builder(UpdateTokenWorker::class.java)
            .setInputData(inputData.build())
            .build()

        WorkManager.getInstance(this).beginWith(updateTokenWork)
            .enqueue()
    }
}
