/*
 * Saves the chosen scroll direction through a use case and, on success, sets an event telling the
 * onboarding screen to open the inspection.
 */
package com.taltavel.androidnativeclient.inspection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.inspection.usecases.SetInspectionScrollingMode
import javax.inject.Inject

class InspectionOnboardingViewModel @Inject constructor(
    private val setInspectionScrollingMode: SetInspectionScrollingMode
) : ViewModel() {
    val readyToNavigateToInspectionSignal = MutableLiveData<Event<Boolean>>()

    fun switchScrollingMode(shouldScrollVertical: Boolean) {
        val param = SetInspectionScrollingMode.Params(shouldScrollVertical)
        // The failure callback is empty, so when saving fails no event is set and the screen stays
        // where it is.
        setInspectionScrollingMode(viewModelScope, param, {
            readyToNavigateToInspectionSignal.value = Event(true)
        }, { })
    }
}
