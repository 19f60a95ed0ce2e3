/*
 * Holds one inspection item as a flat record tied to its inspection by inspectionId, with lists
 * kept as comma-joined text and the due time split into four unit columns. toItem turns the record
 * back into the nested Item, using splitConditions to turn the joined condition text into a list.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.taltavel.androidnativeclient.syncronization.model.Assignees

/**
 * Splits comma-joined text into a list and returns an empty list for an empty string, because
 * splitting "" would give a list holding one empty string; "a,b" gives ["a", "b"].
 */
fun String.splitConditions() = if(this.isEmpty()) listOf() else this.split(",")

/**
 * Only inspectionId, isMultipleSelection, responseSet and checkConditionsFor have no default and
 * must be passed. The var fields can be changed on a record after it is built.
 */
data class ItemEntity(
    val uuid: String = "",
    val inspectionId: Long,
    val type: String = "",
    val title: String? = null,
    val responseType: String? = null,
    val required: Boolean? = null,
    val weight: Float? = null,
    val parentUuid: String? = null,
    val position: Int = 0,
    val repeat: Boolean? = null,
    var repeatCount: Int = 0,
    val repeated: Boolean? = null,
    val repeats: String? = null,
    var isMultipleSelection: Boolean?,
    var responseSet: String?,
    var checkConditionsFor: String?,
    var notesAllowed: Boolean? = null,
    var photosAllowed: Boolean? = null,
    var issuesAllowed: Boolean? = null,
    var allConditionsMet: Boolean? = null,
    var responded: Boolean? = null,
    val formatVersion : Int? = null,
    val isCollapsed : Boolean? = null,
    val isDate : Boolean? = null,
    val isTime : Boolean? = null,
    val isHeader : Boolean? = null,
    val isAutomatic : Boolean? = null,
    val image : String? = null,
    val imageId : String? = null,
    val notes : String? = null,
    val actionTitle : String? = null,
    val description : String? = null,
    val suggestedCorrectiveAction : String? = null,
    val dueInWeeks : Int? = null,
    val dueInDays : Int? = null,
    val dueInHours : Int? = null,
    val dueInMinutes : Int? = null,
    val priority : Int? = null,
    val assignees : String? = null,
    val automaticAction : String? = null,
    val visibleForConductor : Boolean? = null,
    val allowDrawing : Boolean? = null,
    val allowMultiple : Boolean? = null,
    val originalUuid: String = "",
    val imageInsideQueryId: String? = null
){
    // Rebuilds the nested Item from the flat columns. The display and action settings are
    // grouped into Params. checkConditionsFor goes through
    // splitConditions only when it is non-null.
    fun toItem(): Item {
        // actionTitle fills Params.title, not Item.title. The assignees text is split on commas
        // into the user list, and a null assignees value gives an empty list.
        return Item(
            uuid = this.uuid,
            type = this.type,
            title = this.title,
            responseType = this.responseType,
            required = this.required,
            weight = this.weight,
            parentUuid = this.parentUuid,
            position = this.position,
            repeat = this.repeat,
            repeatCount = this.repeatCount,
            inspectionId = this.inspectionId,
            repeats = this.repeats,
            repeated = this.repeated,
            checkConditionsFor = this.checkConditionsFor?.splitConditions(),
            allConditionsMet = this.allConditionsMet,
            responded = this.responded,
            notesAllowed = this.notesAllowed,
            issuesAllowed = this.issuesAllowed,
            photosAllowed = this.photosAllowed,
            imageInsideQueryId = this.imageInsideQueryId,
            notes =this.notes,
            automaticAction = this.automaticAction,
            visibleForConductor = this.visibleForConductor,
            params = Params(
                responseSet = this.responseSet,
                isMultipleSelection = this.isMultipleSelection,
                formatVersion = this.formatVersion,
                isCollapsed =  this.isCollapsed,
                isDate = this.isDate,
                isTime = this.isTime,
                isHeader = this.isHeader,
                image = this.image,
                imageId = this.imageId,
                isAutomatic = this.isAutomatic,
                allowDrawing = this.allowDrawing,
                allowMultiple = this.allowMultiple,
                title = this.actionTitle,
                description = this.description,
                suggestedCorrectiveAction = this.suggestedCorrectiveAction,
                dueIn = if(this.dueInDays == null && this.dueInHours == null && this.dueInMinutes == null && this.dueInWeeks == null){
                    // dueIn is null only when all four unit columns are null.
                    null
                } else{
                    // Any missing unit becomes 0, so dueInDays 3 with the other columns null gives
                    // DueIn with weeks 0, days 3, hours 0 and minutes 0.
                    DueIn(
                        weeks = this.dueInWeeks ?: 0,
                        days = this.dueInDays ?: 0,
                        hours = this.dueInHours ?: 0,
                        minutes = this.dueInMinutes ?: 0
                    )
                },
                priority = this.priority,
                assignees = Assignees(
                    users = this.assignees?.split(",") ?: emptyList()
                )
            ),
            originalUuid = this.originalUuid
        )
    }
}
