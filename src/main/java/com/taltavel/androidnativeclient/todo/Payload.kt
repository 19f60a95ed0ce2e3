/*
 * Holds a payload's inspection id, breadcrumb list and type, each nullable.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(
    val inspection_id: Long?,
    val breadcrumb: List<Breadcrumb>?,
    val type: String?,
)
