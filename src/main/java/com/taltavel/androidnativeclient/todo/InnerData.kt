/*
 * Carries the fields of one item's details as read from JSON; every property is nullable, so
 * absent keys decode without error.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.model.ImageApiModel

/**
 * Moshi generates this class's adapter at build time from the constructor parameters.
 */
@JsonClass(generateAdapter = true)
data class InnerData(
    val title:String?,
    val description:String?,
    val assignees:List<Assignee>?,
    val associateAssignees:List<AssociateAssignee>?,
    val status: Int?,
    val site: Site?,
    val priority:Long?,
    val performedCorrectiveAction:String?,
    val suggestedCorrectiveAction:String?,
    val deadline:Long?,
    val photos: List<ImageApiModel>?,
    val payload:Payload?
)
