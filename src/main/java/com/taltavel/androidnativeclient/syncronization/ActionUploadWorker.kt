/*
 * A WorkManager coroutine worker that sends one queued action to the server and then clears its
 * local copy. It reads a queue record id and an update flag from its input data. It loads the
 * action and its photos and then either updates or uploads it. On success it deletes the local
 * action and its images and marks the queue record UPLOADED. Exceptions become a retry or failure
 * result, and the record is marked to match. Once the try block is entered, every run ends by
 * re-enqueuing the periodic QueueWorker.
 */
package com.taltavel.androidnativeclient.syncronization

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.taltavel.androidnativeclient.MyApplication
import com.taltavel.androidnativeclient.action.model.ActionRepository
import com.taltavel.androidnativeclient.photopicker.ImageManager
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import com.taltavel.androidnativeclient.syncronization.model.Status
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class ActionUploadWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var queueRepository: QueueRepository

    @Inject
    lateinit var actionRepository: ActionRepository

    @Inject
    lateinit var photoUploadProcessor: PhotoUploadProcessor

    @Inject
    lateinit var imageRepository: ImageRepository

    @Inject
    lateinit var imageManager: ImageManager

    /**
     * Injection runs during construction, so the fields are set before doWork; the cast throws
     * unless the application object is MyApplication.
     */
    init {
        (applicationContext as MyApplication).appComponent.inject(this)
    }

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        // A missing id defaults to 0.
        val queueRecordId = inputData.getLong(ID_KEY, 0)
        val isUpdate = inputData.getBoolean(IS_UPDATING, false)

        // These lookups sit outside the try, so their exceptions skip the status updates and the
        // rescheduling in finally.
        val queueRecord = queueRepository.findById(queueRecordId)!!
        val actionRecord = actionRepository.findById(queueRecord.actionId!!)

        return@withContext try {
            val actionModel = actionRecord.toActionModel()
            val photosList = imageRepository.findListByOwnerUuid(actionModel.actionUuid)
            actionModel.photos = photoUploadProcessor.getPhotosForAction(photosList)

            if (isUpdate) queueRepository.updateAction(actionModel)
            else queueRepository.uploadToServer(actionModel)

            // Local data is deleted only after the server call returns without throwing.
            actionRepository.deleteById(actionRecord.id)
            imageManager.deleteImageForAction(actionRecord.actionUuid)

            queueRepository.updateStatus(queueRecord.id, Status.UPLOADED)
            Result.success(workDataOf(QueueManager.ACTION_UPLOAD_RESULT_KEY to QueueManager.ACTION_UPLOAD_RESULT_SUCCESS))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            val result = e.toResult()
            // Mark the queue record according to whether the work will be retried
            if (result == Result.retry()) {
                queueRepository.updateStatus(queueRecord.id, Status.REJECTED)
            } else {
                queueRepository.updateStatus(queueRecord.id, Status.REJECTED_FOREVER)
            }
            result
        } finally {
            restartPeriodicWorker()
        }
    }

    private fun Exception.toResult(): Result =
        if (this is HttpException) {
            handleHttpError(this.code())
        } else {
            when (this) {
                is SocketTimeoutException -> {
                    Result.retry()
                }
                is IOException -> {
                    // Presumably a connection issue, retry later
                    Result.retry()
                }
                else -> {
                    Result.failure()
                }
            }
        }

    private fun handleHttpError(httpError: Int): Result {
        return when (httpError) {
            // Only 401 and 500 through 511 are retried; any other code, such as 400 or 404, fails
            // permanently.
            401 -> {
                Result.retry()
            }
            in 500..511 -> {
                Result.retry()
            }
            else -> {
                Result.failure()
            }
        }
    }

    private fun restartPeriodicWorker() {
        val workRequest =
            PeriodicWorkRequestBuilder<QueueWorker>(15, TimeUnit.MINUTES).build()
        // REPLACE cancels any existing QUEUE_WORK periodic work and enqueues this one, so the
        // 15-minute period restarts from now.
        workManager.enqueueUniquePeriodicWork(
            "QUEUE_WORK",
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )


    }

    companion object {
        /**
         * Input data keys for the queue record id and the update flag.
         */
        const val ID_KEY = "ID_KEY"
        const val IS_UPDATING = "IS_UPDATING"
    }

}
