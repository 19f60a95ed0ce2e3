/*
 * Holds the single token string parsed from a login response.
 */
package com.taltavel.androidnativeclient.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(val token: String)
