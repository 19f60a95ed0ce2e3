/*
 * Runs the logout use case in the view model's coroutine scope and, on success only, posts
 * Event(true) to signalLogoutCompleted for the screen to observe; on failure the message is logged
 * and nothing is posted.
 */
package com.taltavel.androidnativeclient.freetrial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.user.usecase.DoLogout
import javax.inject.Inject
import timber.log.Timber

class EndTrialViewModel @Inject constructor(
    private val doLogout: DoLogout
) : ViewModel() {

    /**
     * Stays unset if logout fails, so observers see no value.
     */
    val signalLogoutCompleted = MutableLiveData<Event<Boolean>>()

    fun logout() {
        doLogout.invoke(viewModelScope, BaseUseCase.None(),
            onSuccess = {
                signalLogoutCompleted.value = Event(true)
            }, onError = {
                Timber.e(it.message)
            })
    }
}
