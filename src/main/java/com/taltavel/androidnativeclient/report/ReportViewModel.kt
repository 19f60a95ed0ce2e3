/*
 * Loads a remotely generated report for one inspection and exposes it, a progress flag and
 * one-shot UI signals as LiveData. generateReportWithInspectionId has to succeed first, because
 * editInspection, sendReportToEmail and downloadReport all read the stored inspection and skip
 * their main work while it is null. The use cases receive viewModelScope plus success and failure
 * callbacks, which write their results directly through value. The file-manager calls run on the
 * IO dispatcher and publish through postValue. Subscription information is fetched once at
 * construction, and the getter always returns that same LiveData.
 */
package com.taltavel.androidnativeclient.report

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.home.model.SubscriptionModel
import com.taltavel.androidnativeclient.home.usecases.FetchSubscriptionInformation
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.report.usecases.GenerateReportWithRemoteInspection
import com.taltavel.androidnativeclient.report.usecases.SaveInspectionLocallyForEditing
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class ReportViewModel @Inject constructor(
    fetchSubscriptionInformation: FetchSubscriptionInformation,
    private val generateReportWithRemoteInspection: GenerateReportWithRemoteInspection,
    private val saveInspectionLocallyForEditing: SaveInspectionLocallyForEditing,
    private val inspectionFilesManager: InspectionFilesManager
) : ViewModel() {

    private val _inspection = MutableLiveData<InspectionModel>()
    val inspection: LiveData<InspectionModel> = _inspection

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val subscriptionInformation: LiveData<SubscriptionModel> =
        fetchSubscriptionInformation()

    fun getSubscriptionInformation() = subscriptionInformation

    val navigateToInspection = MutableLiveData<Long>()

    val signalSendEmail = MutableLiveData<Event<Intent>>()

    val signalDownloadReport = MutableLiveData<Event<Intent>>()

    val signalReportNotFound = MutableLiveData<Event<Boolean>>()

    fun generateReportWithInspectionId(inspectionId: Long) {
        // An inspection that is already loaded is kept, so a repeated call, such as one made again
        // after a screen rotation, starts no new request.
        if (_inspection.value != null) return
        _showProgress.value = true
        val params = GenerateReportWithRemoteInspection.Params(inspectionId)
        generateReportWithRemoteInspection(viewModelScope, params, {
            _inspection.value = it
            _showProgress.value = false
        }, {
            Timber.e(it)
            _showProgress.value = false
            // Only an HTTP 404 raises the not-found signal; every other failure is just logged and
            // hides the progress.
            if (it is HttpException && it.code() == 404) {
                signalReportNotFound.value = Event(true)
            }
        })
    }

    fun editInspection() {
        _showProgress.value = true
        val inspection = _inspection.value
        inspection?.let {
            saveInspectionLocallyForEditing(
                viewModelScope,
                SaveInspectionLocallyForEditing.Params(inspection),
                {
                    _showProgress.value = false
                    // The id is emitted only after the local copy is saved.
                    navigateToInspection.value = inspection.id
                },
                {
                    _showProgress.value = false
                    Timber.e(it)
                })
        }
    }

    fun sendReportToEmail() {
        _showProgress.value = true
        val series = _inspection.value?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val intent = inspectionFilesManager.sendEmail(series)
            // postValue is needed because this coroutine runs on an IO thread, where setting value
            // directly is not allowed.
            signalSendEmail.postValue(Event(intent))
            _showProgress.postValue(false)
        }
    }

    fun downloadReport() {
        val series = _inspection.value?.id ?: return
        // The PDF is fetched on the IO dispatcher; postValue delivers the event on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val intent = inspectionFilesManager.downloadReport(series)
            signalDownloadReport.postValue(Event(intent))
        }
    }
}
