/*
 * Exposes the repository's flow of locally saved users, which may be null, to observers as
 * LiveData.
 */
package com.taltavel.androidnativeclient.user.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.taltavel.androidnativeclient.user.model.UserEntity
import com.taltavel.androidnativeclient.user.repository.UserRepository

import javax.inject.Inject

class GetLocalSavedUsers @Inject constructor(
    private val userRepository: UserRepository,
) {
    operator fun invoke(): LiveData<List<UserEntity>?> {
        // asLiveData collects the flow only while the returned LiveData has active observers.
        return userRepository.getLocalUsersFlow().asLiveData()
    }
}
