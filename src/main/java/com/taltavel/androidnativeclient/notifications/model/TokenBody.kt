/*
 * Wraps a single token string, which Moshi writes as an object with one token field.
 */
package com.taltavel.androidnativeclient.notifications.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenBody(val token: String)
