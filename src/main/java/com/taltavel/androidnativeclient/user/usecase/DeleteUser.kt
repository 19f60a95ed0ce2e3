/*
 * Use case that deletes the given user entity through UserRepository and returns Unit.
 */
package com.taltavel.androidnativeclient.user.usecase

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.user.model.UserEntity
import com.taltavel.androidnativeclient.user.repository.UserRepository

import javax.inject.Inject

class DeleteUser @Inject constructor(
    private val userRepository: UserRepository,
) : BaseUseCase<Unit, DeleteUser.Params>() {

    override suspend fun run(params: Params) {
        userRepository.delete(params.userEntity)
    }

    /**
     * Holds the single user entity that run passes to the repository's delete call.
     */
    data class Params(val userEntity: UserEntity)
}
