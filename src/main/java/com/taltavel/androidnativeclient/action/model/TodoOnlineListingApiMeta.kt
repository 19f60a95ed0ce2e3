/*
 * Carries the current page number from the listing API's pagination metadata.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodoOnlineListingApiMeta(
    // pagination info
    val current_page: Int,
)
