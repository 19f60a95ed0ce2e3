/*
 * Holds one inspection's state and converts it in three directions: to a list card for display, to
 * an API model for syncing, and to a stored entity. Each conversion reads only this instance's
 * fields. The API conversion suspends and passes the photo upload processor on to each action.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.EditActionModel
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.commonlist.model.Template
import com.taltavel.androidnativeclient.syncronization.PhotoUploadProcessor
import com.taltavel.androidnativeclient.syncronization.model.InspectionApiModel

data class InspectionModel(
    var id:Long,
    val root: Item? = null,
    var linearQuestionsList: List<Question> = listOf(),
    var startedAt: Long? = null,
    val conductedAt: Long? = null,
    var progress: Float = 0.0f,
    val checklistTitle: String? = null,
    val checklistDescription: String? = null,
    val checklistId: Long? = null,
    val actions: List<ActionModel> = mutableListOf(),
    val deadline: Long? = null,
    var site: Long? = null,
    var loadedSite: String? = null,
    val assignees: String = "",
    var loadedAssignees: String? = null,
    var hasPermissionToRaiseIssue: Boolean = true,
    val score: Long? = null,
    val max_score: Long? = null,
    val percentage: Float? = null,
    val template: Template? = null,
    val savedAt: Long? = null,
    val todoId: Long? = null,
    val title: String = "",
) {
    /**
     * Throws if checklistTitle is null. Progress is scaled by 100 and truncated, so 0.456 becomes
     * 45. The card's id and inspectionId both take this inspection's id.
     */
    fun toCustomCardModel(): CustomCardModel {
        return CustomCardModel(
            title = checklistTitle!!,
            site = loadedSite,
            progress = (progress * 100).toInt(),
            owner = loadedAssignees,
            deadline = deadline,
            id = id,
            cardType = CustomCardModel.CardType.INSPECTION,
            inspectionId = id
        )
    }

    /**
     * Issues are keyed by each action's question UUID, so an action whose questionUuid is null
     * throws. When two actions share a question, toMap keeps the later one. Only some fields are
     * sent; progress, score and assignees are not.
     */
    suspend fun toApiModel(photoUploadProcessor: PhotoUploadProcessor): InspectionApiModel {
        return InspectionApiModel(
            inspectionId = id,
            startedAt = startedAt,
            conductedAt = conductedAt,
            checklistTitle = checklistTitle,
            checklistDescription = checklistDescription,
            checklistId = checklistId,
            issues = actions.map { it.questionUuid!! to EditActionModel(
                uuid = it.actionUuid,
                params = it.toActionApiInFormModel(photoUploadProcessor),
            )}.toMap(),
            site = site
        )
    }


    /**
     * Throws if root is null. Only the root item's UUID is stored, not the item tree.
     */
    fun toEntity(): InspectionEntity{
        return InspectionEntity(
            id,
            checklistId,
            checklistTitle,
            checklistDescription,
            startedAt,
            conductedAt,
            rootItemUuid = root!!.uuid,
            site = site
        )
    }
    }
