/*
 * Fetches one page of activity records for an action from ActivityRepository and turns each one
 * into an ActivityInternalModel with a formatted date, a user name, display text and two display
 * flags. The text depends on the record's activity kind and, for field changes, on the field name.
 * Old and new values are read out of an untyped payload map, where numbers arrive as Double, and
 * are formatted with string resources from the injected Context. Unrecognised kinds, unrecognised
 * fields and unknown codes all produce empty strings.
 */
package com.taltavel.androidnativeclient.action.usecases

import android.content.Context
import android.text.format.DateUtils
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.ActivityApiModel
import com.taltavel.androidnativeclient.action.model.ActivityInternalModel
import com.taltavel.androidnativeclient.action.model.ActivityRepository
import com.taltavel.androidnativeclient.domain.BaseUseCase
import javax.inject.Inject

private const val ACTIVITY_CREATED = "created"
private const val ACTIVITY_FIELD_UPDATED = "fieldUpdated"
private const val ACTIVITY_FIELD_REMOVED = "fieldRemoved"
private const val ACTIVITY_COMMENT_ADDED = "commentAdded"
private const val FIELD_TITLE = "title"
private const val FIELD_STATUS = "status"
private const val FIELD_DEADLINE = "due_at"
private const val FIELD_SITE = "site_id"
private const val FIELD_ASSIGNEES = "users"
private const val FIELD_PHOTOS = "photos"
private const val FIELD_PRIORITY = "priority"
private const val FIELD_DESCRIPTION = "description"

class GetActivityPage @Inject constructor(
    private val activityRepository: ActivityRepository,
    private val context: Context
) : BaseUseCase<List<ActivityInternalModel>, GetActivityPage.Params>() {

    /**
     * The action must already carry an id, because the !! throws a NullPointerException when it is
     * null; the page number is passed straight through to the repository.
     */
    override suspend fun run(params: Params): List<ActivityInternalModel> {
        val action = params.action
        val activities =
            activityRepository.getActivities(action.id!!, params.page).toMutableList()

        return convertToInternalModel(activities, action)
    }

    private fun convertToInternalModel(
        activities: MutableList<ActivityApiModel>,
        action : ActionModel
    ): MutableList<ActivityInternalModel> {

        // Each API record becomes exactly one internal model, in the same order, so an empty page
        // gives an empty list. "See details" is offered only for the "created" record of an action
        // that is in a form.
        return activities.map { activityApiModel ->

            ActivityInternalModel(
                formattedDate = activityApiModel.createdAt.formatDate(),
                userName = activityApiModel.user?.name ?: "",
                text = activityApiModel.buildDisplayText(action = action),
                shouldShowWhiteBackgroundAndUserNameOnTop = activityApiModel.decideShouldShowWhiteBackground(),
                shouldShowSeeDetails = action.isInForm && (activityApiModel.activity == "created")
            )

        }.toMutableList()

    }

    /**
     * Records of type "comment" are shown on a white background with the user name on top; every
     * other type is not.
     */
    private fun ActivityApiModel.decideShouldShowWhiteBackground() =
        type == "comment"

    /**
     * Picks the text builder by activity kind, and any kind other than the four handled yields an
     * empty string.
     */
    private fun ActivityApiModel.buildDisplayText(action: ActionModel): String {
        return when (activity) {
            "created" -> buildCreatedActivityText(action = action)
            "commentAdded" -> buildCommentAddedText()
            "fieldUpdated" -> buildFieldUpdatedText()
            "fieldRemoved" -> buildFieldRemovedText()
            else -> ""
        }
    }


    /**
     * A removal only has an "old" value in the payload. For "users", that value is a list of maps,
     * and their "value" strings are joined with joinToString's default ", ", so
     * [{value:"a"},{value:"b"}] becomes "a, b". The "due_at" and "status" values are numbers,
     * which are formatted as a date or mapped to a status label.
     */
    private fun ActivityApiModel.buildFieldRemovedText(): String {
        return when (field) {
            "photos" -> context.getString(R.string.action_photo_removed, user?.name ?: "")
            "description" -> context.getString(R.string.action_description_removed, user?.name ?: "")
            "users" -> context.getString(
                R.string.action_users_removed,
                user?.name  ?: "",
                (payload as? Map<*, *>)?.get("old")?.let { it as List<*> }?.joinToString {
                    (it as? Map<*, *>)?.get("value") as String? ?: ""
                }
            )

            "due_at" -> context.getString(
                R.string.action_deadline_removed,
                user?.name  ?: "",
                ((payload as? Map<*, *>)?.get("old")?.let { it as Map<*, *> }
                    ?.get("value") as? Double)?.toLong().formatDate()
            )

            "status" -> context.getString(
                R.string.action_status_removed,
                user?.name  ?: "",
                (((payload as? Map<*, *>)?.get("old")?.let { it as Map<*, *> }
                    ?.get("value") as? Double))?.toInt().resolveStatus()
            )
            else -> ""
        }
    }
    /**
     * Builds update texts from payload["old"] and payload["new"]. For most fields the choice
     * between the "to" and "from ... to" templates depends on whether an old value exists.
     */
    private fun ActivityApiModel.buildFieldUpdatedText(): String {
        return when (field) {
            "photos" -> context.getString(R.string.action_photo_updated, user?.name ?: "")
            "description" -> context.getString(R.string.action_description_updated, user?.name ?: "")
            "title" -> context.getString(R.string.action_title_updated, user?.name ?: "")
            "users" -> {

                // The old users are kept as a list rather than joined, so that the emptiness check
                // below can choose the template.
                val oldUsers =
                    (payload as? Map<*, *>)
                        ?.get("old")
                        ?.let { it as List<*> }

                // The new users are joined the same way as the old ones, using each entry's
                // "value" string and an empty string for entries without one.
                val newUsers = (payload as? Map<*, *>)?.get("new")?.let {
                    it as  List<*>
                }?.joinToString {  (it as? Map<*, *>)?.get("value") as String? ?: ""}

                // When there were no previous assignees, only the new names are shown; otherwise
                // both lists are rendered as comma-separated names.
                if (oldUsers.isNullOrEmpty()) {
                    context.getString(
                        R.string.action_users_to_updated,
                        user?.name  ?: "",
                        newUsers
                    )
                } else {
                    context.getString(
                        R.string.action_users_from_to_updated,
                        user?.name  ?: "",
                        oldUsers.joinToString {
                            (it as? Map<*, *>)?.get("value") as String? ?: ""
                        },
                        newUsers
                    )
                }


            }

            "site_id" -> {
                // Site values are read as strings from the nested "value"; a value that is not a
                // string becomes null.
                val oldValue = ((payload as? Map<*, *>)?.get("old") as  Map<*, *>? )?.get("value") as? String
                val newValue = ((payload as? Map<*, *>)?.get("new") as  Map<*, *>? )?.get("value") as? String

                // Both a missing old site and an empty old site string select the template that
                // mentions only the new site.
                if (oldValue.isNullOrEmpty()) {
                    context.getString(
                        R.string.action_site_to_updated,
                        user?.name  ?: "",
                        newValue
                    )
                } else {
                    context.getString(
                        R.string.action_site_from_to_updated,
                        user?.name  ?: "",
                        oldValue,newValue
                    )

                }
            }

            "due_at" -> {
                // Deadlines are seconds stored as Double, and toLong drops any fraction.
                // formatDate later multiplies by 1000 for DateUtils, so 90.0 becomes 90 seconds
                // and then 90,000 milliseconds.
                val oldDeadline = ((payload as? Map<*, *>)?.get("old")?.let { it as Map<*, *> }
                    ?.get("value") as? Double)?.toLong()
                val newDeadline = ((payload as? Map<*, *>)?.get("new")?.let { it as Map<*, *> }
                    ?.get("value") as? Double)?.toLong()

                // With no old deadline, only the new date is formatted, even though the resource
                // used is the one named "from_updated".
                if (oldDeadline == null) {
                    context.getString(
                        R.string.action_deadline_from_updated,
                        user?.name  ?: "",
                        newDeadline.formatDate()
                    )
                } else {
                    context.getString(
                        R.string.action_deadline_from_to_updated,
                        user?.name  ?: "",
                        oldDeadline.formatDate(),newDeadline.formatDate()
                    )

                }
            }
            "priority" -> {

                // Priorities come in as Double and are truncated to Int before lookup, so 10.0
                // becomes 10 and maps to the normal-priority label.
                val oldPriority = (((payload as? Map<*, *>)?.get("old")?.let { it as Map<*, *> }
                    ?.get("value") as? Double))?.toInt()
                val newPriority = (((payload as? Map<*, *>)?.get("new")?.let { it as Map<*, *> }
                    ?.get("value") as? Double))?.toInt()

                if (oldPriority == null) {
                    context.getString(
                        R.string.action_priority_from_updated,
                        user?.name  ?: "",
                        newPriority.resolvePriority()
                    )
                } else {
                    context.getString(
                        R.string.action_priority_from_to_updated,
                        user?.name  ?: "",
                        oldPriority.resolvePriority(),newPriority.resolvePriority()
                    )

                }
            }

            "status" -> {
                val oldStatus = (((payload as? Map<*, *>)?.get("old")?.let { it as Map<*, *> }
                    ?.get("value") as? Double))?.toInt()
                val newStatus = (((payload as? Map<*, *>)?.get("new")?.let { it as Map<*, *> }
                    ?.get("value") as? Double))?.toInt()
                // Status changes always use the single from/to template, and an unknown or missing
                // code renders as an empty string on its side.
                context.getString(
                    R.string.action_status_updated,
                    user?.name   ?: "",
                    oldStatus.resolveStatus(),
                    newStatus.resolveStatus()
                )
            }
            else -> ""
        }
    }

    /**
     * Null gives an empty string, 10 maps to normal priority, and every other number, including 0,
     * maps to high priority.
     */
    private fun Int?.resolvePriority(): String {
        if (this == null) return ""
        return if (this == 10) context.getString(R.string.normal_priority)
        else context.getString(R.string.high_priority)
    }

    /**
     * Maps status codes to labels: 0 is pending, 10 solved, 20 in progress and 30 can't do. Null
     * or any other code gives an empty string.
     */
    private fun Int?.resolveStatus(): String {
        return when (this) {
            0 -> context.getString(R.string.pending)
            10 -> context.getString(R.string.solved)
            20 -> context.getString(R.string.in_progress)
            30 -> context.getString(R.string.cant_do)
            else -> ""
        }
    }

    /**
     * The comment text is taken from payload["comment"]; a payload that is not a map, or that has
     * no comment, yields an empty string.
     */
    private fun ActivityApiModel.buildCommentAddedText() =
        (payload as? Map<*, *>)
            ?.get("comment")
            ?.let { it as String } ?: ""

    /**
     * For actions in a form, the text says whether the action was triggered automatically or
     * manually; for all other actions, it says the action was created. The user name is passed as
     * is and may be null.
     */
    private fun ActivityApiModel.buildCreatedActivityText(
        action: ActionModel
    ) = if (action.isInForm) {
        if (action.isAutomatic) {
            context.getString(R.string.automatic_action_triggered, user?.name)
        } else {
            context.getString(R.string.action_triggered, user?.name)
        }
    } else context.getString(R.string.action_created, user?.name)

    // Timestamps are in seconds
    private fun Long?.formatDate() =

        if (this == null) ""
        else DateUtils.formatDateTime(
            context,
            this * 1000,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
        )

    /**
     * The action's id selects which activities are loaded, and its isInForm and isAutomatic flags
     * shape the texts; page is forwarded to the repository unchanged.
     */
    data class Params(
        val action: ActionModel,
        val page: Int
    )
}
