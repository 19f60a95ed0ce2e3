/*
 * Gives a bottom sheet typed navigation directions for app-wide destinations by forwarding to
 * MainNavDirections. Each companion function takes the same parameters as the MainNavDirections
 * function of the same name and passes them on unchanged and in the same order. It returns the
 * NavDirections object that call produces. No state is held here, so the functions can be called
 * in any order and any number of times. The result carries the destination and its arguments and
 * can be handed to a Navigation component NavController.
 */
package com.taltavel.androidnativeclient.commonlist

import androidx.navigation.NavDirections

import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment

/**
 * The private constructor means no instances can be made, so callers reach every direction through
 * the companion object, for example
 * CommonListSelectPersonBottomSheetDirections.actionGlobalHomeFragment().
 */
class CommonListSelectPersonBottomSheetDirections private constructor() {
    companion object {
        fun actionGlobalToInspectionFragment(id: Long, action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST, reload: Boolean = false, todoId: Long = -1L, deadline: Long = -1L, callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE): NavDirections{
            return MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId, deadline, callerSource)
        }

        fun actionGlobalReportBugFragment(): NavDirections{
            return MainNavDirections.actionGlobalReportBugFragment()
        }

        /**
         * The ListOf value is forwarded as origin, while the index functions below forward theirs
         * under the name listOf.
         */
        fun actionGlobalIndexFilter(origin: MainActionFragment.ListOf): NavDirections{
            return MainNavDirections.actionGlobalIndexFilter(origin)
        }

        fun actionGlobalTemplateIndexFragment(listOf: MainActionFragment.ListOf): NavDirections{
            return MainNavDirections.actionGlobalTemplateIndexFragment(listOf)
        }

        fun actionGlobalPendingIndexFragment(listOf: MainActionFragment.ListOf): NavDirections{
            return MainNavDirections.actionGlobalPendingIndexFragment(listOf)
        }

        fun actionGlobalStartedIndexFragment(listOf: MainActionFragment.ListOf): NavDirections{
            return MainNavDirections.actionGlobalStartedIndexFragment(listOf)
        }

        fun actionGlobalDoneIndexFragment(listOf: MainActionFragment.ListOf): NavDirections{
            return MainNavDirections.actionGlobalDoneIndexFragment(listOf)
        }

        fun actionGlobalIssuesIndexFragment(listOf: MainActionFragment.ListOf): NavDirections{
            return MainNavDirections.actionGlobalIssuesIndexFragment(listOf)
        }

        fun actionGlobalProfileFragment(): NavDirections{
            return MainNavDirections.actionGlobalProfileFragment()
        }

        fun actionGlobalNotificationsFragment(): NavDirections{
            return MainNavDirections.actionGlobalNotificationsFragment()
        }

        fun actionGlobalOutboxFragment(): NavDirections{
            return MainNavDirections.actionGlobalOutboxFragment()
        }

        /**
         * Only inspectionId and folder have defaults, so callers must still name allowDrawingOver
         * and allowMultiple. For example, passing just the uuid, the owner type and both booleans
         * sends 0L and an empty string onward.
         */
        fun actionGlobalCameraFragment(uuid: String, ownerType: CameraFragment.OwnerType, inspectionId: Long = 0L, allowDrawingOver: Boolean, allowMultiple: Boolean, folder: String? = ""): NavDirections{
            return MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId, allowDrawingOver, allowMultiple, folder)
        }

        fun actionGlobalHomeFragment(): NavDirections{
            return MainNavDirections.actionGlobalHomeFragment()
        }

        fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections{
            return MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)
        }

        /**
         * Unlike the camera direction, allowDrawingOver defaults to true here, so a call with only
         * uuid and fileName forwards 0L, true and an empty folder.
         */
        fun actionGlobalReviewImageFragment(uuid: String, inspectionId: Long = 0L, fileName: String, allowDrawingOver: Boolean = true, folder: String? = ""): NavDirections{
            return MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId, fileName, allowDrawingOver, folder)
        }

        /**
         * With no arguments this forwards an empty message and showOutbox set to false.
         */
        fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false): NavDirections{
            return MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)
        }

        fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections{
            return MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)
        }

        fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null): NavDirections{
            return MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)
        }

        /**
         * All six arguments have defaults. questionUuid defaults to the four-character text
         * "null", while folder defaults to a real Kotlin null, and both are forwarded as they are.
         */
        fun actionGlobalToActionFormBottomSheet(inspectionId: Long = 0, questionUuid: String? = "null", actionId: Long = 0L, isEditingFromTodo: Boolean = false, folder: String? = null, site: Long = 0L): NavDirections{
            return MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId, questionUuid, actionId, isEditingFromTodo, folder, site)
        }

        fun actionGlobalToSe(): NavDirections{
            return MainNavDirections.actionGlobalToSe()
        }

        /**
         * All three status flags are required and are passed on in the order trial expired,
         * payment past due, subscription ended.
         */
        fun actionGlobalToEndTrialFragment(isTrialExpired: Boolean, isPaymentPastDue: Boolean, hasSubscriptionEnded: Boolean): NavDirections{
            return MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired, isPaymentPastDue, hasSubscriptionEnded)
        }
    }
}
