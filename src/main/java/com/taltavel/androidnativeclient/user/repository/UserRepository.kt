/*
 * Declares user operations that mix remote calls returning API models with local reads and writes
 * of UserEntity rows, each offered either as a suspend call or as a Flow.
 */
package com.taltavel.androidnativeclient.user.repository

import com.taltavel.androidnativeclient.user.model.ProfileAPIModelV2
import com.taltavel.androidnativeclient.user.model.UserApiModel
import com.taltavel.androidnativeclient.user.model.UserEntity

import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getDetailsFromRemote(): UserApiModel
    fun getLocalUserDetailsFlow(id: Long): Flow<UserEntity>
    suspend fun getLocalUserDetails(id: Long): UserEntity
    suspend fun saveLocalUserDataLocally(userEntity: UserEntity)
    /**
     * Unlike saveLocalUserDataLocally, this keeps the stored token, hashedPassword and scroll
     * choice, and it expects a row with the same id to exist already.
     */
    suspend fun updateLocalUserDataLocally(userEntity: UserEntity)
    fun getLocalUsersFlow(): Flow<List<UserEntity>>
    suspend fun getLocalUsers(): List<UserEntity>
    suspend fun delete(userEntity: UserEntity)
    suspend fun updateSubscription(userId: Long, daysToReset: Long, limit: Long, count: Long)
    suspend fun updateScrollType(userId: Long, hasPickedVerticalScrolling: Boolean)
    suspend fun getV2Profile(): ProfileAPIModelV2
    /**
     * Emits the user whose id the system row holds, or null while there is none.
     */
    fun getLoggedUserFlow(): Flow<UserEntity?>
    /**
     * Gives null when no row has the given id.
     */
    suspend fun getInspectiontOnboardingSwipeCount(id: Long): Int?
    suspend fun incrementInspectiontOnboardingSwipeCount(id: Long)
}
