/*
 * Signs a new user up and stores the resulting session locally. `run` sends the device's first
 * locale language with the signup and rejects a response without a token. It stores the token,
 * fetches the user's details from the remote source, and saves them as a `UserEntity` carrying a
 * hashed password and the token. It then records the user id and runs the organization-and-user
 * sync before returning the entity. Any exception from these steps ends the call, and steps
 * already done stay done.
 */
package com.taltavel.androidnativeclient.login.usecases

import android.content.Context

import androidx.core.os.ConfigurationCompat

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.extensions.hashString
import com.taltavel.androidnativeclient.login.repository.LoginRepository
import com.taltavel.androidnativeclient.syncronization.SyncOrganizationAndUserManager
import com.taltavel.androidnativeclient.user.model.UserEntity
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.repository.UserRepository

import javax.inject.Inject

class DoSignup @Inject constructor(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val userRepository: UserRepository,
    private val systemRepository: SystemRepository,
    private val syncOrganizationAndUserManager: SyncOrganizationAndUserManager
) : BaseUseCase<UserEntity, DoSignup.Params>() {

    override suspend fun run(params: Params): UserEntity {
        val resources = context.resources
        val configuration = resources.configuration
        // Only the first entry of the locale list is used, and `!!` throws if that list has no
        // first entry; for an en-US device `language` is "en".
        val info = ConfigurationCompat.getLocales(configuration)[0]!!
        val language = info.language
        // The password is sent a second time as its confirmation
        val loginResponse = loginRepository.signup(
            params.firstName,
            params.lastName,
            params.email,
            params.password,
            params.password,
            language
        )

        // Checked before anything is saved, so an empty token leaves the stored token, user and id
        // untouched.
        if (loginResponse.token.isEmpty()) throw Exception("Empty token")
        systemRepository.saveBearerAuthToken(loginResponse.token)

        val userApiModel = userRepository.getDetailsFromRemote()

        // The entity keeps only `hashString()` of the password, not the plain text, and it gets
        // the signup token before it is saved so the stored row holds both.
        val hashPassword = userApiModel.toEntity(params.password.hashString())
        hashPassword.token = loginResponse.token
        userRepository.saveLocalUserDataLocally(hashPassword)
        systemRepository.insert(hashPassword.id)

        syncOrganizationAndUserManager()
        return hashPassword
    }

    data class Params(
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String,
        val phone: String
    )
}
