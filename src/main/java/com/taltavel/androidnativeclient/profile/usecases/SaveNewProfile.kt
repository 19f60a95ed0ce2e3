/*
 * Saves an edited profile. It rejects mismatched password fields, sends the converted model to the
 * remote repository, and stores the user the server returns in the local repository. If the check
 * or the remote call throws, nothing is written locally.
 */
package com.taltavel.androidnativeclient.profile.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.extensions.hashString
import com.taltavel.androidnativeclient.profile.model.ProfileModel
import com.taltavel.androidnativeclient.profile.model.ProfileRepository
import com.taltavel.androidnativeclient.user.model.UserEntity
import com.taltavel.androidnativeclient.user.repository.UserRepository
import javax.inject.Inject

class SaveNewProfile @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository
) : BaseUseCase<UserEntity, SaveNewProfile.Params>() {

    data class Params(val profileModel: ProfileModel)

    override suspend fun run(params: Params): UserEntity {
        if (params.profileModel.password != params.profileModel.passwordConfirmation){
            throw Exception("Your passwords do not match, please try again")
        }

        val model = params.profileModel.toApiModel()

        val userApiModel = profileRepository.updateProfileRemote(model)
        /**
         * The local entity is built from the server's reply, and a hash of the entered password is
         * passed in alongside it.
         */
        val entity = userApiModel.toEntity(hashedPassword = params.profileModel.password.hashString())
        userRepository.updateLocalUserDataLocally(entity)
        return entity
    }
}
