/*
 * Holds one required numeric id, mapped to JSON through Moshi.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Issue(
    val id: Long
)
