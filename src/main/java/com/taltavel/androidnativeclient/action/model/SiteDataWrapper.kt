/*
 * Holds one required title string, mapped to JSON through Moshi.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteDataWrapper(
    val title: String
)
