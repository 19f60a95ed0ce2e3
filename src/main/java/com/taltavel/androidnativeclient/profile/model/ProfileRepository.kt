package com.taltavel.androidnativeclient.profile.model

import com.taltavel.androidnativeclient.user.model.UserApiModel

/**
 * The public interface of the profile repository.
 */
interface ProfileRepository {

    /**
     * Update the user profile
     *
     * @param profileApiModel The profile data to update
     * @return The related user API model if request is successful
     */
    suspend fun updateProfileRemote(
        profileApiModel: ProfileApiModel
    ): UserApiModel
}
