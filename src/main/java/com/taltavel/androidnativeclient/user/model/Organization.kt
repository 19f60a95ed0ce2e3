package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a missing or null key is accepted for each.
 */
@JsonClass(generateAdapter = true)
data class Organization (
    val subscription: SubscriptionV2?,
    val trialStatus: String?,
    val paysByInvoice: Boolean?
)
