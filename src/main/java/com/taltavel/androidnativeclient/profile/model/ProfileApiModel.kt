package com.taltavel.androidnativeclient.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An API model for profile requests.
 */
@JsonClass(generateAdapter = true)
data class ProfileApiModel(
    val name: String,
    val email: String,
    var password: String = "",
    @Json(name = "password_confirmation") var passwordConfirmation: String  = "",
    val locale: String,
    @Json(name = "on_duty") val onDuty: Int
)
