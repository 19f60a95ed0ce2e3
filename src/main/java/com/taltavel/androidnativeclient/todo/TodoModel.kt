package com.taltavel.androidnativeclient.todo

import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.inspection.model.InspectionModel

class TodoModel (
    val id: Long,
    val deadline: Long?,
    val type: Int,
    val action: ActionModel? = null,
    val inspection: InspectionModel? = null,
    val assignees: String? = null,
    val site: String? = null) {

    private val isAction: Boolean
        get() = type == 0

    /**
     * Type 0 takes the action's title and id, and any other type takes the inspection's checklist
     * title and id; the other id is left null. A missing title becomes "", so type 0 with no
     * action gives title "", actionId null and card type ACTION.
     */
    fun toCustomCardModel(): CustomCardModel{
        return CustomCardModel(
            (if(isAction) action?.title else inspection?.checklistTitle) ?: "",
            site,
            null,
            assignees,
            null,
            deadline,
            id = id,
            cardType = if (isAction) CustomCardModel.CardType.ACTION else CustomCardModel.CardType.INSPECTION,
            actionId = if(isAction)  action?.id else null,
            inspectionId = if(!isAction)  inspection?.id else null,
        )
    }

}
