/*
 * Declares suspending login and signup operations that both return a LoginResponse;
 * LoginRepositoryImpl implements them on top of the API service.
 */
package com.taltavel.androidnativeclient.login.repository

import com.taltavel.androidnativeclient.model.LoginResponse

interface LoginRepository {
    suspend fun login(
        email: String,
        password: String
    ): LoginResponse

    suspend fun signup(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phone: String,
        locale: String
    ): LoginResponse
}
