/*
 * Persists an action locally. A new action (no id) is inserted, and if it has no inspection it
 * also gets a queued task for creating its program instance, after which the inspection queue is
 * restarted if needed. An action that already has an id is only updated locally.
 */
package com.taltavel.androidnativeclient.action.usecases

import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.ActionRepository
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.syncronization.QueueManager
import com.taltavel.androidnativeclient.syncronization.QueueRepository
import com.taltavel.androidnativeclient.syncronization.model.QueueEntity
import javax.inject.Inject

class SaveAction @Inject constructor(
    private val actionRepository: ActionRepository,
    private val queueRepository: QueueRepository,
    private val queueManager: QueueManager
): BaseUseCase<Unit, SaveAction.Params>() {

    override suspend fun run(params: Params) {
        val action = params.action
        if (action.id == null) {
            // Saving first yields the local id that the queue task refers to.
            val id = actionRepository.saveLocally(action.toActionEntity())
            // An inspection id of 0 is handled the same as null.
            if (action.inspectionId == null || action.inspectionId == 0L) {
                val createProgramInstanceQueueTask = QueueEntity(
                    actionId = id,
                    title = action.title,
                    site = action.loadedSite?.title
                )
                queueRepository.saveAtTheEndOfQueue(createProgramInstanceQueueTask)
                // Runs after the task is queued, so the queue already holds it when restarted.
                queueManager.restartInspectionQueueIfNecessary()
            }
        } else {
            actionRepository.updateLocally(action.toActionEntity())
        }
    }

    data class Params(
        val action: ActionModel
    )
}
