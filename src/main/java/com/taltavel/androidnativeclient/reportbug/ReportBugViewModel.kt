/*
 * Holds the send state for ReportBugFragment. tryToSendBugDescription publishes SHOWING, runs the
 * ReportBug use case in viewModelScope, and publishes SUCCESS or FAIL from its callbacks.
 */
package com.taltavel.androidnativeclient.reportbug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.reportbug.usecases.ReportBug
import javax.inject.Inject
import timber.log.Timber

class ReportBugViewModel @Inject constructor(
  val reportBug: ReportBug
) : ViewModel() {
  private val _showProgress = MutableLiveData<ProgressStatus>()
  val showProgress: LiveData<ProgressStatus> get() = _showProgress
  fun tryToSendBugDescription(description: String) {
    // SHOWING is set before the call starts. The callbacks assign value directly, which LiveData
    // permits only on the main thread.
    _showProgress.value = ProgressStatus.SHOWING
    reportBug(
      scope = viewModelScope,
      params = ReportBug.Params(description),
      onSuccess = {
        _showProgress.value = ProgressStatus.SUCCESS
      },
      onError = {
        Timber.e(it)
        _showProgress.value = ProgressStatus.FAIL
      }
    )
  }
}
