/*
 * Uploads one queued inspection to the server as a WorkManager coroutine job, then reschedules the
 * periodic queue worker. It first checks the user's subscription remotely. It then marks the queue
 * entry UPLOADING and loads the inspection. Before converting the inspection, it attaches its
 * media through the photo processor. It then either updates an existing server record or creates a
 * new one. Failures are sorted into retry or permanent failure and stored as REJECTED or
 * REJECTED_FOREVER. All dependencies are injected when the worker is constructed, so they are set
 * before doWork runs.
 */
package com.taltavel.androidnativeclient.syncronization

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.squareup.moshi.JsonAdapter
import com.taltavel.androidnativeclient.MyApplication
import com.taltavel.androidnativeclient.action.model.ActionRepository
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.inspection.usecases.InspectionManager
import com.taltavel.androidnativeclient.syncronization.model.InspectionApiModel
import com.taltavel.androidnativeclient.syncronization.model.Status
import com.taltavel.androidnativeclient.user.repository.UserRepository
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class InspectionUploadWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var queueRepository: QueueRepository

    @Inject
    lateinit var inspectionManager: InspectionManager

    @Inject
    lateinit var photoUploadProcessor: PhotoUploadProcessor

    @Inject
    lateinit var inspectionJsonAdapter: JsonAdapter<InspectionApiModel>

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var inspectionRepository: InspectionRepository

    @Inject
    lateinit var actionRepository: ActionRepository

    @Inject
    @Named("queuePath")
    lateinit var outputDirectory: File


    @Inject
    lateinit var workManager: WorkManager


    /**
     * Injection runs in the constructor, so every lateinit field is filled before doWork. A
     * context that is not MyApplication makes the cast throw.
     */
    init {
        (applicationContext as MyApplication).appComponent.inject(this)
    }

    companion object {
        /**
         * Input-data key for the queue entry id; when the key is absent, doWork reads 0.
         */
        const val ID_KEY = "ID_KEY"
    }


    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        // This remote call sits outside the try/finally, so if it throws, no queue status is
        // written and restartPeriodicWorker is not called.
        val userDetails = userRepository.getDetailsFromRemote()
        if (userDetails.subscription?.isFreePlan == true
            && userDetails.subscription?.inspections?.hasReachedLimit == true) {
            // A free plan with its inspection limit reached ends the work as success with this
            // output value, and the queue entry is left untouched.
            return@withContext Result.success(workDataOf("INSPECTION_UPLOAD_RESULT_KEY" to 1000))

        }

        val queueId = inputData.getLong(ID_KEY, 0L)

        // The !! throws if no entry exists for the id, before any status change.
        val queueIten = queueRepository.findById(queueId)!!
        queueRepository.updateStatus(queueIten.id, Status.UPLOADING)
        try {
            try {
                val inspection = inspectionManager.loadInspectionFromDatabase(queueIten.inspectionId!!, true)
                val inspectionApiModel = getInspection(inspection)

                // Existing inspections are updated in place and keep their local inspection id as
                // the remote id; new ones are uploaded and store the id the server returns.
                if (isTheInspectionChangingAnExistingInspection(inspection, queueIten.inspectionAction)) {
                    queueRepository.updateInspection(inspectionApiModel)
                    queueRepository.updateRemoteId(queueIten.id, queueIten.inspectionId!!)
                } else {
                    val inspectionFromServer = queueRepository.uploadToServer(inspectionApiModel, queueId)
                    queueRepository.updateRemoteId(queueIten.id, inspectionFromServer)
                }

                // The status is set to UPLOADED before the local copy is deleted, so a deletion
                // failure still leaves the entry marked as uploaded.
                queueRepository.updateStatus(queueIten.id, Status.UPLOADED)
                inspectionManager.deleteInspection(queueIten.inspectionId!!)

                return@withContext Result.success()

            } catch (exception: Exception) {

                Timber.e(exception)

                // Network, timeout and cancellation errors retry; HTTP codes go through
                // handleHttpError. For example, a 503 response retries, while a 404 response or
                // any other exception fails for good.
                val retry = when (exception) {
                    is HttpException -> handleHttpError(exception.code())
                    is SocketTimeoutException -> Result.retry()
                    is IOException -> Result.retry()
                    is CancellationException -> Result.retry()
                    else -> Result.failure()
                }

                // NonCancellable lets these status writes finish even when the coroutine is being
                // cancelled.
                withContext(NonCancellable) {
                    // A retry result marks the entry REJECTED. Otherwise the exception message, or
                    // an empty string when it is null, is stored and the entry is marked
                    // REJECTED_FOREVER.
                    if (retry == Result.retry()) {
                        queueRepository.updateStatus(queueIten.id, Status.REJECTED)
                    } else {
                        queueRepository.updateError(queueIten.id, exception.message ?: "")
                        queueRepository.updateStatus(queueIten.id, Status.REJECTED_FOREVER)
                    }
                }


                return@withContext retry


            }
        } finally {
            // Runs after success and after every caught failure, so the periodic schedule is
            // renewed either way.
            restartPeriodicWorker()
        }
    }


    /**
     * Walks the items of linearQuestionsList and lets the processor attach media by question type.
     * Signature images are attached only when a response exists. The model is then converted with
     * the same processor, and the form root is copied onto the result.
     */
    suspend fun getInspection(inspection: InspectionModel): InspectionApiModel {
        inspection.linearQuestionsList.map {
            it.item
        }.forEach { inspectionItem ->
            if (inspectionItem.isPhotoQuestion()) {
                photoUploadProcessor.addPhotoToItemResponse(inspectionItem)
            }
            if (inspectionItem.isListQuestion()) {
                photoUploadProcessor.addPhotoToListItem(inspectionItem)
            }

            if (inspectionItem.isSignatureQuestion() && inspectionItem.response != null) {
                photoUploadProcessor.addImageToSignatureItem(inspectionItem)
            }

            if (inspectionItem.isSignatureQuestion() && inspectionItem.response != null) {
                photoUploadProcessor.addImageToSignatureItem(inspectionItem)
            }

            if (inspectionItem.isAnnotationQuestion()) {
                photoUploadProcessor.addDrawingToAnnotationItem(inspectionItem)
            }
        }

        val inspectionApiModel = inspection.toApiModel(photoUploadProcessor)
        inspectionApiModel.also { it.form = inspection.root }
        return inspectionApiModel
    }

    fun isTheInspectionChangingAnExistingInspection(inspection: InspectionModel, inspectionAction: Int?): Boolean {
        return inspection.todoId != null
                || (inspectionAction != null
                && (InspectionAction.valueOf(inspectionAction) == InspectionAction.EDIT_FROM_DONE
                || InspectionAction.valueOf(inspectionAction) == InspectionAction.START_FROM_MY_TODO
                || InspectionAction.valueOf(inspectionAction) == InspectionAction.START_FROM_TODO))
                || inspection.id < 2000000000L
    }

    /**
     * Only 401 and 500–511 retry; for example, 400 or 512 returns failure.
     */
    fun handleHttpError(code: Int): Result {
        return when (code) {
            401 -> Result.retry()
            in 500..511 -> Result.retry()
            else -> Result.failure()
        }
    }


    /**
     * REPLACE swaps any existing "QUEUE_WORK" schedule for a new 15-minute period of QueueWorker,
     * so each call restarts the period timing.
     */
    fun restartPeriodicWorker() {
        val syncRequestBuilder = PeriodicWorkRequest.Builder(
                QueueWorker::class.java,
                15, TimeUnit.MINUTES)
                .build()
        workManager.enqueueUniquePeriodicWork("QUEUE_WORK", ExistingPeriodicWorkPolicy.REPLACE, syncRequestBuilder)
    }


}
