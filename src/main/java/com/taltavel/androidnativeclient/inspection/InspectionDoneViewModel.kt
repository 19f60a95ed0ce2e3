/*
 * Reports whether a finished inspection has reached the server, and fetches its report as an email
 * or download intent. start must be called first: it combines network availability with the
 * inspection's queue entry into a ViewState stream, and records the queue id and, once uploaded,
 * the remote id. downloadReport and sendEmail read that remote id, call the files manager on the
 * IO dispatcher, and post the resulting Intent wrapped in an Event.
 */
package com.taltavel.androidnativeclient.inspection

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.networking.InspectionUploadProgressListener
import com.taltavel.androidnativeclient.report.InspectionFilesManager
import com.taltavel.androidnativeclient.syncronization.NetworkWatcher
import com.taltavel.androidnativeclient.syncronization.QueueRepository
import com.taltavel.androidnativeclient.syncronization.model.Status
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class InspectionDoneViewModel @Inject constructor(
  private val networkWatcher: NetworkWatcher,
  private val queueRepository: QueueRepository,
  private val systemRepository: SystemRepository,
  val inspectionUploadProgressListener: InspectionUploadProgressListener,
  private val inspectionFilesManager: InspectionFilesManager
) : ViewModel() {

  /**
   * Reading this before start throws UninitializedPropertyAccessException.
   */
  lateinit var viewState: LiveData<ViewState>

  // Only set after finished uploading
  var uploadedId: Long = -1

  // Set on every queue update
  var queuedId: Long = -1

  private val _showProgress = MutableLiveData<Boolean>()
  /**
   * Exposes the mutable field read-only, so only this view model can toggle the progress
   * indicator.
   */
  val showProgress: LiveData<Boolean> get() = _showProgress
  val signalSendEmail = MutableLiveData<Event<Intent>>()
  val signalDownloadReport = MutableLiveData<Event<Intent>>()

  fun start(inspectionId: Long) {
    // Each call replaces the LiveData, so observers attached to an earlier instance receive no
    // further updates.
    viewState = networkWatcher.watchNetwork().combine(
      queueRepository.getQueuedInspectionById(inspectionId)
    ) { status, queued ->
      queuedId = queued?.id ?: -1
      // The upload check comes before the network check. An inspection already marked UPLOADED
      // therefore shows FINISHED_UPLOADING even while offline.
      when {
        queued != null && queued.status == Status.UPLOADED.value -> {
          // A null remoteId is stored as -1.
          uploadedId = queued.remoteId ?: -1
          ViewState.FINISHED_UPLOADING
        }
        !status -> ViewState.NO_NETWORK
        // When online, only WAITING or UPLOADING map to UPLOADING. Any other status, or a missing
        // entry, falls through to NO_NETWORK.
        queued?.status == Status.WAITING.value || queued?.status == Status.UPLOADING.value -> ViewState.UPLOADING
        else -> ViewState.NO_NETWORK
      }
    }.asLiveData()
  }

  fun downloadReport() {
    // This uses uploadedId as it stands when the coroutine runs, which is -1 if no upload has
    // finished yet.
    viewModelScope.launch(Dispatchers.IO) {
      signalDownloadReport.postValue(
        Event(
          inspectionFilesManager.downloadReport(uploadedId)
        )
      )
    }
  }

  fun sendEmail() {
    // The flag is set with value because the caller runs on the main thread; inside the IO
    // coroutine, postValue is required.
    _showProgress.value = true
    viewModelScope.launch(Dispatchers.IO) {
      signalSendEmail.postValue(
        Event(
          inspectionFilesManager.sendEmail(uploadedId)
        )
      )
      // The progress indicator is cleared only after the email intent has been posted.
      _showProgress.postValue(false)
    }
  }

  enum class ViewState {
    NO_NETWORK, UPLOADING, FINISHED_UPLOADING
  }
}
