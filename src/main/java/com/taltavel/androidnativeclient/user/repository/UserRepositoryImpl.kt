/*
 * Connects the API service to the users table. Remote methods return the API models unchanged, and
 * local methods pass straight through to UserDao. Only updateLocalUserDataLocally adds logic of
 * its own. The single-user flow is wrapped in distinctUntilChanged, while the list and logged-user
 * flows are returned as the DAO emits them.
 */
package com.taltavel.androidnativeclient.user.repository

import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import com.taltavel.androidnativeclient.user.model.ProfileAPIModelV2
import com.taltavel.androidnativeclient.user.model.UserApiModel
import com.taltavel.androidnativeclient.user.model.UserDao
import com.taltavel.androidnativeclient.user.model.UserEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class UserRepositoryImpl @Inject constructor(
    private val apiService: TaltaVelApiService,
    private val userDao: UserDao
) : UserRepository {
    override suspend fun getDetailsFromRemote(): UserApiModel {
        return apiService.userDetails()
    }

    override fun getLocalUserDetailsFlow(id: Long): Flow<UserEntity> {
        return userDao.findByIdFlow(id).distinctUntilChanged()
    }

    override suspend fun getLocalUserDetails(id: Long): UserEntity {
        return userDao.findById(id)
    }

    override suspend fun saveLocalUserDataLocally(userEntity: UserEntity) {
        // The insert uses REPLACE, so saving a user whose id already exists overwrites the whole
        // row, including token and hashedPassword.
        userDao.insert(userEntity)
    }

    override suspend fun updateLocalUserDataLocally(userEntity: UserEntity) {
        // Keep the locally stored credentials and scroll preference
        val localUser = getLocalUserDetails(userEntity.id)
        // Changes the caller's entity in place. The lookup runs before the update, so the row must
        // already exist. The update then writes every column from this object, which by now
        // carries the three copied values.
        userEntity.token = localUser.token
        userEntity.hashedPassword = localUser.hashedPassword
        userEntity.hasPickedVerticalScrolling = localUser.hasPickedVerticalScrolling

        userDao.update(userEntity)
    }

    override fun getLocalUsersFlow(): Flow<List<UserEntity>> {
        return userDao.getAllFlow()
    }

    override suspend fun getLocalUsers(): List<UserEntity> {
        return userDao.getAll()
    }

    override suspend fun delete(userEntity: UserEntity) {
        userDao.delete(userEntity)
    }

    override suspend fun updateSubscription(
        userId: Long,
        daysToReset: Long,
        limit: Long,
        count: Long
    ) {
        // daysToReset is passed unchanged into the resetDateInMilis column, while limit and count
        // go to inspectionLimit and inspectionCount.
        return userDao.updateSubscription(userId, daysToReset, limit, count)
    }

    override suspend fun updateScrollType(userId: Long, hasPickedVerticalScrolling: Boolean) {
        return userDao.updateScrollingType(userId, hasPickedVerticalScrolling)
    }

    override suspend fun getV2Profile(): ProfileAPIModelV2 {
        return apiService.profile()
    }

    override fun getLoggedUserFlow(): Flow<UserEntity?> {
        return userDao.getLoggedUserFlow()
    }

    override suspend fun getInspectiontOnboardingSwipeCount(id: Long): Int? {
        return userDao.getInspectiontOnboardingSwipeCount(id)
    }

    override suspend fun incrementInspectiontOnboardingSwipeCount(id: Long) {
        userDao.incrementInspectiontOnboardingSwipeCount(id)
    }

}
