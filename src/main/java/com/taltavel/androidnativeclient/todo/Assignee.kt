/*
 * Decoded assignee with an optional numeric id and optional name.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Assignee(
    val id: Long?,
    val name: String?
)
