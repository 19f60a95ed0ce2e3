/*
 * Builds the NavDirections objects the home screen hands to a NavController, with each companion
 * factory pairing a navigation action id with the arguments that action needs. Home-specific
 * actions are backed by private data classes that pack their fields into a Bundle each time
 * arguments is read. The two list actions carry no arguments. Every global action is forwarded
 * unchanged to MainNavDirections. Callers only ever see the NavDirections interface, so the Bundle
 * keys written here are the contract between the home screen and each destination.
 */
package com.taltavel.androidnativeclient.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point; no instance of this
 * outer class is ever created.
 */
class HomeFragmentDirections private constructor() {
    private data class ActionHomeDestToInspectionFragment(
        val id: Long,
        val action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
        val reload: Boolean = false,
        val todoId: Long = -1L,
        val deadline: Long = -1L,
        val callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_dest_to_inspectionFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every access, so a receiver that alters one copy never
                // affects a later read.
                val result = Bundle()
                result.putLong("id", this.id)
                // Parcelable is tested before Serializable, so a type implementing both is stored
                // as a Parcelable. If it implements neither, no action key is written and the
                // receiver finds the key missing.
                if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                }

                result.putBoolean("reload", this.reload)
                result.putLong("todoId", this.todoId)
                result.putLong("deadline", this.deadline)
                // The same Parcelable-first test decides how the inspection analytics source is
                // stored; a type with neither interface leaves callerSource out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics::class.java)) {
                    result.putParcelable("callerSource", this.callerSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics::class.java)) {
                    result.putSerializable("callerSource", this.callerSource as Serializable)
                }

                return result
            }
    }

    /**
     * Directions to action details. Called with only an id, it sends isOnline false and
     * callerSource IGNORE.
     */
    private data class ActionHomeDestToActionDetailsFragment(
        val id: Long,
        val isOnline: Boolean = false,
        val callerSource: LumiformAnalyticsBaseFragment.ActionSourceForAnalytics = LumiformAnalyticsBaseFragment.ActionSourceForAnalytics.IGNORE
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_dest_to_actionDetailsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putBoolean("isOnline", this.isOnline)
                // This checks ActionSourceForAnalytics, a different type from the inspection
                // source above, using the same Parcelable-then-Serializable order and the same
                // omission when neither applies.
                if (Parcelable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.ActionSourceForAnalytics::class.java)) {
                    result.putParcelable("callerSource", this.callerSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.ActionSourceForAnalytics::class.java)) {
                    result.putSerializable("callerSource", this.callerSource as Serializable)
                }

                return result
            }
    }

    /**
     * The property is named ARGSID but stored under the key ARGS_ID, so the dialog must read that
     * spelling. Without an argument the id sent is 0.
     */
    private data class ActionHomeDestToTodoMoreDialog(
        @SuppressLint("RestrictedApi")
        val ARGSID: Long = 0L
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_dest_to_todoMoreDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("ARGS_ID", this.ARGSID)
                return result
            }
    }

    /**
     * Written exactly like the to-do dialog: one long under ARGS_ID, 0 by default, differing only
     * in the action id.
     */
    private data class ActionHomeDestToStartedMoreDialog(
        @SuppressLint("RestrictedApi")
        val ARGSID: Long = 0L
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_dest_to_startedMoreDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("ARGS_ID", this.ARGSID)
                return result
            }
    }

    /**
     * checklistId has no default, so the template detail sheet can never be opened without a
     * checklist id.
     */
    private data class HomeToTemplateDetailSheet(
        val checklistId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.homeToTemplateDetailSheet
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("checklistId", this.checklistId)
                return result
            }
    }

    companion object {
        /**
         * All six values are passed to the data class, so its own defaults are never used through
         * this path; the defaults declared here are the ones that reach the Bundle.
         */
        fun actionHomeDestToInspectionFragment(
            id: Long,
            action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
            reload: Boolean = false,
            todoId: Long = -1L,
            deadline: Long = -1L,
            callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
        ): NavDirections = ActionHomeDestToInspectionFragment(id, action, reload, todoId, deadline,
                callerSource)

        fun actionHomeDestToActionDetailsFragment(
            id: Long,
            isOnline: Boolean = false,
            callerSource: LumiformAnalyticsBaseFragment.ActionSourceForAnalytics = LumiformAnalyticsBaseFragment.ActionSourceForAnalytics.IGNORE
        ): NavDirections = ActionHomeDestToActionDetailsFragment(id, isOnline, callerSource)

        /**
         * ActionOnlyNavDirections holds just the action id and reports an empty argument Bundle,
         * so the list screen receives no arguments.
         */
        fun actionHomeDestToMyTodosListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_home_dest_to_myTodosListFragment)

        fun actionHomeDestToStartedListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_home_dest_to_StartedListFragment)

        @SuppressLint("RestrictedApi")
        fun actionHomeDestToTodoMoreDialog(ARGSID: Long = 0L):
                NavDirections = ActionHomeDestToTodoMoreDialog(ARGSID)

        @SuppressLint("RestrictedApi")
        fun actionHomeDestToStartedMoreDialog(ARGSID: Long = 0L):
                NavDirections = ActionHomeDestToStartedMoreDialog(ARGSID)

        fun homeToTemplateDetailSheet(checklistId: Long): NavDirections =
                HomeToTemplateDetailSheet(checklistId)

        /**
         * Global actions delegate to MainNavDirections with every argument passed explicitly. The
         * defaults declared in this companion therefore decide what is sent when a caller omits a
         * value.
         */
        fun actionGlobalToInspectionFragment(
            id: Long,
            action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
            reload: Boolean = false,
            todoId: Long = -1,
            deadline: Long = -1L,
            callerSource:
            LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
                LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
        ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload,
                todoId, deadline, callerSource)

        /**
         * Takes no arguments and returns whatever MainNavDirections builds for the bug report
         * screen.
         */
        fun actionGlobalReportBugFragment(): NavDirections = MainNavDirections.actionGlobalReportBugFragment()

        /**
         * The origin value is handed through unchanged. Each index factory below does the same
         * with its listOf value.
         */
        fun actionGlobalIndexFilter(origin: MainActionFragment.ListOf): NavDirections =
                MainNavDirections.actionGlobalIndexFilter(origin)

        fun actionGlobalTemplateIndexFragment(listOf: MainActionFragment.ListOf): NavDirections =
                MainNavDirections.actionGlobalTemplateIndexFragment(listOf)

        fun actionGlobalPendingIndexFragment(listOf: MainActionFragment.ListOf): NavDirections =
                MainNavDirections.actionGlobalPendingIndexFragment(listOf)

        fun actionGlobalStartedIndexFragment(listOf: MainActionFragment.ListOf): NavDirections =
                MainNavDirections.actionGlobalStartedIndexFragment(listOf)

        fun actionGlobalDoneIndexFragment(listOf: MainActionFragment.ListOf): NavDirections =
                MainNavDirections.actionGlobalDoneIndexFragment(listOf)

        fun actionGlobalIssuesIndexFragment(listOf: MainActionFragment.ListOf): NavDirections =
                MainNavDirections.actionGlobalIssuesIndexFragment(listOf)

        fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalNotificationsFragment(): NavDirections = MainNavDirections.actionGlobalNotificationsFragment()

        fun actionGlobalOutboxFragment(): NavDirections = MainNavDirections.actionGlobalOutboxFragment()

        /**
         * uuid, ownerType and both allow flags have no default and must always be given. A call
         * using named arguments can still skip inspectionId, which sends 0, and folder, which
         * sends an empty string.
         */
        fun actionGlobalCameraFragment(
            uuid: String,
            ownerType: CameraFragment.OwnerType,
            inspectionId: Long = 0L,
            allowDrawingOver: Boolean,
            allowMultiple: Boolean,
            folder: String? = ""
        ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType,
                inspectionId, allowDrawingOver, allowMultiple, folder)

        fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

        fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
                MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

        /**
         * fileName has no default yet comes after the defaulted inspectionId, so a positional call
         * must also pass inspectionId. Only named calls can rely on its 0 default.
         */
        fun actionGlobalReviewImageFragment(
            uuid: String,
            inspectionId: Long = 0L,
            fileName: String,
            allowDrawingOver: Boolean = true,
            folder: String? = ""
        ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId,
                fileName, allowDrawingOver, folder)

        /**
         * With no arguments this sends an empty message text and showOutbox false.
         */
        fun actionGlobalToMessageDialog(
            messageText: String = "",
            showOutbox: Boolean = false
        ): NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

        /**
         * itemParams defaults to null, so the details screen may receive no Params at all.
         */
        fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections = MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

        fun actionGlobalToAddExplanationDialog(
            itemUuid: String? = null,
            notes: String? = null
        ): NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

        /**
         * Every parameter has a default, so a bare actionGlobalToActionFormBottomSheet() call is
         * valid and sends inspectionId 0, actionId 0, site 0 and a null folder.
         */
        fun actionGlobalToActionFormBottomSheet(
            inspectionId: Long = 0L,
            questionUuid: String? = "null",
            actionId: Long = 0L,
            isEditingFromTodo: Boolean = false,
            folder: String? = null,
            site: Long = 0L
        ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId,
                questionUuid, actionId, isEditingFromTodo, folder, site)

        /**
         * Takes no arguments and returns the MainNavDirections result as is.
         */
        fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

        /**
         * None of the three flags has a default, so every caller must state each condition
         * explicitly.
         */
        fun actionGlobalToEndTrialFragment(
            isTrialExpired: Boolean,
            isPaymentPastDue: Boolean,
            hasSubscriptionEnded: Boolean
        ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
                isPaymentPastDue, hasSubscriptionEnded)
    }
}
