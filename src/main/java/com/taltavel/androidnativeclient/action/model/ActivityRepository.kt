/*
 * Declares suspending calls to load a page of activities and to post a comment.
 */
package com.taltavel.androidnativeclient.action.model

interface ActivityRepository {
    suspend fun getActivities(id: Long, page: Int): List<ActivityApiModel>
    suspend fun postComment(programInstanceId: Long, comment: String)
}
