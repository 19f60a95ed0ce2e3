/*
 * Injectable view model exposing a title as read-only LiveData; only this class can write the
 * private mutable holder.
 */
package com.taltavel.androidnativeclient.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class AutomaticActionDetailViewModel @Inject constructor() : ViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
}
