/*
 * Suspending operations that register or unregister a push token remotely.
 */
package com.taltavel.androidnativeclient.notifications

interface NotificationRepository {

    suspend fun registerNewToken(token: String)

    suspend fun registerSavedToken()

    suspend fun unregisterToken()

}
