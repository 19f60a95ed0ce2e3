/*
 * Supplies the profile screen with the logged-in user's profile, mapped to a profile model, and
 * saves it through the SaveNewProfile use case. showProgress and error expose only read-only views
 * of private mutable LiveData.
 */
package com.taltavel.androidnativeclient.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.profile.usecases.GetLoggedUser
import com.taltavel.androidnativeclient.profile.usecases.SaveNewProfile
import javax.inject.Inject
import timber.log.Timber

class ProfileViewModel @Inject constructor(
    getLoggedUserMain: GetLoggedUser,
    private val saveNewProfile: SaveNewProfile
) : ViewModel() {

    val profileLiveData = getLoggedUserMain().map {
        it?.toProfileModel()
    }

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean>
        get() = _showProgress

    private val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error


    /**
     * Does nothing when no profile has been loaded yet. Otherwise it turns progress on, and both
     * the success and the failure callbacks turn it off; the failure callback also logs the
     * exception and publishes its message.
     */
    fun save() {
        profileLiveData.value?.let { profileModel ->
            _showProgress.value = true
            saveNewProfile(viewModelScope, SaveNewProfile.Params(profileModel), {
                _showProgress.value = false
            }, {
                _showProgress.value = false
                Timber.e(it)
                _error.value = it.message
            })
        }
    }
}
