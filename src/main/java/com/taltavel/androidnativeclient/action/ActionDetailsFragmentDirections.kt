/*
 * Lists the navigation directions that can be taken from the action details screen. Only
 * actionToInspectionInfoBottomSheet builds its own direction, which carries no arguments. Every
 * other function passes its parameters unchanged, by position, to the function of the same name on
 * MainNavDirections. Each parameter is always passed on explicitly, so a caller that omits one
 * gets the default declared here, not the one on MainNavDirections. The parameter order must
 * therefore match MainNavDirections exactly, or values of the same type would be swapped silently.
 */
package com.taltavel.androidnativeclient.action

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment

/**
 * The private constructor prevents instances, so every function is called through the class name
 * via the companion object.
 */
class ActionDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections holds just the action id, so the bottom sheet receives no
         * arguments.
         */
        fun actionToInspectionInfoBottomSheet(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_inspectionInfoBottomSheet)

        fun actionGlobalToInspectionFragment(
            id: Long,
            action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
            reload: Boolean = false,
            todoId: Long = -1L,
            deadline: Long = -1L,
            callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
        ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id ,action ,reload ,todoId ,deadline ,callerSource)

        fun actionGlobalReportBugFragment(): NavDirections =
                MainNavDirections.actionGlobalReportBugFragment()

        /**
         * The same ListOf value is handed on as origin. The index functions below take it as
         * listOf.
         */
        fun actionGlobalIndexFilter(origin: MainActionFragment.ListOf): NavDirections =
                MainNavDirections.actionGlobalIndexFilter(origin)

        fun actionGlobalTemplateIndexFragment(listOf: MainActionFragment.ListOf): NavDirections
                = MainNavDirections.actionGlobalTemplateIndexFragment(listOf)

        fun actionGlobalPendingIndexFragment(listOf: MainActionFragment.ListOf): NavDirections
                = MainNavDirections.actionGlobalPendingIndexFragment(listOf)

        fun actionGlobalStartedIndexFragment(listOf: MainActionFragment.ListOf): NavDirections
                = MainNavDirections.actionGlobalStartedIndexFragment(listOf)

        fun actionGlobalDoneIndexFragment(listOf: MainActionFragment.ListOf): NavDirections
                = MainNavDirections.actionGlobalDoneIndexFragment(listOf)

        fun actionGlobalIssuesIndexFragment(listOf: MainActionFragment.ListOf): NavDirections
                = MainNavDirections.actionGlobalIssuesIndexFragment(listOf)

        fun actionGlobalProfileFragment(): NavDirections =
                MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalNotificationsFragment(): NavDirections =
                MainNavDirections.actionGlobalNotificationsFragment()

        fun actionGlobalOutboxFragment(): NavDirections =
                MainNavDirections.actionGlobalOutboxFragment()

        /**
         * inspectionId has a default, but allowDrawingOver and allowMultiple that follow it do
         * not. A caller that skips inspectionId must therefore name the later arguments. folder is
         * nullable and defaults to an empty string, not null.
         */
        fun actionGlobalCameraFragment(
            uuid: String,
            ownerType: CameraFragment.OwnerType,
            inspectionId: Long = 0L,
            allowDrawingOver: Boolean,
            allowMultiple: Boolean,
            folder: String? = ""
        ): NavDirections
                = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId, allowDrawingOver, allowMultiple, folder)

        fun actionGlobalHomeFragment(): NavDirections
                = MainNavDirections.actionGlobalHomeFragment()

        /**
         * Both fileName and folder are required here and must be non-null, unlike the nullable
         * folder in the camera and review functions.
         */
        fun actionGlobalFullScreenImageFragment(fileName:
                                                String,
                                                folder: String
        ): NavDirections
                = MainNavDirections.actionGlobalFullScreenImageFragment(
                fileName, folder)

        /**
         * fileName is required but comes after the defaulted inspectionId, so it must be named
         * when inspectionId is omitted. allowDrawingOver defaults to true here, while the camera
         * function requires it.
         */
        fun actionGlobalReviewImageFragment(
            uuid: String,
            inspectionId: Long = 0L,
            fileName:
            String, allowDrawingOver: Boolean = true,
            folder: String? = ""): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(
                uuid,
                inspectionId,
                fileName, allowDrawingOver, folder)

        /**
         * Called with no arguments, this passes an empty message and leaves showOutbox false.
         */
        fun actionGlobalToMessageDialog(
            messageText: String = "",
            showOutbox: Boolean = false
        ): NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

        /**
         * itemParams defaults to null and is forwarded as given, with no check.
         */
        fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections = MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

        fun actionGlobalToAddExplanationDialog(
            itemUuid: String? = null,
            notes: String? = null,
        ): NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

        /**
         * questionUuid defaults to the four-character text "null", not a null reference. A caller
         * that omits it passes that text on. folder, by contrast, defaults to a real null.
         */
        fun actionGlobalToActionFormBottomSheet(
            inspectionId: Long = 0L,
            questionUuid: String? = "null",
            actionId: Long = 0L,
            isEditingFromTodo: Boolean = false,
            folder: String? = null,
            site: Long = 0L
        ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId, questionUuid, actionId, isEditingFromTodo, folder, site)

        fun actionGlobalToSe(): NavDirections =
                MainNavDirections.actionGlobalToSe()

        /**
         * All three flags are required Booleans with no defaults. Because they are forwarded by
         * position, reordering them here or on MainNavDirections would swap their meanings without
         * a compile error.
         */
        fun actionGlobalToEndTrialFragment(isTrialExpired: Boolean, isPaymentPastDue: Boolean, hasSubscriptionEnded: Boolean): NavDirections =
            MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired, isPaymentPastDue, hasSubscriptionEnded)
    }
}
