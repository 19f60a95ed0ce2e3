/*
 * Flips the current user's vertical scrolling choice and saves it, and does nothing when no system
 * record is present.
 */
package com.taltavel.androidnativeclient.outline.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.repository.UserRepository
import javax.inject.Inject

class ToggleInspectionMode @Inject constructor(
    private val userRepository: UserRepository,
    private val systemRepository: SystemRepository
) : BaseUseCase<Unit, BaseUseCase.None>() {

    override suspend fun run(params: None) {
        systemRepository.get()?.let {
            val userEntity = userRepository.getLocalUserDetails(it.userId)
            userRepository.updateScrollType(
                userId = userEntity.id,
                hasPickedVerticalScrolling = userEntity.hasPickedVerticalScrolling?.not() ?: false
            )
        }
    }
}
