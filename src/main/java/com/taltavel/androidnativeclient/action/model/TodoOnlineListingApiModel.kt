/*
 * Holds one listing entry. Type, status and title are required. The timestamps, site, assignee
 * lists, issue, inspection and doneBy may each be null.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.todo.Assignee
import com.taltavel.androidnativeclient.todo.AssociateAssignee

@JsonClass(generateAdapter = true)
data class TodoOnlineListingApiModel (
    val type: Int,
    val status: Int,
    val dueAt: Long?,
    val doneAt: Long?,
    val site: Site?,
    val title: String,
    val assignees: List<Assignee>?,
    val associateAssignees: List<AssociateAssignee>?,
    val issue: Issue?,
    val inspection: Inspection?,
    val doneBy :DoneBy?
)
