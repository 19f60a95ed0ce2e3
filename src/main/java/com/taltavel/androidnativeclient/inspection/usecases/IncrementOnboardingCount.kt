/*
 * Increments the inspection onboarding swipe count for the user whose id is held in the stored
 * system record.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.repository.UserRepository
import javax.inject.Inject

class IncrementOnboardingCount @Inject constructor(
        private val userRepository: UserRepository,
        private val systemRepository: SystemRepository
): BaseUseCase<Unit, BaseUseCase.None>() {

    override suspend fun run(params: None) {
        val system = systemRepository.get()
        // Without a system record there is no user id, so the call does nothing and still
        // completes normally.
        if (system != null){
            userRepository.incrementInspectiontOnboardingSwipeCount(system.userId)
        }
    }
}
