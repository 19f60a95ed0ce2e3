/*
 * Lists the navigation actions that can start from the image-review screen, each one returning the
 * NavDirections built by the function of the same name on MainNavDirections. Arguments go through
 * unchanged, so this file adds no checks or transformations of its own. Kotlin applies the
 * defaults declared here before delegating, so a caller who leaves out an argument gets this
 * file's default value, whatever defaults MainNavDirections declares. Nothing creates an instance:
 * callers use the companion functions on the class name.
 */
package com.taltavel.androidnativeclient.photopicker

import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params

/**
 * The private constructor blocks instances, so the companion functions are the only way to use
 * this class.
 */
class ReviewImageFragmentDirections private constructor() {
    companion object {
        /**
         * Destination to go to a specific inspection
         */
        fun actionGlobalToInspectionFragment(id: Long, action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
                reload: Boolean = false, todoId: Long = -1L, deadline: Long = -1L,
                callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE): NavDirections =
                MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId,
                        deadline, callerSource)

        /**
         * Actions without parameters, like this one, just return whatever MainNavDirections builds
         * for the same name.
         */
        fun actionGlobalReportBugFragment(): NavDirections = MainNavDirections.actionGlobalReportBugFragment()

        /**
         * The ListOf value is named origin here but listOf in the next five actions; in both cases
         * it is forwarded unchanged.
         */
        fun actionGlobalIndexFilter(origin: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalIndexFilter(origin)

        fun actionGlobalTemplateIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalTemplateIndexFragment(listOf)

        /**
         * The pending, started, done and issues index actions follow the same pattern: one ListOf
         * in, one NavDirections out.
         */
        fun actionGlobalPendingIndexFragment(listOf: MainActionFragment.ListOf): NavDirections =
                MainNavDirections.actionGlobalPendingIndexFragment(listOf)

        fun actionGlobalStartedIndexFragment(listOf: MainActionFragment.ListOf): NavDirections =
                MainNavDirections.actionGlobalStartedIndexFragment(listOf)

        fun actionGlobalDoneIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalDoneIndexFragment(listOf)

        fun actionGlobalIssuesIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalIssuesIndexFragment(listOf)

        /**
         * Action to move to profile fragment
         */
        fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

        /**
         * Action to move to notifications fragment
         */
        fun actionGlobalNotificationsFragment(): NavDirections = MainNavDirections.actionGlobalNotificationsFragment()

        fun actionGlobalOutboxFragment(): NavDirections = MainNavDirections.actionGlobalOutboxFragment()

        /**
         * Unlike the review action, allowDrawingOver and allowMultiple have no defaults here, so
         * each caller must choose them; inspectionId still defaults to 0L and folder to "" when
         * left out.
         */
        fun actionGlobalCameraFragment(uuid: String, ownerType: CameraFragment.OwnerType,
                inspectionId: Long = 0L, allowDrawingOver: Boolean, allowMultiple: Boolean,
                folder: String? = ""): NavDirections =
                MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId, allowDrawingOver,
                        allowMultiple, folder)

        /**
         * Action to move to home fragment
         */
        fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

        /**
         * Both fileName and folder are non-null here, while the review and camera actions accept a
         * nullable folder.
         */
        fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
                MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

        /**
         * The parameters have the same names, types and defaults (0L, true, "") as
         * ReviewImageFragmentArgs, so a change to the review screen's arguments should be made in
         * both places.
         */
        fun actionGlobalReviewImageFragment(uuid: String, inspectionId: Long = 0L, fileName: String,
                allowDrawingOver: Boolean = true, folder: String? = ""): NavDirections =
                MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId, fileName, allowDrawingOver,
                        folder)

        /**
         * Action to navigate to see a message as a simple dialog
         */
        fun actionGlobalToMessageDialog(
            messageText: String = "",
            showOutbox: Boolean = false
        ): NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

        /**
         * Action to open a dialog with the details of the automatic selections
         */
        fun actionGlobalToAutomaticActionDetails(
            itemParams: Params? = null
        ): NavDirections = MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

        /**
         * Action to open a dialog to add an explanation to an item
         */
        fun actionGlobalToAddExplanationDialog(
            itemUuid: String? = null,
            notes: String? = null
        ): NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

        /**
         * Action that moves us to Action Form Bottom Sheet
         */
        fun actionGlobalToActionFormBottomSheet(
            inspectionId: Long = 0L,
            questionUuid: String? = "null",
            actionId: Long = 0L,
            isEditingFromTodo: Boolean = false,
            folder: String? = null,
            site: Long = 0L
        ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId, questionUuid, actionId,
                isEditingFromTodo, folder, site)

        /**
         * The short name matches MainNavDirections exactly, because every function here forwards
         * to the function of the same name there.
         */
        fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

        /**
         * Action to move to the end trial fragment
         */
        fun actionGlobalToEndTrialFragment(
            isTrialExpired: Boolean,
            isPaymentPastDue: Boolean,
            hasSubscriptionEnded: Boolean
        ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired, isPaymentPastDue, hasSubscriptionEnded)
    }
}
