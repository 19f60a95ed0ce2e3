/*
 * Implements ActivityRepository by passing each call on to an injected TaltaVelApiService.
 */
package com.taltavel.androidnativeclient.action.model

import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import javax.inject.Inject

class ActivityRepositoryImpl @Inject constructor(
    private val apiService: TaltaVelApiService
) : ActivityRepository {

    /**
     * Returns only the response's data list.
     */
    override suspend fun getActivities(id: Long, page: Int): List<ActivityApiModel> =
        apiService.listActivitiesPerIssue(id, page).data

    /**
     * Wraps the comment text in ActivityApiModelUpload before sending it.
     */
    override suspend fun postComment(programInstanceId: Long, comment: String) =
        apiService.postComment(programInstanceId, ActivityApiModelUpload(comment))
}
