/*
 * This background job receives a push token through its input data and always stores it locally.
 * It registers the token with the notification repository only when a bearer auth token is
 * present. Both repositories are field-injected in init from the application's component, so they
 * are set before doWork runs.
 */
package com.taltavel.androidnativeclient.notifications

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.taltavel.androidnativeclient.MyApplication
import com.taltavel.androidnativeclient.user.repository.SystemRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class UpdateTokenWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var systemRepository: SystemRepository

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing token ends the work as failed before anything is saved.
        val token = inputData.getString(TOKEN_KEY) ?: return@withContext Result.failure()
        Timber.d("savin firebase  token")
        systemRepository.saveFirebaseToken(token)
        // The token is stored locally, but can only be registered once the user is signed in
        if (systemRepository.getBearerAuthToken().isEmpty()) return@withContext Result.failure()
        notificationRepository.registerNewToken(token)
        return@withContext Result.success()
    }

    /**
     * This cast throws if the application context is not MyApplication, and without the injection
     * both lateinit repositories would throw when doWork first uses them.
     */
    init {
        (applicationContext as MyApplication).appComponent.inject(this)
    }

    companion object {
        /**
         * Whoever enqueues this worker must put the token into its input data under this key.
         */
        const val TOKEN_KEY = "TOKEN_KEY"
    }
}
