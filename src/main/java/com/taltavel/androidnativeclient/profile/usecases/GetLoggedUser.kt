/*
 * Exposes the logged-in user as LiveData by converting the user manager's flow, so observers
 * receive each user it emits, or null.
 */
package com.taltavel.androidnativeclient.profile.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taltavel.androidnativeclient.user.model.UserEntity
import com.taltavel.androidnativeclient.user.usecase.UserManager
import javax.inject.Inject

class GetLoggedUser @Inject constructor(
    private val userManager: UserManager
) {

    operator fun invoke(): LiveData<UserEntity?> {
        return userManager.getLoggedUserFlow().asLiveData()
    }
}
