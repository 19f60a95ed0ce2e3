/*
 * Fetches the user's details from the remote source and, for a free plan that has inspection data,
 * stores its quota reset time, limit and count locally through the repository.
 */
package com.taltavel.androidnativeclient.home.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.user.repository.UserRepository
import javax.inject.Inject

class UpdateProfileSubscription @Inject constructor(
    private val userRepository: UserRepository
) : BaseUseCase<Unit, BaseUseCase.None>() {

    override suspend fun run(params: None) {
        userRepository.getDetailsFromRemote().apply {
            // Without a subscription, nothing is written.
            subscription?.let {
                val inspections = it.inspections
                // Only free plans track the inspection quota locally
                if (inspections != null && it.isFreePlan == true) {
                    // A null isFreePlan counts as not free; a missing reset date, limit or count
                    // is stored as 0, and id comes from the fetched details.
                    userRepository.updateSubscription(
                        id,
                        inspections.resetDateInMilis ?: 0L,
                        inspections.limit ?: 0L,
                        inspections.count ?: 0L
                    )
                }
            }
        }
    }
}
