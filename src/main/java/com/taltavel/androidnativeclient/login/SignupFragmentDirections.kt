/*
 * Supplies NavDirections objects for moves away from the sign-up screen. actionSignupToWelcomeDest
 * builds an action-only direction for the sign-up-to-welcome action. Every other function forwards
 * its parameters unchanged, in order, to the function of the same name on MainNavDirections, which
 * lets this screen start global actions. All parameters are passed explicitly, so the defaults
 * declared here are the values that reach MainNavDirections when a caller leaves them out.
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

/**
 * The private constructor blocks instances, so the companion functions are the only way in.
 */
class SignupFragmentDirections private constructor() {
  companion object {
    /**
     * Carries just the action id and no arguments, so the welcome destination receives nothing
     * from sign-up.
     */
    fun actionSignupToWelcomeDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signup_to_welcome_dest)

    fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1,
      deadline: Long = -1,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId,
        deadline, callerSource)

    fun actionGlobalReportBugFragment(): NavDirections =
        MainNavDirections.actionGlobalReportBugFragment()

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
     * inspectionId has a default but sits before required parameters, so callers that skip it must
     * name allowDrawingOver and allowMultiple; folder defaults to an empty string, not null.
     */
    fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * fileName is required after a defaulted inspectionId, so omitting inspectionId means passing
     * fileName by name.
     */
    fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId,
        fileName, allowDrawingOver, folder)

    /**
     * With no arguments, an empty message text and showOutbox false are forwarded.
     */
    fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * questionUuid defaults to the four-character text "null", not a null reference, while folder
     * defaults to a real null.
     */
    fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0,
      questionUuid: String? = "null",
      actionId: Long = 0,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId,
        questionUuid, actionId, isEditingFromTodo, folder, site)

    fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * None of the three flags has a default, so each caller states every one, and they are
     * forwarded in the same order.
     */
    fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
