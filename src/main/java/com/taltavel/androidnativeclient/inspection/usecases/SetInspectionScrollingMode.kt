/*
 * Saves whether vertical scrolling was picked on the record of the user linked to the system
 * entity. The path runs from the system repository to its user id, then to the local user details,
 * then to the scroll-type update.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.repository.UserRepository

import javax.inject.Inject

class SetInspectionScrollingMode @Inject constructor(
    private val userRepository: UserRepository,
    private val systemRepository: SystemRepository
) : BaseUseCase<Unit, SetInspectionScrollingMode.Params>() {

    override suspend fun run(params: Params){
        // If there is no system entity, or it has no user id, nothing is updated and the call
        // still completes normally.
        systemRepository.get()?.let { systemEntity ->
            systemEntity.userId?.let { userEntityId ->
                val userEntity = userRepository.getLocalUserDetails(userEntityId)
                // The id written to is the one on the loaded user details, not the system entity's
                // userId directly.
                userRepository.updateScrollType(userEntity.id, params.hasPickedVerticalScrolling)
            }
        }
    }

    data class Params(val hasPickedVerticalScrolling: Boolean)
}
