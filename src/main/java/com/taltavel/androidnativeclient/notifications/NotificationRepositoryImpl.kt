/*
 * Sends push tokens to the API service, each wrapped in a TokenBody. A new token is sent exactly
 * as given. The saved-token and unregister paths first read the stored token from the system
 * repository and do nothing when it is null.
 */
package com.taltavel.androidnativeclient.notifications

import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import com.taltavel.androidnativeclient.notifications.model.TokenBody
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import javax.inject.Inject
import timber.log.Timber

class NotificationRepositoryImpl @Inject constructor(
    private val apiService: TaltaVelApiService,
    private val systemRepository: SystemRepository
) :
    NotificationRepository {

    override suspend fun registerNewToken(token: String) {
        Timber.d("sending token to api")
        apiService.registerToken(TokenBody(token = token))
    }

    /**
     * Nothing is sent when no token is stored. Errors from the API call are not caught here, so
     * they reach the caller.
     */
    override suspend fun registerSavedToken() {
        Timber.d("trying to send saved token")
        systemRepository.getFirebaseToken()?.let {
            Timber.d("sending saved token to api")
            apiService.registerToken(TokenBody(token = it))
        }
    }

    override suspend fun unregisterToken() {
        Timber.d("trying to unregister token")
        systemRepository.getFirebaseToken()?.let {
            Timber.d("Ungeristering token")
            apiService.unregisterToken(TokenBody(token = it))
        }
    }
}
