/*
 * Signs a user in from an email and password, choosing a remote or a local check by network state.
 * run first rejects empty fields, then branches; both branches save the user id through
 * SystemRepository and return the user entity. The online branch also caches the fetched user,
 * built with the password hash, together with its token, so the offline branch can match it later.
 * Registering the saved notification token follows any successful login.
 */
package com.taltavel.androidnativeclient.login.usecases

import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.extensions.hashString
import com.taltavel.androidnativeclient.login.repository.LoginRepository
import com.taltavel.androidnativeclient.notifications.NotificationRepository
import com.taltavel.androidnativeclient.syncronization.NetworkWatcher
import com.taltavel.androidnativeclient.syncronization.SyncOrganizationAndUserManager
import com.taltavel.androidnativeclient.user.model.UserEntity
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.repository.UserRepository

import javax.inject.Inject

import timber.log.Timber

class DoLogin @Inject constructor(
    private val loginRepository: LoginRepository,
    private val userRepository: UserRepository,
    private val systemRepository: SystemRepository,
    private val notificationRepository: NotificationRepository,
    private val networkWatcher: NetworkWatcher,
    private val syncOrganizationAndUserManager: SyncOrganizationAndUserManager,
) : BaseUseCase<UserEntity, DoLogin.Params>() {

    data class Params(val email: String, val password: String)

    override suspend fun run(params: Params): UserEntity {
        timber.log.Timber.d("dologin")
        /**
         * An empty email or password fails here, before any network or storage call.
         */
        if (!isParamsValid(params)) throw IllegalParamsException(R.string.login_error_email_or_password_empty)
        return if (!networkWatcher.isOnline()) {
            doOfflineLogin(params)
        } else {
            doOnlineLogin(params)
        }.apply {
            Timber.d("calling registersavedtoken")
            notificationRepository.registerSavedToken()
        }
    }

    override fun isParamsValid(params: Params): Boolean {
        return params.email.isNotEmpty() && params.password.isNotEmpty()
    }

    // Checks the credentials against the locally stored users and their hashed passwords.
    private suspend fun doOfflineLogin(params: Params): UserEntity {
        val localUsers = userRepository.getLocalUsers()
        val user = localUsers.firstOrNull { it.email == params.email }
            ?: throw IllegalParamsException(R.string.login_error_offline)
        // An unknown email and a wrong password raise the same error, so the message does not say
        // which check failed.
        if (params.password.hashString() != user.hashedPassword)
            throw IllegalParamsException(R.string.login_error_offline)
        // A cached user with a null token logs in without replacing the saved bearer token.
        user.token?.let {
            systemRepository.saveBearerAuthToken(it)
        }
        systemRepository.insert(user.id)
        return user
    }

    private suspend fun doOnlineLogin(params: Params): UserEntity {
        Timber.d("Doing online login")
        val loginResponse = loginRepository.login(params.email, params.password)
        systemRepository.saveBearerAuthToken(loginResponse.token)
        val response = userRepository.getDetailsFromRemote()
        val user = response.toEntity(params.password.hashString())
        // Keeping the token on the cached entity lets doOfflineLogin restore it on a later offline
        // login.
        user.token = loginResponse.token
        userRepository.saveLocalUserDataLocally(user)
        systemRepository.insert(user.id)
        // Sync starts only after the token and user id are stored.
        syncOrganizationAndUserManager.invoke()
        return user
    }
}
