/*
 * Holds one to-do listing entry from the online API and maps it onto a CustomCardModel.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.todo.AssociateAssignee

@JsonClass(generateAdapter = true)
data class TodoOnlineListingApiInnerWrapper(
    val data: TodoOnlineListingApiModel,
    val authorizedTo: Authorization,
    val id: Long,
) {
    /**
     * Status 20 picks doneAt as the deadline and sets isDone, and any other status uses dueAt.
     * Type 0 gives ACTION and every other type gives INSPECTION. A missing associate or assignee
     * list adds no entries.
     */
    fun toCustomCardModel(): CustomCardModel {
        // owner lists associate emails before assignee names. A null email still adds an empty
        // entry between separators.
        return CustomCardModel(
            id = id,
            title = data.title,
            site = data.site?.data?.title,
            owner = listOf(
                data.associateAssignees?.map { it.email ?: "" } ?: emptyList(),
                data.assignees?.map { it.name ?: "" } ?: emptyList()
            ).flatten().joinToString(
                separator = ", ",
            ) { it },
            deadline = if (data.status == 20) data.doneAt else data.dueAt,
            cardType = if (data.type == 0) CustomCardModel.CardType.ACTION else CustomCardModel.CardType.INSPECTION,
            inspectionId = data.inspection?.id,
            actionId = data.issue?.id,
            authorization = authorizedTo,
            isDone = data.status == 20,
            status = data.status,
            doneBy = data.doneBy?.name,
        )
    }
}
