/*
 * Pairs a numeric id with a nested object holding a title.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Site(
    val id: Long,
    val data: SiteDataWrapper
)
