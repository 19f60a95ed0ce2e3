package com.taltavel.androidnativeclient.user.usecase

import com.taltavel.androidnativeclient.notifications.NotificationRepository
import com.taltavel.androidnativeclient.user.model.UserEntity
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.repository.UserRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

import timber.log.Timber

/**
 * Provides access to information about the currently logged in user
 * and logs out the current user.
 */
@Singleton
class UserManager @Inject constructor(
    private val systemRepository: SystemRepository,
    private val userRepository: UserRepository,
    private val notificationRepository: NotificationRepository
) {

    /**
     * Filled by the first successful getLoggedUser call and reset by logout.
     */
    private var cachedLoggedUser: Long? = null

    /**
     * Get a [Flow] of the current user that the app is logged in as.
     */
    fun getLoggedUserFlow(): Flow<UserEntity?> = systemRepository.getFlow().flatMapLatest {
        // flatMapLatest cancels the earlier inner flow when the stored user changes.
        if (it != null) {
            Timber.d("search for ${it.userId}")
            userRepository.getLocalUserDetailsFlow(it.userId)
        } else {
            flowOf(null)
        }
    }

    /**
     * Get the user ID of the currently logged in user.
     */
    suspend fun getLoggedUser(): Long = cachedLoggedUser ?: run {
        val id = systemRepository.get()?.userId
        cachedLoggedUser = id
        // Throws when no user is stored; the cache then still holds null, so the next call reads
        // storage again.
        id!!
    }

    /**
     * Get information about the currently logged in user.
     */
    suspend fun getLoggedUserDetail() = userRepository.getLocalUserDetails(getLoggedUser())

    /**
     * Logout the current user: unregister the notification token and
     * clear the stored logged in user.
     */
    suspend fun logout() {
        // A failed token unregister is only logged, so logout still clears the cache and stored
        // user.
        try {
            notificationRepository.unregisterToken()
        } catch (e: Exception) {
            Timber.e(e)
        }

        cachedLoggedUser = null
        systemRepository.delete()
    }
}
