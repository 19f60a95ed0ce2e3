/*
 * Exposes a dismiss flag for the add-explanation sheet as read-only LiveData, and keeps the
 * mutable source private to this view model.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class AddExplanationViewModel @Inject constructor() : ViewModel() {

  private val _shouldDismiss = MutableLiveData<Boolean>()
  val shouldDismiss: LiveData<Boolean> = _shouldDismiss
}
