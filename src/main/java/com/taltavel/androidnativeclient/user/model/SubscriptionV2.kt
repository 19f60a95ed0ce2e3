/*
 * Moshi-parsed subscription reduced to a single required status string.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionV2(
    val status: String,
)
