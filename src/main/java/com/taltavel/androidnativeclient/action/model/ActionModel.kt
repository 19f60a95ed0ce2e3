/*
 * Holds one action as read from JSON by Moshi and turns it into the forms other layers use: a
 * stored ActionEntity, a list card, and the request body sent for a form. The generated adapter
 * skips fields marked @Transient, so code outside this class fills them, such as the loaded
 * assignees and site shown on screen and the image entities whose photos are uploaded. The display
 * conversions read loadedAssignees and loadedSite, so they show nothing for those until a caller
 * sets them.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.model.ImageApiModel
import com.taltavel.androidnativeclient.organization.model.PersonEntity
import com.taltavel.androidnativeclient.organization.model.SiteEntity
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.syncronization.PhotoUploadProcessor
import com.taltavel.androidnativeclient.syncronization.model.ActionApiInFormModel
import com.taltavel.androidnativeclient.syncronization.model.Assignees

@JsonClass(generateAdapter = true)
data class ActionModel(
    var id: Long? = null,
    var site: Long? = null,
    var title: String? = null,
    var description: String? = null,
    var suggestedCorrectiveAction: String? = null,
    var assignees: List<String>? = null,
    var associateAssignees: MutableList<String> = ArrayList(),
    var deadline: Long? = null,
    var priority: Long? = null,
    var performedCorrectiveAction: String? = null,
    var status : Int = 0,
    var photos: List<ImageApiModel>? = listOf(),
    @Transient
    var ownerId: Long? = null,
    @Transient
    var photosPath: List<String>? = null,
    @Transient
    var imagesToCheckId: List<ImageEntity>? = null,
    @Transient
    var isVeryImportant : Boolean = false,
    @Transient
    var inspectionId: Long? = null,
    @Transient
    var questionUuid: String? = null,
    @Transient
    var actionUuid: String = "",
    @Transient
    var todoId: Long? = null,
    @Transient
    var loadedAssignees: List<PersonEntity>? = null,
    @Transient
    var loadedSite: SiteEntity? = null,
    @Transient
    var breadcrumbs: List<BreadcrumbEntity>? = null,
    @Transient
    var isTemporary : Boolean = false,
    @Transient
    var type : String? = null,
) {
    /**
     * True whenever breadcrumbs has at least one entry; null and empty both give false.
     */
    val isInForm : Boolean
        get() = breadcrumbs.isNullOrEmpty().not()

    val isAutomatic : Boolean
        get() = type == "automatic"

    /**
     * Only status code 10 counts as done; every other value, including the default 0, does not.
     */
    val isDone : Boolean
        get() = status == 10


    /**
     * A null id becomes 0. Both assignee lists are joined with commas and no spaces, and an empty
     * list is stored as null, not as an empty string. Photos and the loaded display data are not
     * passed on.
     */
    fun toActionEntity(): ActionEntity {
        return ActionEntity(
            this.id ?: 0,
            this.site,
            this.title,
            this.description,
            this.suggestedCorrectiveAction,
            this.assignees?.takeIf { it.isNotEmpty() }?.joinToString(",") { it },
            this.associateAssignees.takeIf { it.isNotEmpty() }?.joinToString(",") { it },
            this.deadline,
            this.isVeryImportant,
            this.performedCorrectiveAction,
            this.status,
            this.inspectionId,
            this.questionUuid,
            this.actionUuid,
            todoId = todoId
        )
    }

    /**
     * schedule is not used in the card built here; owner stays null when loadedAssignees is null.
     */
    fun toCustomCardModel(schedule: String = ""): CustomCardModel {
        return CustomCardModel(
            title = title.orEmpty(),
            site = loadedSite?.title,
            owner = this.loadedAssignees?.joinToString(", ") {
                it.name
            },
            deadline = deadline,
            id = id,
            cardType = CustomCardModel.CardType.ACTION,
        )
    }

    /**
     * Suspends while the processor turns imagesToCheckId into photos. Priority is sent as 20 when
     * isVeryImportant and 10 otherwise, and a null assignees list is sent as empty.
     */
    suspend fun toActionApiInFormModel(photoUploadProcessor: PhotoUploadProcessor): ActionApiInFormModel {
        return ActionApiInFormModel(
            title,
            description,
            suggestedCorrectiveAction,
            deadline,
            if (isVeryImportant) 20L else 10L,
            site,
            photoUploadProcessor.getPhotosForAction(imagesToCheckId),
            Assignees(assignees ?: emptyList()),
            status
        )
    }

    /**
     * Associate assignees come first, then the loaded names, so [A] plus names [B, C] gives "A, B,
     * C"; if both are empty the result is an empty string.
     */
    fun getAssigneesString(): String {
        return listOf(
            associateAssignees,
            loadedAssignees?.map { assignee -> assignee.name } ?: emptyList()
        ).flatten().joinToString(", ")
    }

    fun getSiteString(): String {
        return loadedSite?.title ?: ""
    }
}
