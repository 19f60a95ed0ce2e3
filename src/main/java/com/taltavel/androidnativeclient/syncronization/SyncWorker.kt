package com.taltavel.androidnativeclient.syncronization

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.taltavel.androidnativeclient.MyApplication
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class SyncWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var systemRepository: SystemRepository

    @Inject
    lateinit var syncOrganizationAndUserManager: SyncOrganizationAndUserManager

    @Inject
    lateinit var syncTodosAndChecklistsManager: SyncTodosAndChecklistsManager

    /**
     * Injection in init sets all three lateinit fields before doWork can run. The cast requires
     * the application class to be MyApplication.
     */
    init {
        (applicationContext as MyApplication).appComponent.inject(this)
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                // Fail when no system data is stored
                systemRepository.get() ?: return@withContext Result.failure()

                syncOrganizationAndUserManager()
                // This call runs only after the first manager returns normally; if the first
                // throws, it is skipped.
                syncTodosAndChecklistsManager()
                return@withContext Result.success()
            } catch (e: Exception) {
                Timber.e(e)
                return@withContext Result.failure()
            }
        }
    }

    companion object{
        const val SYNC_WORK_TAG = "SYNC_WORK_TAG"
    }

}
