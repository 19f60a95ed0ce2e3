/*
 * Refreshes an action and writes it to the sync queue. A non-temporary action is first updated
 * locally. Its priority, photo file names, image records and upload photos are then filled in from
 * the image repository and the photo processor. The queue repository's copy is updated last, with
 * all of these fields set.
 */
package com.taltavel.androidnativeclient.action.usecases

import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.ActionRepository
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import com.taltavel.androidnativeclient.syncronization.PhotoUploadProcessor
import com.taltavel.androidnativeclient.syncronization.QueueRepository
import javax.inject.Inject

class UpdateAction @Inject constructor(
    private val actionRepository: ActionRepository,
    private val queueRepository: QueueRepository,
    private val photoUploadProcessor: PhotoUploadProcessor,
    private val imageRepository: ImageRepository
) : BaseUseCase<Unit, UpdateAction.Params>() {

    override suspend fun run(params: Params) {
        val action = params.action
        // Temporary actions are not written to the local action store.
        if (!action.isTemporary) {
            actionRepository.updateLocally(action.toActionEntity())
        }
        // Very important actions get priority 20 and all others get 10.
        action.priority = if (action.isVeryImportant) 20 else 10
        // The photo key keeps temporary actions apart: temporary id 7 gives "temp_action_7", while
        // saved id 7 gives "action_7".
        val imageUuid = (if (action.isTemporary) "temp_action_" else "action_") + action.id

        val imageList = imageRepository.findListByOwnerUuid(action.actionUuid)
        val fileNames = imageList.map { it.fileName }.toMutableList()
        action.photosPath = fileNames
        action.imagesToCheckId = imageList
        action.photos = photoUploadProcessor.getPhotosForAction(action.imagesToCheckId, imageUuid)
        if (action.id != null) {
            action.id?.let { actionId ->
                actionRepository.getActionFromRemoteById(actionId)
            }
        }
        queueRepository.updateAction(action)
    }

    data class Params(
        val action: ActionModel
    )
}
