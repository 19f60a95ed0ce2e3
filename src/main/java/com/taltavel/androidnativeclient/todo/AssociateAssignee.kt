/*
 * Decoded associate assignee with an optional numeric id and optional email.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssociateAssignee(
    val id: Long?,
    val email: String?
)
