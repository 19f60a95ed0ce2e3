/*
 * Coordinates sign-in, sign-up, sign-out, deletion of a saved user and a home-data refresh by
 * calling injected use cases in viewModelScope. Each call passes a success callback and a failure
 * callback. Results reach the UI through three read-only LiveData values: loggedUser holds the
 * signed-in user and becomes null after logout, error holds failures from login and signup, and
 * showProgress tracks the refresh. The caller must set localSavedUser before login for the
 * saved-credential shortcut to apply. Analytics events are forwarded to LumiformAnalytics.
 */
package com.taltavel.androidnativeclient.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltavel.androidnativeclient.analytics.LumiformAnalytics
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.extensions.hashString
import com.taltavel.androidnativeclient.home.usecases.FetchHomeFromRemoteAndUpdateDatabase
import com.taltavel.androidnativeclient.login.usecases.DoAutomaticLogin
import com.taltavel.androidnativeclient.login.usecases.DoLogin
import com.taltavel.androidnativeclient.login.usecases.DoSignup
import com.taltavel.androidnativeclient.login.usecases.ValidateToken
import com.taltavel.androidnativeclient.syncronization.NetworkWatcher
import com.taltavel.androidnativeclient.user.model.UserEntity
import com.taltavel.androidnativeclient.user.usecase.DeleteUser
import com.taltavel.androidnativeclient.user.usecase.DoLogout
import com.taltavel.androidnativeclient.user.usecase.GetLocalSavedUsers

import javax.inject.Inject

import timber.log.Timber

class AuthenticationViewModel @Inject constructor(
    private val fetchHomeFromRemoteAndUpdateDatabase: FetchHomeFromRemoteAndUpdateDatabase,
    private val doAutomaticLogin: DoAutomaticLogin,
    private val doLogin: DoLogin,
    private val doSignup: DoSignup,
    private val validateToken: ValidateToken,
    private val doLogout: DoLogout,
    val getLocalSavedUsers: GetLocalSavedUsers,
    private val deleteUser: DeleteUser,
    val userAdapter: UserAdapter,
    private val networkWatcher: NetworkWatcher,
    private val lumiformAnalytics: LumiformAnalytics
) : ViewModel() {

    /**
     * The caller sets this to a previously stored user. login compares against it and
     * automaticLogin reads it, so while it stays null neither shortcut can happen.
     */
    var localSavedUser: UserEntity? = null

    private val _showProgress = MutableLiveData<Boolean>()
    /**
     * Only the private MutableLiveData can be written, so values can be published only from inside
     * this class. loggedUser and error follow the same pattern.
     */
    val showProgress: LiveData<Boolean> get() = _showProgress

    private val _loggedUser = MutableLiveData<UserEntity>()
    val loggedUser: LiveData<UserEntity> get() = _loggedUser

    private val _error = MutableLiveData<Exception>()
    val error: LiveData<Exception> get() = _error

    fun isTokenValid(): Boolean {
        return validateToken()
    }

    /**
     * If the email matches the saved user and the hashed password equals the stored hash, the
     * remote login is skipped and the saved user is reused. Otherwise DoLogin runs, and the login
     * analytics event is sent only when it succeeds.
     */
    fun login(email: String, password: String) {
        // if the user has already logged and try to relogin with the same credentials
        if (localSavedUser?.hashedPassword == password.hashString() &&
            localSavedUser?.email == email
        ) {
            automaticLogin()
        } else {
            doLogin(
                viewModelScope, DoLogin.Params(email, password),
                {
                    _loggedUser.value = it
                    lumiformAnalytics.sendEventLogin()
                },
                { _error.value = it }
            )
        }
    }

    fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phone: String
    ) {
        doSignup(
            viewModelScope,
            DoSignup.Params(
                firstName,
                lastName,
                email,
                password,
                phone
            ),
            { _loggedUser.value = it },
            { _error.value = it }
        )
    }

    /**
     * On success, null is published to loggedUser so observers can treat the user as signed out. A
     * failure is only logged, and the current user value stays in place.
     */
    fun logout() {
        doLogout(viewModelScope, BaseUseCase.None(), { _loggedUser.value = null }, { Timber.e(it) })
    }

    /**
     * When localSavedUser is null, nothing runs and neither callback fires. Inside the success
     * callback, it refers to the returned user, which shadows the saved one.
     */
    private fun automaticLogin() {
        localSavedUser?.let {
            doAutomaticLogin(
                viewModelScope, DoAutomaticLogin.Params(it),
                { _loggedUser.value = it },
                { _error.value = it }
            )
        }
    }

    fun deleteUser(user: UserEntity) {
        deleteUser(
            viewModelScope, DeleteUser.Params(user),
            { getLocalSavedUsers() },
            { Timber.e(it) }
        )
    }

    fun refreshData() {
        // When offline, the progress indicator is cleared at once and no fetch is attempted.
        if (!networkWatcher.isOnline()) {
            _showProgress.value = false
        } else {
            _showProgress.value = true
            // Both callbacks set showProgress back to false, so the indicator clears whether the
            // fetch succeeds or fails.
            fetchHomeFromRemoteAndUpdateDatabase(
                viewModelScope, BaseUseCase.None(),
                { _showProgress.value = false },
                {
                    Timber.e(it)
                    _showProgress.value = false
                }
            )
        }
    }

    fun sendLoginPageViewAnalytics(className:String){
        lumiformAnalytics.sendPageVisitEvent("",className)
        // className is passed as both arguments of the screen-view event.
        lumiformAnalytics.sendScreenViewEvent(className,className)
    }
    fun sendUserPropertiesAnalytics(){
        lumiformAnalytics.setFirebaseUserProperties()
    }
}
