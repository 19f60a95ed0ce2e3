package com.taltavel.androidnativeclient.profile.model

import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import com.taltavel.androidnativeclient.user.model.UserApiModel

import javax.inject.Inject

/**
 * The profile repository implementation.
 */
class ProfileRepositoryImpl @Inject constructor(
    private val apiService: TaltaVelApiService
) : ProfileRepository {

    /**
     * see ProfileRepository::updateProfileRemote
     */
    override suspend fun updateProfileRemote(profileApiModel: ProfileApiModel): UserApiModel =
        apiService.updateProfile(profileApiModel)
}
