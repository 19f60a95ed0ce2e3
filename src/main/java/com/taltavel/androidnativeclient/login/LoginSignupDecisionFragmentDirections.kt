/*
 * Produces the navigation directions that the login or signup decision screen uses. The first two
 * functions build action-only directions for the screen's own login and signup actions. Every
 * other function forwards its arguments unchanged to the function of the same name on
 * MainNavDirections, so the global actions keep the same names and defaults here. Each result only
 * carries an action id and arguments. Nothing moves until the result is passed to
 * NavController.navigate.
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
 * The private constructor allows no instances, so callers reach the functions only through the
 * companion, as with static methods.
 */
class LoginSignupDecisionFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries the action id with an empty argument bundle.
     * NavController.navigate throws IllegalArgumentException if this id is not an action reachable
     * from the current destination in the navigation graph.
     */
    fun actionDecisionToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_decision_to_login)

    /**
     * This works like the login action, with the signup action id. The same rule applies: the
     * action must exist on the current destination.
     */
    fun actionDecisionToSignup(): NavDirections = ActionOnlyNavDirections(R.id.action_decision_to_signup)

    /**
     * Only id is required. actionGlobalToInspectionFragment(42) forwards 42,
     * CREATE_FROM_CHECKLIST, false, -1, -1 and IGNORE in that order.
     */
    fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1,
      deadline: Long = -1,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId, deadline, callerSource)

    fun actionGlobalReportBugFragment(): NavDirections = MainNavDirections.actionGlobalReportBugFragment()

    fun actionGlobalIndexFilter(origin: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalIndexFilter(origin)

    fun actionGlobalTemplateIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalTemplateIndexFragment(listOf)

    fun actionGlobalPendingIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalPendingIndexFragment(listOf)

    fun actionGlobalStartedIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalStartedIndexFragment(listOf)

    fun actionGlobalDoneIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalDoneIndexFragment(listOf)

    fun actionGlobalIssuesIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalIssuesIndexFragment(listOf)

    fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalNotificationsFragment(): NavDirections = MainNavDirections.actionGlobalNotificationsFragment()

    fun actionGlobalOutboxFragment(): NavDirections = MainNavDirections.actionGlobalOutboxFragment()

    /**
     * inspectionId has a default, but the two Boolean parameters after it do not. To skip
     * inspectionId, a caller must use named arguments. For example,
     * actionGlobalCameraFragment(uuid, type, allowDrawingOver = true, allowMultiple = false)
     * forwards inspectionId 0 and folder "".
     */
    fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId, allowDrawingOver, allowMultiple, folder)

    fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * fileName has no default and comes after the defaulted inspectionId, so a caller that leaves
     * inspectionId at 0 must pass fileName by name. allowDrawingOver then defaults to true.
     */
    fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId, fileName, allowDrawingOver, folder)

    fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false): NavDirections =
        MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null): NavDirections =
        MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * Every parameter has a default, so the call with no arguments forwards inspectionId 0,
     * actionId 0, site 0, isEditingFromTodo false and folder null.
     */
    fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0,
      questionUuid: String? = "null",
      actionId: Long = 0,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0,
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(
      inspectionId, questionUuid, actionId, isEditingFromTodo, folder, site
    )

    fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * None of the three flags has a default. Because they share a type, swapping positional
     * arguments still compiles, so named arguments keep their meaning clear.
     */
    fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean,
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired, isPaymentPastDue, hasSubscriptionEnded)
  }
}
