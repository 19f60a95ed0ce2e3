/*
 * Exposes the repository's logged-in user stream as LiveData of whether that user is past due,
 * building a fresh LiveData on each invoke call.
 */
package com.taltavel.androidnativeclient.home.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taltavel.androidnativeclient.user.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.mapNotNull

class PastDueListener @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(): LiveData<Boolean> {
        val flow = userRepository.getLoggedUserFlow()
        // A null user or a null flag yields false.
        return flow.mapNotNull { user ->
            user?.pastDue == true
        }.asLiveData()
    }
}
