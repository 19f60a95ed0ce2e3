/*
 * Holds a site's nullable id and title as read from JSON.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Site(
    val id: Long?,
    val title: String?,
)
