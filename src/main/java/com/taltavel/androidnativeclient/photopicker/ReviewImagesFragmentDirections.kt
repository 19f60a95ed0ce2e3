/*
 * Provides the navigation actions for the image review screen by passing each call straight to the
 * matching factory in MainNavDirections, with the same arguments in the same order. The returned
 * NavDirections is therefore the app-wide global action, not a route of its own. The class keeps
 * no state. Its default argument values take effect only when callers go through these functions,
 * because the defaults are what get handed on.
 */
package com.taltavel.androidnativeclient.photopicker

import androidx.navigation.NavDirections

import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params

/**
 * The constructor is private, so the class cannot be instantiated and only the companion functions
 * are usable.
 */
class ReviewImagesFragmentDirections private constructor() {
    companion object {
        /**
         * Every parameter after id has a default, and the values are forwarded unchanged. For
         * example, actionGlobalToInspectionFragment(42) produces the global action with 42,
         * CREATE_FROM_CHECKLIST, false, -1L, -1L and IGNORE.
         */
        fun actionGlobalToInspectionFragment(
            id: Long,
            action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
            reload: Boolean = false,
            todoId: Long = -1L,
            deadline: Long = -1L,
            callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
                LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
        ): NavDirections {
            return MainNavDirections.actionGlobalToInspectionFragment(
                id,
                action,
                reload,
                todoId,
                deadline,
                callerSource
            )
        }

        fun actionGlobalReportBugFragment(): NavDirections {
            return MainNavDirections.actionGlobalReportBugFragment()
        }

        /**
         * The parameter is named origin here, while the sibling index functions call it listOf,
         * but it is forwarded the same way.
         */
        fun actionGlobalIndexFilter(origin: MainActionFragment.ListOf): NavDirections {
            return MainNavDirections.actionGlobalIndexFilter(origin)
        }

        fun actionGlobalTemplateIndexFragment(
            listOf: MainActionFragment.ListOf
        ): NavDirections {
            return MainNavDirections.actionGlobalTemplateIndexFragment(listOf)
        }

        fun actionGlobalPendingIndexFragment(
            listOf: MainActionFragment.ListOf
        ): NavDirections {
            return MainNavDirections.actionGlobalPendingIndexFragment(listOf)
        }

        fun actionGlobalStartedIndexFragment(
            listOf: MainActionFragment.ListOf
        ): NavDirections {
            return MainNavDirections.actionGlobalStartedIndexFragment(listOf)
        }

        fun actionGlobalDoneIndexFragment(listOf: MainActionFragment.ListOf): NavDirections {
            return MainNavDirections.actionGlobalDoneIndexFragment(listOf)
        }

        fun actionGlobalIssuesIndexFragment(
            listOf: MainActionFragment.ListOf
        ): NavDirections {
            return MainNavDirections.actionGlobalIssuesIndexFragment(listOf)
        }

        fun actionGlobalProfileFragment(): NavDirections {
            return MainNavDirections.actionGlobalProfileFragment()
        }

        fun actionGlobalNotificationsFragment(): NavDirections {
            return MainNavDirections.actionGlobalNotificationsFragment()
        }

        fun actionGlobalOutboxFragment(): NavDirections {
            return MainNavDirections.actionGlobalOutboxFragment()
        }

        /**
         * inspectionId defaults to 0 but comes before allowDrawingOver and allowMultiple, which
         * have no defaults. A caller that wants the default inspectionId must therefore pass those
         * later arguments by name. folder is nullable and defaults to an empty string, so passing
         * null is distinct from omitting it.
         */
        fun actionGlobalCameraFragment(
            uuid: String,
            ownerType: CameraFragment.OwnerType,
            inspectionId: Long = 0,
            allowDrawingOver: Boolean,
            allowMultiple: Boolean,
            folder: String? = ""
        ): NavDirections {
            return MainNavDirections.actionGlobalCameraFragment(
                uuid,
                ownerType,
                inspectionId,
                allowDrawingOver,
                allowMultiple,
                folder
            )
        }

        fun actionGlobalHomeFragment(): NavDirections {
            return MainNavDirections.actionGlobalHomeFragment()
        }

        /**
         * Both strings are required and non-null here, unlike folder in the camera and
         * review-image actions.
         */
        fun actionGlobalFullScreenImageFragment(
            fileName: String,
            folder: String
        ): NavDirections {
            return MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)
        }

        /**
         * As with the camera action, the inspectionId default can only be used if fileName is
         * passed by name, because fileName has no default and follows it. allowDrawingOver
         * defaults to true.
         */
        fun actionGlobalReviewImageFragment(
            uuid: String,
            inspectionId: Long = 0L,
            fileName: String,
            allowDrawingOver: Boolean = true,
            folder: String? = ""
        ): NavDirections {
            return MainNavDirections.actionGlobalReviewImageFragment(
                uuid,
                inspectionId,
                fileName,
                allowDrawingOver,
                folder
            )
        }

        /**
         * With no arguments this requests the dialog with empty message text and showOutbox set to
         * false.
         */
        fun actionGlobalToMessageDialog(
            messageText: String = "",
            showOutbox: Boolean = false
        ): NavDirections {
            return MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)
        }

        fun actionGlobalToAutomaticActionDetails(
            itemParams: Params? = null
        ): NavDirections {
            return MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)
        }

        /**
         * Both values default to null and are passed on as null when omitted.
         */
        fun actionGlobalToAddExplanationDialog(
            itemUuid: String? = null,
            notes: String? = null
        ): NavDirections {
            return MainNavDirections.actionGlobalToAddExplanationDialog(
                itemUuid,
                notes
            )
        }

        /**
         * Every parameter has a default, so callers can use named arguments to set any subset.
         * Numeric ids and site default to 0, and folder defaults to null.
         */
        fun actionGlobalToActionFormBottomSheet(
            inspectionId: Long = 0,
            questionUuid: String? = "null",
            actionId: Long = 0,
            isEditingFromTodo: Boolean = false,
            folder: String? = null,
            site: Long = 0
        ): NavDirections {
            return MainNavDirections.actionGlobalToActionFormBottomSheet(
                inspectionId, questionUuid, actionId, isEditingFromTodo, folder, site
            )
        }

        fun actionGlobalToSe(): NavDirections {
            return MainNavDirections.actionGlobalToSe()
        }

        /**
         * None of the three flags has a default, so every caller must decide each one explicitly.
         */
        fun actionGlobalToEndTrialFragment(
            isTrialExpired: Boolean,
            isPaymentPastDue: Boolean,
            hasSubscriptionEnded: Boolean
        ): NavDirections {
            return MainNavDirections.actionGlobalToEndTrialFragment(
                isTrialExpired,
                isPaymentPastDue,
                hasSubscriptionEnded
            )
        }
    }
}
