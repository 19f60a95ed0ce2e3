/*
 * Exposes the app-wide navigation actions to the status filter sheet: every function forwards its
 * arguments unchanged to the same-named function on MainNavDirections and returns the resulting
 * NavDirections. The private constructor leaves the companion functions as the only entry point.
 * The defaults declared here are what a caller gets when it omits an argument.
 */
package com.taltavel.androidnativeclient.commonlist

import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment

class StatusFilterBottomSheetDirections private constructor() {
    companion object {
        fun actionGlobalToInspectionFragment(
            id: Long,
            action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
            reload: Boolean = false,
            todoId: Long = -1,
            deadline: Long = -1,
            callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
        ): NavDirections =
            MainNavDirections.actionGlobalToInspectionFragment(
                id,
                action,
                reload,
                todoId,
                deadline,
                callerSource
            )

        fun actionGlobalReportBugFragment(): NavDirections =
            MainNavDirections.actionGlobalReportBugFragment()

        /**
         * The ListOf value is passed through unchanged; this function and the four index actions
         * below differ only in the target action they build.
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

        fun actionGlobalProfileFragment(): NavDirections =
            MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalNotificationsFragment(): NavDirections =
            MainNavDirections.actionGlobalNotificationsFragment()

        fun actionGlobalOutboxFragment(): NavDirections =
            MainNavDirections.actionGlobalOutboxFragment()

        /**
         * inspectionId defaults to 0 but sits before the required flags, so a caller relying on
         * that default must name allowDrawingOver and allowMultiple; folder defaults to an empty
         * string.
         */
        fun actionGlobalCameraFragment(
            uuid: String,
            ownerType: CameraFragment.OwnerType,
            inspectionId: Long = 0,
            allowDrawingOver: Boolean,
            allowMultiple: Boolean,
            folder: String? = "",
        ): NavDirections = MainNavDirections.actionGlobalCameraFragment(
            uuid,
            ownerType,
            inspectionId,
            allowDrawingOver,
            allowMultiple,
            folder
        )
        fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment();
        /**
         * Both the file name and the folder are required here.
         */
        fun actionGlobalFullScreenImageFragment(
            fileName: String,
            folder: String
        ): NavDirections = MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder);

        /**
         * As with the camera action, a defaulted inspectionId placed before the required fileName
         * means fileName must be named when inspectionId is left out; drawing over defaults to
         * allowed and folder to an empty string.
         */
        fun actionGlobalReviewImageFragment(
            uuid: String,
            inspectionId: Long = 0,
            fileName: String,
            allowDrawingOver: Boolean = true,
            folder: String? = ""
        ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(
            uuid,
            inspectionId,
            fileName,
            allowDrawingOver,
            folder
        );

        /**
         * With no arguments the dialog gets an empty message and showOutbox false.
         */
        fun actionGlobalToMessageDialog(
            messageText: String = "",
            showOutbox: Boolean = false
        ): NavDirections =
            MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox);

        /**
         * itemParams is nullable and defaults to null.
         */
        fun actionGlobalToAutomaticActionDetails(
            itemParams: Params? = null
        ): NavDirections =
            MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams);

        /**
         * Both values may be null and default to null.
         */
        fun actionGlobalToAddExplanationDialog(
            itemUuid: String? = null,
            notes: String? = null
        ): NavDirections =
            MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes);

        fun actionGlobalToActionFormBottomSheet(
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
            site
        );

        fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

        /**
         * All three subscription flags are required; nothing is defaulted.
         */
        fun actionGlobalToEndTrialFragment(isTrialExpired: Boolean, isPaymentPastDue: Boolean, hasSubscriptionEnded: Boolean): NavDirections
                = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired, isPaymentPastDue, hasSubscriptionEnded)
    }
}
