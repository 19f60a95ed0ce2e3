/*
 * Gives this screen the app's global navigation actions. Every function forwards its arguments
 * unchanged to the matching MainNavDirections function and returns that result, so destinations
 * and argument bundling are defined there. The defaults declared here apply only to calls made
 * through this object. The private constructor leaves the companion object as the only entry
 * point.
 */
package com.taltavel.androidnativeclient.reportbug

import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment.OwnerType

class ReportBugFragmentDirections private constructor() {

    companion object {
        /**
         * With only an id, the call forwards CREATE_FROM_CHECKLIST, false, -1, -1 and IGNORE. For
         * example, actionGlobalToInspectionFragment(5) becomes (5, CREATE_FROM_CHECKLIST, false,
         * -1, -1, IGNORE).
         */
        fun actionGlobalToInspectionFragment(
            id: Long,
            action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
            reload: Boolean = false,
            todoId: Long = -1,
            deadline: Long = -1,
            callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
        ) = MainNavDirections.actionGlobalToInspectionFragment(
            id,
            action,
            reload,
            todoId,
            deadline,
            callerSource
        )
        fun actionGlobalReportBugFragment() = MainNavDirections.actionGlobalReportBugFragment()

        /**
         * The ListOf value is named origin here but listOf in the index functions below; both are
         * passed through unchanged.
         */
        fun actionGlobalIndexFilter(origin: ListOf) =
            MainNavDirections.actionGlobalIndexFilter(origin)

        fun actionGlobalTemplateIndexFragment(listOf: ListOf) =
            MainNavDirections.actionGlobalTemplateIndexFragment(listOf)

        fun actionGlobalPendingIndexFragment(listOf: ListOf) =
            MainNavDirections.actionGlobalPendingIndexFragment(listOf)

        fun actionGlobalStartedIndexFragment(listOf: ListOf) =
            MainNavDirections.actionGlobalStartedIndexFragment(listOf)

        fun actionGlobalDoneIndexFragment(listOf: ListOf) =
            MainNavDirections.actionGlobalDoneIndexFragment(listOf)

        fun actionGlobalIssuesIndexFragment(listOf: ListOf) =
            MainNavDirections.actionGlobalIssuesIndexFragment(listOf)

        fun actionGlobalProfileFragment() = MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalNotificationsFragment() =
            MainNavDirections.actionGlobalNotificationsFragment()

        fun actionGlobalOutboxFragment() = MainNavDirections.actionGlobalOutboxFragment()

        /**
         * inspectionId has a default, but allowDrawingOver and allowMultiple follow it without
         * one, so callers that omit inspectionId must name the later arguments. folder defaults to
         * an empty string, not null.
         */
        fun actionGlobalCameraFragment(
            uuid: String,
            ownerType: OwnerType,
            inspectionId: Long = 0,
            allowDrawingOver: Boolean,
            allowMultiple: Boolean,
            folder: String? = ""
        ) = MainNavDirections.actionGlobalCameraFragment(
            uuid,
            ownerType,
            inspectionId,
            allowDrawingOver,
            allowMultiple,
            folder
        )

        fun actionGlobalHomeFragment() = MainNavDirections.actionGlobalHomeFragment()

        fun actionGlobalFullScreenImageFragment(
            fileName: String,
            folder: String
        ) = MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

        /**
         * fileName has no default but comes after the defaulted inspectionId, so skipping
         * inspectionId again needs named arguments. allowDrawingOver defaults to true here, while
         * the camera action requires it.
         */
        fun actionGlobalReviewImageFragment(
            uuid: String,
            inspectionId: Long = 0,
            fileName: String,
            allowDrawingOver: Boolean = true,
            folder: String? = ""
        ) = MainNavDirections.actionGlobalReviewImageFragment(
            uuid,
            inspectionId,
            fileName,
            allowDrawingOver,
            folder
        )

        /**
         * Calling with no arguments forwards an empty message and showOutbox false.
         */
        fun actionGlobalToMessageDialog(
            messageText: String = "",
            showOutbox: Boolean = false
        ) = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

        fun actionGlobalToAutomaticActionDetails(
            itemParams: Params? = null
        ) = MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

        /**
         * Both arguments default to null and are forwarded as null.
         */
        fun actionGlobalToAddExplanationDialog(
            itemUuid: String? = null,
            notes: String? = null
        ) = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

        /**
         * questionUuid defaults to the four-character string "null", not a null reference. folder
         * defaults to a real null, and inspectionId, actionId and site default to 0.
         */
        fun actionGlobalToActionFormBottomSheet(
            inspectionId: Long = 0L,
            questionUuid: String? = "null",
            actionId: Long = 0L,
            isEditingFromTodo: Boolean = false,
            folder: String? = null,
            site: Long = 0L
        ) = MainNavDirections.actionGlobalToActionFormBottomSheet(
            inspectionId,
            questionUuid,
            actionId,
            isEditingFromTodo,
            folder,
            site
        )

        fun actionGlobalToSe() = MainNavDirections.actionGlobalToSe()

        /**
         * All three flags are required and forwarded in the same order.
         */
        fun actionGlobalToEndTrialFragment(
            isTrialExpired: Boolean,
            isPaymentPastDue: Boolean,
            hasSubscriptionEnded: Boolean
        ) = MainNavDirections.actionGlobalToEndTrialFragment(
            isTrialExpired,
            isPaymentPastDue,
            hasSubscriptionEnded
        )
    }
}
