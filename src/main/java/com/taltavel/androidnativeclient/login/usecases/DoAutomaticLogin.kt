/*
 * Completes an automatic login for a user already held as a UserEntity. It first stores the user's
 * bearer token if present, then runs the organization and user sync under a two-second limit. Next
 * it records the user id through SystemRepository and finally tries to register the saved
 * notification token. If the sync exceeds the limit, withTimeout throws
 * TimeoutCancellationException, so the id is not inserted and the user is not returned. A failure
 * during notification registration is only logged.
 */
package com.taltavel.androidnativeclient.login.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.notifications.NotificationRepository
import com.taltavel.androidnativeclient.syncronization.SyncOrganizationAndUserManager
import com.taltavel.androidnativeclient.user.model.UserEntity
import com.taltavel.androidnativeclient.user.repository.SystemRepository

import javax.inject.Inject

import kotlinx.coroutines.withTimeout

import timber.log.Timber

class DoAutomaticLogin @Inject constructor(
    private val systemRepository: SystemRepository,
    private val notificationRepository: NotificationRepository,
    internal val syncOrganizationAndUserManager: SyncOrganizationAndUserManager
) : BaseUseCase<UserEntity, DoAutomaticLogin.Params>() {

    override suspend fun run(params: Params): UserEntity {
        Timber.d("doing automatic login")
        val user = params.userEntity
        // A null token skips the save, and the remaining steps still run.
        user.token?.let {
            systemRepository.saveBearerAuthToken(it)
        }
        // sync organization and user, failing if it takes longer than 2s
        withTimeout(2000) {
            syncOrganizationAndUserManager()
        }
        systemRepository.insert(user.id)
        try {
            notificationRepository.registerSavedToken()
        } catch (e: Exception) {
            Timber.e(e)
        }
        return user
    }

    data class Params(val userEntity: UserEntity)
}
