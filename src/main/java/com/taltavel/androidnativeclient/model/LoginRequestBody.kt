/*
 * Holds the email and password pair serialized as the login request body.
 */
package com.taltavel.androidnativeclient.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestBody (
    val email: String,
    val password: String
)
