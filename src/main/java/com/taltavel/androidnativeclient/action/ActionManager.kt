/*
 * Builds ActionModel objects either from a remote API response or from local repositories, then
 * fills in assignees, site, photo file names and breadcrumbs. The remote path fetches each photo
 * from S3 by key or decodes it from inline base64, writes it to a temp folder, and also writes a
 * drawing layer and a merged composite when a drawing exists. The database path reads stored image
 * entities by owner UUID instead. Each loader mutates the model it is given, so the public methods
 * return the same instances they enriched.
 */
package com.taltavel.androidnativeclient.action

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.ActionRepository
import com.taltavel.androidnativeclient.extensions.convertBase64toBitmap
import com.taltavel.androidnativeclient.inspection.repository.ImageS3Repository
import com.taltavel.androidnativeclient.inspection.usecases.ImageFileCreator
import com.taltavel.androidnativeclient.organization.model.PersonRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import com.taltavel.androidnativeclient.todo.ActionFromTodoApiModelV2
import javax.inject.Inject

class ActionManager @Inject constructor(
    private val actionRepository: ActionRepository,
    private val imageRepository: ImageRepository,
    private val siteRepository: SiteRepository,
    private val personRepository: PersonRepository,
    private val imageFileCreator: ImageFileCreator,
    private val imageS3Repository: ImageS3Repository,
) {

    suspend fun loadActionFromRemote(actionId: Long): ActionModel {
        val apiModel: ActionFromTodoApiModelV2 = actionRepository.getActionFromRemoteById(actionId)
        val action: ActionModel = apiModel.toModel(actionId)

        loadAssignees(action)
        loadSite(action)
        loadOnlinePhotos(action, apiModel)
        // Breadcrumbs are set only when the API model has an id; a missing payload or breadcrumb
        // list leaves them null.
        apiModel.id?.let { id ->
            action.breadcrumbs = apiModel.data.payload?.breadcrumb?.map {
                it.toEntity(id)
            }
        }
        return action
    }

    /**
     * With no photo list, photosPath is set to null rather than to an empty list. Otherwise the
     * index becomes the file name, so the third photo is "2.png" in folder "temp_action_<id>".
     */
    private suspend fun loadOnlinePhotos(action: ActionModel, apiModel: ActionFromTodoApiModelV2) {
        apiModel.data.photos?.run {
            action.photosPath = mapIndexed { index, imageApiModel ->
                val photoName = "$index.png"
                val folder = "temp_action_${action.id}"

                // An imageId takes priority: a key fetches the bitmap from S3, and only without
                // one is the inline base64 image decoded.
                val remoteImage: Bitmap? = when (val key = imageApiModel.imageId) {
                    null -> imageApiModel.image?.convertBase64toBitmap()
                    else -> imageS3Repository.getImage(key)
                }
                imageFileCreator.writeToFile(remoteImage!!, photoName, folder)

                val remoteDrawing: Bitmap? = when (val key = imageApiModel.drawingId) {
                    null -> imageApiModel.drawing?.convertBase64toBitmap()
                    else -> imageS3Repository.getImage(key)
                }

                remoteDrawing?.let {
                    val drawing = it

                    // The drawing is written twice: raw with transparency as "<name>_overlay.jpg",
                    // and composited over the photo as "<name>_merged.jpg", e.g.
                    // "0.png_merged.jpg".
                    overlay(remoteImage, drawing).let {

                        imageFileCreator.writeToFile(drawing, "${photoName}_overlay.jpg", folder, isTransparent = true)
                        imageFileCreator.writeToFile(it, "${photoName}_merged.jpg", folder)
                    }
                }


                // One entity is saved locally per photo, and the block yields photoName, so
                // photosPath keeps the API's photo order.
                ImageEntity(
                    fileName = photoName,
                    ownerUuid = action.actionUuid,
                    timestamp = System.currentTimeMillis(),
                    imageId = imageApiModel.imageId,
                    drawingId = imageApiModel.drawingId,
                    uuid = imageApiModel.uuid,
                ).also { image ->
                    imageRepository.saveLocally(image)
                }
                photoName
            }.toMutableList()
        } ?: run {
            action.photosPath = null
        }
    }

    /**
     * Actions typed "automatic" are dropped before conversion, and the enrichment then runs one
     * action after another over the mapped list.
     */
    suspend fun loadAllTheActionsFromAnInspection(inspectionId: Long): List<ActionModel> {
        return actionRepository.getActionsForInspection(inspectionId)
            .filterNot { it.type == "automatic" }
            .map { it.toActionModel() }
            .also {
                loadPhotos(it)
                loadAssignees(it)
                loadSite(it)
            }
    }

    private suspend fun loadBreadcrumb(action: ActionModel) {
        action.breadcrumbs = actionRepository.getBreadcrumb(action.id!!)
    }

    /**
     * Unlike the remote path, breadcrumbs come from the repository, which needs a non-null action
     * id.
     */
    suspend fun loadActionFromDatabaseWithPhotos(actionId: Long): ActionModel {
        return actionRepository.findById(actionId).toActionModel().also { actionModel ->
            loadPhotos(actionModel)
            loadAssignees(actionModel)
            loadSite(actionModel)
            loadBreadcrumb(actionModel)
        }
    }

    /**
     * Only assignees and site are refreshed; photos and breadcrumbs keep their current values.
     */
    suspend fun reloadActionExtraData(
        action: ActionModel,
    ): ActionModel {
        action.apply {
            loadAssignees(action)
            loadSite(action)
        }
        return action
    }

    suspend fun deleteActionForInspection(inspectionId: Long) {
        actionRepository.deleteForInspection(inspectionId)
    }

    private suspend fun loadAssignees(actions: List<ActionModel>) {
        actions.forEach { loadAssignees(it) }
    }

    /**
     * Assignee ids are strings parsed to Long, so a non-numeric id throws. Persons that are not
     * found are skipped, and a null list yields an empty one.
     */
    private suspend fun loadAssignees(action: ActionModel) {
        action.loadedAssignees = action.assignees?.mapNotNull { idAsString ->
            personRepository.findById(idAsString.toLong())
        }.orEmpty()
    }

    private suspend fun loadSite(actions: List<ActionModel>) {
        actions.forEach { loadSite(it) }
    }

    /**
     * With no site id, loadedSite keeps whatever value it already had.
     */
    private suspend fun loadSite(action: ActionModel) {
        action.site?.let { id ->
            action.loadedSite = siteRepository.findById(id)
        }
    }

    private suspend fun loadPhotos(actions: List<ActionModel>) {
        actions.forEach { loadPhotos(it) }
    }

    /**
     * imagesToCheckId and photosPath come from the same query, so their entries line up by
     * position.
     */
    private suspend fun loadPhotos(action: ActionModel) {
        val images = imageRepository.findListByOwnerUuid(action.actionUuid)
        action.imagesToCheckId = images
        action.photosPath = images.map { it.fileName }.toMutableList()
    }

    /**
     * The result takes bmp1's size and config. bmp2 is stretched to that size and drawn on top, so
     * its transparent pixels let the base show through.
     */
    private fun overlay(bmp1: Bitmap, bmp2: Bitmap): Bitmap {
        val bmOverlay: Bitmap = Bitmap.createBitmap(bmp1.width, bmp1.height, bmp1.config)
        val canvas = Canvas(bmOverlay)
        canvas.drawBitmap(bmp1, Matrix(), null)
        canvas.drawBitmap(
            Bitmap.createScaledBitmap(bmp2, bmp1.width, bmp1.height, true),
            Matrix(),
            null
        )
        return bmOverlay
    }

}
