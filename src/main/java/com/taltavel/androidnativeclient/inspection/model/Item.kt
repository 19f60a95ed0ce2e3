/*
 * Item is one node of an inspection tree that Moshi reads from and writes to JSON. Forms, pages,
 * sections, questions and actions nest through the items list. Its fields hold the server's
 * question definition, condition state, the filled answer, and @Transient local and display state
 * that stays out of the JSON. The type checks compare type or responseType against the companion
 * constants. toItemEntity flattens the item and its params into one ItemEntity row.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.inspection.Test
import com.taltavel.androidnativeclient.model.ImageApiModel
import com.taltavel.androidnativeclient.photopicker.model.ImageModel
import kotlin.jvm.Transient

/**
 * Although this is a data class, equals and hashCode are overridden below. Because of that, copies
 * and collections treat two items as the same when uuid and inspectionId match, whatever their
 * answers or positions.
 */
@JsonClass(generateAdapter = true)
data class Item(
    //query data
    var uuid: String = "",
    var type: String = "",
    var title: String? = null,
    @Json(name = "response_type")
    val responseType: String? = null,
    var required: Boolean? = null,
    val weight: Float? = null,
    var items: MutableList<Item>? = null,
    @Test
    val params: Params? = null,
    val repeat: Boolean? = null,
    var repeats: String? = null,
    var repeated: Boolean? = null,
    @Json(name="check_conditions_for")
    var checkConditionsFor: List<String>? = null,
    @Json(name="action")
    var automaticAction: String? = null,
    @Json(name="visible_for_conductor")
    var visibleForConductor: Boolean? = null,
    @Json(name="notes_allowed")
    var notesAllowed: Boolean? = null,
    @Json(name="photos_allowed")
    var photosAllowed: Boolean? = null,
    @Json(name="issues_allowed")
    var issuesAllowed: Boolean? = null,
    @Json(name="image_id")
    val imageInsideQueryId: String? = null,

    //conditions Data
    var allConditionsMet: Boolean? = null,
    var conditions: MutableList<Condition>? = null,

    //filled
    var responded: Boolean? = null,
    val negative: Boolean? = null,
    var response: Any? = null,
    val categories: List<Any> = listOf(),
    var photos: List<ImageApiModel?>? = null,
    val notes: String? = null,

    //Local Data
    @Transient
    var images: MutableList<ImageModel>? = null,


    //Related Data
    @Transient
    var parentUuid: String? = null,
    @Transient
    var filledResponse: FilledResponseModel? = null,
    @Transient
    var position: Int = 0,
    @Transient
    var repeatCount: Int = 0,
    @Transient var inspectionId: Long? = null,
    @Transient
    var action: ActionModel? = null,

    //Score
    var max_score: Int? = null,
    var score: Int? = null,
    var percentage: Float? = 0f,

    //Display
    @Transient
    var displayPage: String = "",
    @Transient
    var displaySection: List<String> = listOf(),
    var originalUuid: String = "",
    @Transient
    var showSeparator: Boolean = true,
    @Transient
    var level: Int = 0) {

    // A required item gets a "*" prefix before its title. Otherwise a null title becomes an empty
    // string.
    fun displayTitle(): String {
        return if (required == true) "*${title}" else title ?: ""
    }

    // Calling displayTitle() with no arguments picks the no-argument overload above. This version
    // runs only when at least one argument is passed. Header params return headerTitle even for
    // required items, and the required prefix wins over the fallback. For example, required=false
    // with title="" returns emptyFallback.
    fun displayTitle(headerTitle: String = "", emptyFallback: String = ""): String {
        return if (params?.isHeader == true) {
            headerTitle
        } else {
            if (required == true) {
                "*${title}"
            } else if (title.isNullOrEmpty()) {
                emptyFallback
            } else {
                // Title cannot be null here because isNullOrEmpty has already ruled out null.
                title!!
            }
        }
    }

    // The size drops by 4 for each nesting level: 38 at level 0 down to 26 at level 3. Any other
    // level, including 4 and deeper, gets 22.
    val textSize: Int
        get() {
            return when (level) {
                0 -> 38
                1 -> 34
                2 -> 30
                3 -> 26
                else -> 22
            }
        }

    // The checks for form, page, section, question, conditional section and action read type. The
    // other checks read responseType. A null responseType matches none of the responseType checks,
    // and each comparison is exact and case-sensitive.
    fun isQuestion(): Boolean = type == TYPE_QUESTION
    fun isPage(): Boolean = type == TYPE_PAGE
    fun isSection(): Boolean = type == TYPE_SECTION
    fun isForm(): Boolean = type == TYPE_FORM
    fun isConditionalSection(): Boolean = type == TYPE_CONDITIONAL_SECTION
    fun isListQuestion(): Boolean = responseType == RESPONSE_TYPE_LIST
    fun isPhotoQuestion(): Boolean = responseType == RESPONSE_TYPE_PHOTO
    fun isAutomaticAction(): Boolean = type == TYPE_ACTION
    fun isSignatureQuestion(): Boolean = responseType == RESPONSE_TYPE_SIGNATURE
    fun isAnnotationQuestion(): Boolean = responseType == RESPONSE_TYPE_ANNOTATION
    fun isTextQuestion(): Boolean = responseType == RESPONSE_TYPE_TEXT
    fun isCheckQuestion(): Boolean = responseType == RESPONSE_TYPE_CHECKBOX
    fun isNumberQuestion(): Boolean = responseType == RESPONSE_TYPE_NUMBER
    fun isInstructionQuestion(): Boolean = responseType == RESPONSE_TYPE_INSTRUCTION

    // Arguments are positional, so their order must follow the ItemEntity constructor. A null
    // inspectionId is stored as 0. checkConditionsFor is joined with commas, so an empty list
    // becomes "". An empty assignee list becomes null, while ["a","b"] becomes "a,b". response,
    // photos, images, conditions and score values are not passed to the entity.
    fun toItemEntity(): ItemEntity {
        return ItemEntity(
            uuid,
            inspectionId ?: 0,
            type,
            title,
            responseType,
            required,
            weight,
            parentUuid,
            position,
            repeat,
            repeatCount,
            repeated,
            repeats,
            params?.isMultipleSelection,
            params?.responseSet,
            checkConditionsFor?.joinToString(","),
            notesAllowed,
            photosAllowed,
            issuesAllowed,
            allConditionsMet,
            responded,
            params?.formatVersion,
            params?.isCollapsed,
            params?.isDate,
            params?.isTime,
            params?.isHeader,
            params?.isAutomatic,
            params?.image,
            params?.imageId,
            notes,
            params?.title,
            params?.description,
            params?.suggestedCorrectiveAction,
            params?.dueIn?.weeks,
            params?.dueIn?.days,
            params?.dueIn?.hours,
            params?.dueIn?.minutes,
            params?.priority,
            (params?.assignees?.users?.let { if(it.isNotEmpty()) it.joinToString(",")else null}),
            automaticAction,
            visibleForConductor,
            params?.allowDrawing,
            params?.allowMultiple,
            originalUuid,
            imageInsideQueryId
        )
    }

    // Only uuid and inspectionId are compared. Two items with the same uuid and both inspectionIds
    // null are equal.
    override fun equals(other: Any?): Boolean {
        return (other != null && other is Item && this.uuid == other.uuid && this.inspectionId == other.inspectionId)
    }

    // The hash reads the same two fields as equals, so equal items hash alike and an item keeps
    // its hash while its answer or position changes.
    override fun hashCode() : Int{
        var result = uuid.hashCode()
        result = 31 * result + (inspectionId?.hashCode() ?: 0)
       return result
    }

    companion object {
        /**
         * These are the values the type field is compared against. Only some of them have an
         * is-check in this class.
         */
        const val TYPE_SITE_SELECTION: String = "site_selection"
        const val TYPE_FORM: String = "form"
        const val TYPE_PAGE: String = "page"
        const val TYPE_SECTION: String = "section"
        const val TYPE_QUESTION: String = "question"
        const val TYPE_CONDITIONAL_SECTION: String = "conditional_section"
        const val TYPE_ACTION: String = "action"

        /**
         * These are the values the responseType field is compared against. Only the base elements
         * have an is-check in this class.
         */
        const val RESPONSE_TYPE_QRCODE: String = "qrCode"
        const val RESPONSE_TYPE_USER_AUTOMATIC: String = "user_automatic"
        const val RESPONSE_TYPE_SITE_AUTOMATIC: String = "site_automatic"
        const val RESPONSE_TYPE_DATE_AUTOMATIC: String = "datetime_automatic"
        const val RESPONSE_TYPE_DATETIME: String = "datetime"
        //base elements
        const val RESPONSE_TYPE_INSTRUCTION: String = "instruction"
        const val RESPONSE_TYPE_NUMBER: String = "number"
        const val RESPONSE_TYPE_CHECKBOX: String = "checkbox"
        const val RESPONSE_TYPE_TEXT: String = "text"
        const val RESPONSE_TYPE_ANNOTATION: String = "annotation"
        const val RESPONSE_TYPE_SIGNATURE: String = "signature"
        const val RESPONSE_TYPE_PHOTO: String = "photo"
        const val RESPONSE_TYPE_LIST: String = "list"

        //formats
        const val DATE_FORMAT = "yyyy-MM-dd"
        /**
         * These are date and time patterns in SimpleDateFormat style. DATETIME_FORMAT is
         * DATE_FORMAT and TIME_FORMAT joined by one space.
         */
        const val TIME_FORMAT = "HH:mm"
        const val DATETIME_FORMAT = "yyyy-MM-dd HH:mm"
    }
}
