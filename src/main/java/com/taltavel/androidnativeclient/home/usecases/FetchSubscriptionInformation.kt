/*
 * Maps the logged-in user flow to subscription details and exposes them as LiveData, emitting
 * again whenever the user changes.
 */
package com.taltavel.androidnativeclient.home.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taltavel.androidnativeclient.home.model.SubscriptionModel
import com.taltavel.androidnativeclient.user.usecase.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class FetchSubscriptionInformation @Inject constructor(private val userManager: UserManager) {

    operator fun invoke(): LiveData<SubscriptionModel> {
        // With no logged-in user, every field falls back: free plan is true, limit, count and
        // reset date are zero, and the trial is not expired.
        return userManager.getLoggedUserFlow().map { user ->
            SubscriptionModel(
                user?.isFreePlan ?: true,
                user?.inspectionLimit ?: 0L,
                user?.inspectionCount ?: 0L,
                user?.resetDateInMilis ?: 0L,
                user?.trialExpired ?: false
            )
        }.asLiveData()
    }
}
