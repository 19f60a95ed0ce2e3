/*
 * Keeps the deletion state for the confirmation sheet: undoDraft runs the UndoDraft use case in
 * viewModelScope and sets draftDeleted to true on success, while errors are only logged and leave
 * it unchanged.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltavel.androidnativeclient.home.usecases.UndoDraft

import javax.inject.Inject

import timber.log.Timber

class DeleteConfirmationViewModel @Inject constructor(
  private val undoDraft: UndoDraft
) : ViewModel() {

  private val _draftDeleted = MutableLiveData<Boolean>()
  val draftDeleted = _draftDeleted as LiveData<Boolean>

  fun reset() {
    _draftDeleted.value = false
  }

  fun undoDraft(id: Long?) {
    // A null id skips the use case and emits nothing.
    if (id != null) {
      undoDraft(viewModelScope, UndoDraft.Params(id),
        // OnSuccess
        {
          _draftDeleted.value = true
        },
        // OnError
        {
          Timber.e(it)
        })
    }
  }

}
