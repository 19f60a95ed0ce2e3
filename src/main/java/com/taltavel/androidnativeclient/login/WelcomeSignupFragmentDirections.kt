/*
 * Builds typed navigation directions for the welcome signup screen. Two actions wrap a resource id
 * with no arguments, and every other method forwards its arguments unchanged, in the same order,
 * to the matching MainNavDirections function. This lets global destinations be reached from this
 * screen. The private constructor leaves the companion functions as the only entry point, and
 * nothing here holds state between calls.
 */
package com.taltavel.androidnativeclient.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment

class WelcomeSignupFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so the
         * destination receives no arguments.
         */
        fun actionSignupToGetstartedDest(): NavDirections = ActionOnlyNavDirections(R.id.action_signup_to_getstarted_dest)

        fun actionPremiumFeatureDialog(): NavDirections = ActionOnlyNavDirections(R.id.actionPremiumFeatureDialog)

        /**
         * With only an id, for example 42, this forwards (42, CREATE_FROM_CHECKLIST, false, -1,
         * -1, IGNORE), because every other parameter falls back to its default.
         */
        fun actionGlobalToInspectionFragment(
            id: Long,
            action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
            reload: Boolean = false,
            todoId: Long = -1L,
            deadline: Long = -1L,
            callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
        ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId, deadline, callerSource)

        fun actionGlobalReportBugFragment(): NavDirections = MainNavDirections.actionGlobalReportBugFragment()

        fun actionGlobalIndexFilter(origin: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalIndexFilter(origin)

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
         * inspectionId defaults to 0 but sits before two required Booleans, so a caller that skips
         * it must name allowDrawingOver and allowMultiple. folder is nullable, defaults to an
         * empty string and is passed through as given.
         */
        fun actionGlobalCameraFragment(
            uuid: String,
            ownerType: CameraFragment.OwnerType,
            inspectionId: Long = 0,
            allowDrawingOver: Boolean,
            allowMultiple: Boolean,
            folder: String? = "",
        ): NavDirections =
            MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId, allowDrawingOver, allowMultiple, folder)

        fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

        fun actionGlobalFullScreenImageFragment(
            fileName: String,
            folder: String,
        ): NavDirections = MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

        /**
         * fileName is required after the defaulted inspectionId, so skipping inspectionId needs
         * named arguments. Drawing over the image is allowed unless the caller passes false.
         */
        fun actionGlobalReviewImageFragment(
            uuid: String,
            inspectionId: Long = 0,
            fileName: String,
            allowDrawingOver: Boolean = true,
            folder: String? = "",
        ): NavDirections =
            MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId, fileName, allowDrawingOver, folder)

        fun actionGlobalToMessageDialog(
            messageText: String = "",
            showOutbox: Boolean = false,
        ): NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

        /**
         * itemParams stays nullable all the way through and is null when omitted.
         */
        fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
            MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

        fun actionGlobalToAddExplanationDialog(
            itemUuid: String? = null,
            notes: String? = null,
        ): NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

        /**
         * Every parameter has a default, so a call with no arguments forwards zeros, false and the
         * default strings.
         */
        fun actionGlobalToActionFormBottomSheet(
            inspectionId: Long = 0L,
            questionUuid: String? = "null",
            actionId: Long = 0L,
            isEditingFromTodo: Boolean = false,
            folder: String? = null,
            site: Long = 0L,
        ): NavDirections =
            MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId, questionUuid, actionId, isEditingFromTodo, folder, site)

        fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

        /**
         * All three flags are required Booleans passed positionally, so swapping two arguments at
         * a call site would silently swap their meanings.
         */
        fun actionGlobalToEndTrialFragment(
            isTrialExpired: Boolean,
            isPaymentPastDue: Boolean,
            hasSubscriptionEnded: Boolean,
        ): NavDirections =
            MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired, isPaymentPastDue, hasSubscriptionEnded)
    }
}
