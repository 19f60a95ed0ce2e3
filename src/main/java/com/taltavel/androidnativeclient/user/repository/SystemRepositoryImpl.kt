/*
 * Keeps the system record in Room through SystemDao and the bearer and Firebase tokens in
 * SharedPreferences, with the bearer token also held in memory. saveBearerAuthToken writes both
 * the cache and the preference. getBearerAuthToken fills the cache lazily on its first successful
 * read, and delete clears the cache, the preference and the table together.
 */
package com.taltavel.androidnativeclient.user.repository

import android.content.SharedPreferences

import androidx.core.content.edit

import com.taltavel.androidnativeclient.user.model.SystemDao
import com.taltavel.androidnativeclient.user.model.SystemEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class SystemRepositoryImpl @Inject constructor(
    private val systemDao: SystemDao,
    private val defaultSharedPreferences: SharedPreferences
) : SystemRepository {

    /**
     * In-memory copy of the stored bearer token
     **/
    private var cachedToken: String = ""

    override fun getFlow(): Flow<SystemEntity?> {

        return systemDao.getFlow().distinctUntilChanged()
    }

    override suspend fun get(): SystemEntity? {
        return systemDao.get()
    }

    override suspend fun delete() {
        // Clears the cache first because getBearerAuthToken returns any non-empty cached value
        // without reading preferences. Only the bearer token is removed; the Firebase token stays
        // stored.
        cachedToken = ""
        defaultSharedPreferences.edit {
            remove(BEARER_TOKEN_KEY)
        }
        systemDao.deleteAll()
    }

    override suspend fun setUpdatedTimeTodos(timeInMilisDividedBy1000: Long) {
        systemDao.updateTimeTodos(timeInMilisDividedBy1000)
    }

    override suspend fun setUpdatedTimeChecklists(timeInMilisDividedBy1000: Long) {
        systemDao.updateTimeChecklists(timeInMilisDividedBy1000)
    }

    override suspend fun insert(userId: Long) {
        val systemEntity = SystemEntity(
            userId = userId
        )

        systemDao.insert(systemEntity)
    }

    override fun saveBearerAuthToken(authToken: String) {
        cachedToken = authToken
        // The edit block applies asynchronously, but the cache set just above makes the new token
        // visible to getBearerAuthToken at once.
        defaultSharedPreferences.edit {
            putString(BEARER_TOKEN_KEY, authToken)
        }
    }

    override fun getBearerAuthToken(): String {
        // An empty cache counts as not loaded. When no token is stored, each call reads
        // preferences again and returns an empty string rather than null.
        if (cachedToken.isNotEmpty()) {
            return cachedToken
        }

        val storedData = defaultSharedPreferences.getString(BEARER_TOKEN_KEY, null) ?: ""
        cachedToken = storedData
        return storedData
    }

    override fun getFirebaseToken(): String? {
        return defaultSharedPreferences.getString(FIREBASE_TOKEN_KEY, null)
    }

    override fun saveFirebaseToken(firebaseToken: String) {
        defaultSharedPreferences.edit {
            putString(FIREBASE_TOKEN_KEY, firebaseToken)
        }
    }
}
