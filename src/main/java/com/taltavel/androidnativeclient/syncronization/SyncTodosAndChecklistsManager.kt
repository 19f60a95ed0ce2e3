package com.taltavel.androidnativeclient.syncronization

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.taltavel.androidnativeclient.action.model.ActionRepository
import com.taltavel.androidnativeclient.domain.ConductAssembler
import com.taltavel.androidnativeclient.extensions.convertBase64toBitmap
import com.taltavel.androidnativeclient.home.repository.ChecklistRepository
import com.taltavel.androidnativeclient.inspection.repository.ImageS3Repository
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.inspection.usecases.ImageFileCreator
import com.taltavel.androidnativeclient.inspection.usecases.ItemsCreator
import com.taltavel.androidnativeclient.model.ChecklistEntity
import com.taltavel.androidnativeclient.photopicker.ImageManager
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import com.taltavel.androidnativeclient.todo.ActionFromTodoApiModel
import com.taltavel.androidnativeclient.todo.InspectionFromTodoApiModel
import com.taltavel.androidnativeclient.todo.TodoApiModel
import com.taltavel.androidnativeclient.todo.TodoRepository
import com.taltavel.androidnativeclient.user.PermissionManager
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

class SyncTodosAndChecklistsManager @Inject constructor(
    private val checklistRepository: ChecklistRepository,
    private val todoRepository: TodoRepository,
    private val actionRepository: ActionRepository,
    private val inspectionRepository: InspectionRepository,
    private val systemRepository: SystemRepository,
    private val conductAssembler: ConductAssembler,
    private val itemsCreator: ItemsCreator,
    private val permissionManager: PermissionManager,
    private val imageRepository: ImageRepository,
    private val imageFileCreator: ImageFileCreator,
    private val imageManager: ImageManager,
    private val imageS3Repository: ImageS3Repository,
) {
    /**
     * coroutineScope returns only after both async children finish, and a failure in one cancels
     * the other, so callers see either a complete sync or an exception.
     */
    suspend operator fun invoke(todoId: Long? = null) {
        coroutineScope {
            // Checklists are skipped entirely without inspection permission, so their stored sync
            // time is not advanced either.
            if (permissionManager.canCreateInspection()) {
                async {
                    fetchChecklists()
                }
            }
            async {
                if (todoId == null) fetchTodos()
                else fetchTodo(todoId)
            }
        }
    }

    private suspend fun fetchTodo(todoId: Long) {
        Timber.d("Requesting $todoId")
        val todo = todoRepository.requestDetailFromRemote(todoId)
        val issue = todo.issue
        val inspection = todo.inspection
        updateTodoLocallyWhileFetchingNecessaryImages(todo, issue, inspection)
        todoRepository.saveLocally(listOf(todo.toEntity()))
    }

    private suspend fun fetchTodos() {
        val system = systemRepository.get()
        val lastRequestTime = system?.lastUpdatedTodos ?: Long.MIN_VALUE
        val todosFromApi = todoRepository.requestListFromRemote()
        val todosFromDB = todoRepository.getAll()
        // Local todos no longer returned by the server; nothing is removed when the server list is missing
        val todosNotAvailablesAnymore = todosFromDB.filter {
            todosFromApi?.none { todoApiModel ->
                todoApiModel.id == it.id
            } == true
        }
        for (todo in todosNotAvailablesAnymore) {
            todoRepository.deleteById(todo.id)
            if (todo.isAction) {
            }
        }
        val todosFetchedFull: List<TodoApiModel>? = todosFromApi?.mapNotNull { todo ->
            if (maxOf(todo.updatedAt ?: 0L, todo.availableAt ?: 0L) >= lastRequestTime) {
                Timber.d("id: ${todo.id}")
                val todoDetailed = todoRepository.requestDetailFromRemote(todo.id)
                todoDetailed
            } else null
        }
        withContext(Dispatchers.IO) {
            todosFetchedFull?.forEach { todo ->
                val issue = todo.issue
                val inspection = todo.inspection
                updateTodoLocallyWhileFetchingNecessaryImages(todo, issue, inspection)
            }
        }
        todoRepository.saveLocally(todosFetchedFull?.map {
            it.toEntity()
        }
            ?: emptyList())
        systemRepository.setUpdatedTimeTodos(System.currentTimeMillis() / 1000)
    }

    private suspend fun updateTodoLocallyWhileFetchingNecessaryImages(
        todo: TodoApiModel,
        issue: ActionFromTodoApiModel?,
        inspection: InspectionFromTodoApiModel?,
    ) {
        if (todo.isAction()) {
            val actionEntity = todo.issue!!.toEntity(todo.id)
            // Each photo is recorded as an ImageEntity named by its index, such as "0.png", and
            // owned by the action's UUID.
            issue?.photos?.forEachIndexed { photoIndex, photo ->
                val imageEntity = ImageEntity(
                    fileName = "$photoIndex.png",
                    ownerUuid = actionEntity.actionUuid,
                    timestamp = System.currentTimeMillis(),
                    imageId = photo.imageId,
                    drawingId = photo.drawingId,
                )
                this.imageRepository.saveLocally(imageEntity)

                val folder = "action_${actionEntity.id}"
                val folderPath = folder
                File(folderPath).deleteRecursively()
                // The screenshot comes from S3 when it has an image id, otherwise from the
                // embedded base64 string.
                val screenshot = if (photo.imageId != null) {
                    this.imageS3Repository.getImage(photo.imageId)
                } else {
                    photo.image?.convertBase64toBitmap()
                }
                this.imageFileCreator.writeToFile(screenshot!!, imageEntity.fileName, folder)
                val drawing = if (photo.drawingId != null){
                    imageS3Repository.getImage(photo.drawingId)
                } else {
                    photo.drawing?.convertBase64toBitmap()
                }
                // With a drawing, three files share the index name: the plain screenshot, the
                // drawing with an "_overlay.jpg" suffix, and the screenshot with the drawing drawn
                // over it with a "_merged.jpg" suffix.
                if (drawing != null) {
                    val bmp = overlay(screenshot, drawing)
                    this.imageFileCreator.writeToFile(drawing, imageEntity.fileName + "_overlay.jpg", folder, true)
                    this.imageFileCreator.writeToFile(bmp, imageEntity.fileName + "_merged.jpg", folder)
                }
            }
            // The action is saved after its photos, and its breadcrumbs are stored under the issue
            // id.
            this.actionRepository.saveLocally(actionEntity)
            issue?.payload?.breadcrumb?.forEach {
                actionRepository.saveBreadcrumb(issue.id, it)
            }
        } else {
            todo.inspection?.site = todo.site
            // An inspection already stored locally is left as is rather than overwritten.
            inspectionRepository.saveLocallyIfNotExists(todo.inspection!!.toEntity(todo.id))
            val formApiModel = inspection?.form
            if (formApiModel != null) {
                // The form is assembled into a conduct, and its database questions become the
                // items stored for this inspection, marked as not coming from a checklist.
                val conduct = conductAssembler.buildConductFromItem(formApiModel)
                val dbQuestions = conduct.questionsDatabase
                itemsCreator.createItemsInDatabase(
                    rootItem = formApiModel,
                    inspectionId = inspection?.inspectionId!!,
                    items = dbQuestions.map { it.item },
                    fromChecklist = false,
                )
            }
        }

    }

    suspend fun fetchChecklists() {
        val system = systemRepository.get()
        val lastRequestTime = system?.lastUpdatedChecklists ?: Long.MIN_VALUE
        val checklistsFromApi = checklistRepository.requestListFromRemote()
        val checklistsFromDB = checklistRepository.getAll()
        Timber.d(checklistsFromApi.toString())
        // Local checklists no longer returned by the server; nothing is removed when the server list is missing
        val checklistsNotAvailablesAnymore = checklistsFromDB.filter {
            checklistsFromApi?.none { checklistModel ->
                checklistModel.id == it.id
            } == true
        }
        for (checklist in checklistsNotAvailablesAnymore) {
            checklistRepository.deleteById(checklist.id)
        }
        val checklistsFetchedFull: List<ChecklistEntity>? = checklistsFromApi?.mapNotNull { checklist ->
            if (checklist.updatedAt == null || checklist.updatedAt!! > lastRequestTime) {
                checklistRepository.requestDetailFromRemote(checklist.id)
            } else null
        }
        checklistRepository.saveLocally(checklistsFetchedFull ?: emptyList())
        systemRepository.setUpdatedTimeChecklists(System.currentTimeMillis() / 1000)
    }

    // Draws bmp2, scaled to the size of bmp1, on top of bmp1
    private fun overlay(bmp1: Bitmap, bmp2: Bitmap): Bitmap {
        val bmOverlay: Bitmap =
            Bitmap.createBitmap(bmp1.width, bmp1.height, bmp1.config)
        val canvas = Canvas(bmOverlay)
        canvas.drawBitmap(bmp1, Matrix(), null)
        // The drawing is stretched to the screenshot's width and height with filtering, ignoring
        // its aspect ratio.
        canvas.drawBitmap(Bitmap.createScaledBitmap(bmp2, bmp1.width, bmp1.height, true), Matrix(), null)
        return bmOverlay
    }
}
