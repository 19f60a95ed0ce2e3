/*
 * Carries the signup fields sent as a request; payload defaults to an empty list when omitted.
 */
package com.taltavel.androidnativeclient.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupRequestBody(
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val locale: String,
    val payload: List<Any> = listOf()
)
