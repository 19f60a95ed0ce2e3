/*
 * Backs the pause-confirmation sheet's two choices, discarding the draft or keeping it on the
 * device. Each logs its analytics event first, then ends by setting goToHome to true for the sheet
 * to observe; discarding does so only after UndoDraft succeeds.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltavel.androidnativeclient.analytics.LumiformAnalytics
import com.taltavel.androidnativeclient.home.usecases.UndoDraft

import javax.inject.Inject

import timber.log.Timber

class InspectionPauseConfirmationViewModel @Inject constructor(
  private val undoDraft: UndoDraft,
  private val lumiformAnalytics: LumiformAnalytics
) : ViewModel() {
  private val _goToHome = MutableLiveData<Boolean>()

  val goToHome: LiveData<Boolean> = _goToHome

  fun deleteDraft(inspectionId: Long?) {
    lumiformAnalytics.sendEventDeleteAllAnswers()
    // With a null id the event is still logged, but no deletion starts and goToHome is never set.
    inspectionId?.let { id ->
      undoDraft.invoke(viewModelScope, UndoDraft.Params(id), {
        _goToHome.value = true
      }, {
        Timber.e(it)
      }
      )
    }
  }

  fun navigateBackToHome() {
    lumiformAnalytics.sendEventSaveOnMyDevice()
    _goToHome.value = true
  }
}
