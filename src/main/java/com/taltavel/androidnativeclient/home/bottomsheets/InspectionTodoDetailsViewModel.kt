package com.taltavel.androidnativeclient.home.bottomsheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.home.model.InspectionModalModel
import com.taltavel.androidnativeclient.home.usecases.GetTodoInspectionForModal
import javax.inject.Inject
import timber.log.Timber

class InspectionTodoDetailsViewModel @Inject constructor(
    private val getTodoInspectionForModal: GetTodoInspectionForModal
) : ViewModel() {

    val inspection: LiveData<InspectionModalModel> get() = _inspection
    private val _inspection = MutableLiveData<InspectionModalModel>()

    fun start(id: Long) {
        // On failure the error is only logged, so observers keep the last published value.
        getTodoInspectionForModal.invoke(viewModelScope, GetTodoInspectionForModal.Params(id), {
            _inspection.value = it
        }, {
            Timber.e(it)
        })
    }
}
