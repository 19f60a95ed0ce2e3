/*
 * Declares the contract for the single system record and for the bearer and Firebase tokens, which
 * are stored under the two key constants defined here.
 */
package com.taltavel.androidnativeclient.user.repository

import com.taltavel.androidnativeclient.user.model.SystemEntity

import kotlinx.coroutines.flow.Flow

const val BEARER_TOKEN_KEY = "BEARER_TOKEN_KEY"
const val FIREBASE_TOKEN_KEY = "FIREBASE_TOKEN_KEY"

interface SystemRepository {
    fun getFlow(): Flow<SystemEntity?>
    suspend fun get(): SystemEntity?
    suspend fun delete()
    suspend fun setUpdatedTimeTodos(timeInMilisDividedBy1000: Long)
    suspend fun setUpdatedTimeChecklists(timeInMilisDividedBy1000: Long)
    suspend fun insert(userId: Long)
    /**
     * The token methods are not suspend, so callers can save and read tokens outside a coroutine.
     */
    fun saveBearerAuthToken(authToken : String)
    fun saveFirebaseToken(firebaseToken : String)
    fun getBearerAuthToken(): String
    fun getFirebaseToken(): String?
}
