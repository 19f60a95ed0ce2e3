/*
 * Implements LoginRepository by wrapping the arguments in request body objects and passing them to
 * the injected TaltaVelApiService. It returns the service's LoginResponse directly. No caching,
 * retrying or error handling happens here, so exceptions from the service reach the caller.
 */
package com.taltavel.androidnativeclient.login.repository

import com.taltavel.androidnativeclient.model.LoginRequestBody
import com.taltavel.androidnativeclient.model.LoginResponse
import com.taltavel.androidnativeclient.model.SignupRequestBody
import com.taltavel.androidnativeclient.networking.TaltaVelApiService

import javax.inject.Inject

class LoginRepositoryImpl @Inject constructor(
    private val apiService: TaltaVelApiService
) : LoginRepository {

    override suspend fun login(
        email: String,
        password: String
    ): LoginResponse {
        val user = LoginRequestBody(email, password)
        return apiService.login(user)
    }

    override suspend fun signup(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phone: String,
        locale: String
    ): LoginResponse {
        // The body is built in the order email, password, firstName, lastName, locale, which
        // differs from this method's parameter order.
        val user = SignupRequestBody(email, password, firstName, lastName, locale)
        return apiService.signup(user)
    }

}
