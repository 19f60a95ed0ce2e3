/*
 * Reports whether a bearer token is stored: true for any non-empty string, with no check of its
 * content or of the server.
 */
package com.taltavel.androidnativeclient.login.usecases

import com.taltavel.androidnativeclient.user.repository.SystemRepository

import javax.inject.Inject

import timber.log.Timber

class ValidateToken @Inject constructor(private val systemRepository: SystemRepository) {

    operator fun invoke(): Boolean {
        Timber.d("token present: ${systemRepository.getBearerAuthToken().isNotEmpty()}")
        return systemRepository.getBearerAuthToken().isNotEmpty()
    }
}
