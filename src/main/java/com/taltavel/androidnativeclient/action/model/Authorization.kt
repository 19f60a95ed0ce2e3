/*
 * Holds three permission flags that Moshi reads from and writes to JSON.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Authorization(
    val view: Boolean,
    val update: Boolean,
    val delete: Boolean
)
