/*
 * Sends a comment on an action to the activity repository, using the action's id as the program
 * instance id, so the action must already have an id.
 */
package com.taltavel.androidnativeclient.action.usecases

import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.ActivityRepository
import com.taltavel.androidnativeclient.domain.BaseUseCase
import javax.inject.Inject

class PostComment @Inject constructor(
    private val activityRepository: ActivityRepository
): BaseUseCase<Unit, PostComment.Params>() {

    override suspend fun run(params: Params) {
        activityRepository.postComment(
            programInstanceId = params.action.id!!,
            comment = params.comment
        )
    }

    data class Params(
        val action: ActionModel,
        val comment: String
    )
}
