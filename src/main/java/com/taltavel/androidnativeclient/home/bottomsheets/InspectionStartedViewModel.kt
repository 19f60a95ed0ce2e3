/*
 * Loads the summary model of one inspection for a modal and exposes it through inspection.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.home.model.InspectionModalModel
import com.taltavel.androidnativeclient.home.usecases.GetInspectionForModal
import javax.inject.Inject
import timber.log.Timber

class InspectionStartedViewModel @Inject constructor(
    private val getInspectionForModal: GetInspectionForModal
) : ViewModel() {

    private val _inspection: MutableLiveData<InspectionModalModel> = MutableLiveData()
    val inspection: LiveData<InspectionModalModel>
        get() = _inspection

    /**
     * Each call starts a fresh load in viewModelScope for the given id. On error the failure is
     * logged, and inspection keeps its previous value, if any.
     */
    fun start(id: Long) {
        getInspectionForModal.invoke(
            scope = viewModelScope,
            params = GetInspectionForModal.Params(id),
            onSuccess = {
                _inspection.value = it
            },
            onError = { e -> Timber.e(e) }
        )
    }
}
