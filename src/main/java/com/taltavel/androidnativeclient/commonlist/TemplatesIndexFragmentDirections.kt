/*
 * Builds NavDirections objects that the templates index screen hands to a NavController to move to
 * other destinations. Only the detail-sheet route is defined here, as a private data class that
 * packs checklistId into a Bundle. commonListToCreateTemplate carries no arguments, and each
 * remaining factory forwards its parameters to MainNavDirections in the same order, so those
 * global actions keep a single definition. The private constructor leaves the companion object as
 * the only way in.
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment.OwnerType

public class TemplatesIndexFragmentDirections private constructor() {
    /**
     * As a data class it gets equals and hashCode over checklistId, so two directions built for
     * the same checklist compare equal.
     */
    private data class TemplateIndexToDetailSheet(
        public val checklistId: Long
    ) : NavDirections {
        /**
         * The navigation library matches this action id against the navigation graph to find the
         * destination.
         */
        public override val actionId: Int = R.id.templateIndexToDetailSheet

        /**
         * A fresh Bundle is built on each read, so changing a returned Bundle does not affect
         * later reads; for example, checklistId 42 gives a Bundle mapping "checklistId" to 42L.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("checklistId", this.checklistId)
                return result
            }
    }

    public companion object {
        /**
         * ActionOnlyNavDirections holds only the action id, and its arguments Bundle is empty.
         */
        public fun commonListToCreateTemplate(): NavDirections =
                ActionOnlyNavDirections(R.id.commonListToCreateTemplate)

        /**
         * Typed as the NavDirections interface so that callers never see the private class.
         */
        public fun templateIndexToDetailSheet(checklistId: Long): NavDirections =
                TemplateIndexToDetailSheet(checklistId)

        public fun actionGlobalToInspectionFragment(
            id: Long,
            action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
            reload: Boolean = false,
            todoId: Long = -1L,
            deadline: Long = -1L,
            callerSource: InspectionSourceForAnalytics =
                    InspectionSourceForAnalytics.IGNORE,
        ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(
                id,
                action,
                reload,
                todoId,
                deadline,
                callerSource,
        )

        public fun actionGlobalReportBugFragment(): NavDirections =
                MainNavDirections.actionGlobalReportBugFragment()

        public fun actionGlobalIndexFilter(origin: ListOf): NavDirections =
                MainNavDirections.actionGlobalIndexFilter(origin)

        public fun actionGlobalTemplateIndexFragment(listOf: ListOf): NavDirections =
                MainNavDirections.actionGlobalTemplateIndexFragment(listOf)

        public fun actionGlobalPendingIndexFragment(listOf: ListOf): NavDirections =
                MainNavDirections.actionGlobalPendingIndexFragment(listOf)

        public fun actionGlobalStartedIndexFragment(listOf: ListOf): NavDirections =
                MainNavDirections.actionGlobalStartedIndexFragment(listOf)

        public fun actionGlobalDoneIndexFragment(listOf: ListOf): NavDirections =
                MainNavDirections.actionGlobalDoneIndexFragment(listOf)

        public fun actionGlobalIssuesIndexFragment(listOf: ListOf): NavDirections =
                MainNavDirections.actionGlobalIssuesIndexFragment(listOf)

        public fun actionGlobalProfileFragment(): NavDirections =
                MainNavDirections.actionGlobalProfileFragment()

        public fun actionGlobalNotificationsFragment(): NavDirections =
                MainNavDirections.actionGlobalNotificationsFragment()

        public fun actionGlobalOutboxFragment(): NavDirections =
                MainNavDirections.actionGlobalOutboxFragment()

        /**
         * inspectionId has a default but comes before the required allowDrawingOver and
         * allowMultiple. A caller that relies on the default must therefore pass the later
         * arguments by name.
         */
        public fun actionGlobalCameraFragment(
            uuid: String,
            ownerType: OwnerType,
            inspectionId: Long = 0L,
            allowDrawingOver: Boolean,
            allowMultiple: Boolean,
            folder: String? = "",
        ): NavDirections = MainNavDirections.actionGlobalCameraFragment(
                uuid,
                ownerType,
                inspectionId,
                allowDrawingOver,
                allowMultiple,
                folder,
        )

        public fun actionGlobalHomeFragment(): NavDirections =
                MainNavDirections.actionGlobalHomeFragment()

        public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String):
                NavDirections = MainNavDirections.actionGlobalFullScreenImageFragment(
                fileName,
                folder,
        )

        /**
         * fileName is required but follows the defaulted inspectionId, so a call that leaves out
         * inspectionId has to pass fileName by name.
         */
        public fun actionGlobalReviewImageFragment(
            uuid: String,
            inspectionId: Long = 0L,
            fileName: String,
            allowDrawingOver: Boolean = true,
            folder: String? = "",
        ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(
                uuid,
                inspectionId,
                fileName,
                allowDrawingOver,
                folder,
        )

        /**
         * Both parameters have defaults, so a call with no arguments forwards an empty messageText
         * and showOutbox false.
         */
        public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
                NavDirections = MainNavDirections.actionGlobalToMessageDialog(
                messageText,
                showOutbox,
        )

        /**
         * itemParams defaults to null and is forwarded unchanged, so the target must accept a
         * missing Params.
         */
        public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
                MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

        public fun actionGlobalToAddExplanationDialog(
            itemUuid: String? = null,
            notes: String? = null,
        ): NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(
                itemUuid,
                notes,
        )

        /**
         * Every parameter has a default, so a call with no arguments is valid; this actionId
         * parameter is a plain Long argument, separate from the NavDirections actionId property.
         */
        public fun actionGlobalToActionFormBottomSheet(
            inspectionId: Long = 0L,
            questionUuid: String? = "null",
            actionId: Long = 0L,
            isEditingFromTodo: Boolean = false,
            folder: String? = null,
            site: Long = 0L,
        ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(
                inspectionId,
                questionUuid,
                actionId,
                isEditingFromTodo,
                folder,
                site,
        )

        /**
         * Takes no arguments and only forwards to the shared global action.
         */
        public fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

        /**
         * All three flags are required and forwarded in order. Swapping two Booleans still
         * compiles, so named arguments help keep each value on the right flag.
         */
        public fun actionGlobalToEndTrialFragment(
            isTrialExpired: Boolean,
            isPaymentPastDue: Boolean,
            hasSubscriptionEnded: Boolean,
        ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(
                isTrialExpired,
                isPaymentPastDue,
                hasSubscriptionEnded,
        )
    }
}
