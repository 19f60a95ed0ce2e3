/*
 * Builds the navigation requests that can be issued from the authentication screen. One request is
 * a local action built from a resource id. Every other method forwards its arguments, in the same
 * order, to the matching global action in MainNavDirections. The methods keep no state, so they
 * can be called in any order.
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
 * The private constructor stops instances from being created, so callers reach these builders only
 * through the companion object, as AuthenticationFragmentDirections.actionLoginToHomeDest().
 */
class AuthenticationFragmentDirections private constructor() {
  public companion object {
    /**
     * This is the only builder here that does not delegate. It wraps the action id in an
     * ActionOnlyNavDirections, so the destination receives no arguments.
     */
    public fun actionLoginToHomeDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_home_dest)

    /**
     * Only id is required. For example, actionGlobalToInspectionFragment(42) forwards 42,
     * CREATE_FROM_CHECKLIST, false, -1L, -1L and IGNORE in that order.
     */
    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload,
          todoId, deadline, callerSource)

    public fun actionGlobalReportBugFragment(): NavDirections = 
        MainNavDirections.actionGlobalReportBugFragment()

    public fun actionGlobalIndexFilter(origin: MainActionFragment.ListOf): NavDirections = 
        MainNavDirections.actionGlobalIndexFilter(origin)

    public fun actionGlobalTemplateIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = 
        MainNavDirections.actionGlobalTemplateIndexFragment(listOf)

    public fun actionGlobalPendingIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = 
        MainNavDirections.actionGlobalPendingIndexFragment(listOf)

    public fun actionGlobalStartedIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = 
        MainNavDirections.actionGlobalStartedIndexFragment(listOf)

    public fun actionGlobalDoneIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = 
        MainNavDirections.actionGlobalDoneIndexFragment(listOf)

    public fun actionGlobalIssuesIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = 
        MainNavDirections.actionGlobalIssuesIndexFragment(listOf)

    public fun actionGlobalProfileFragment(): NavDirections = 
        MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalNotificationsFragment(): NavDirections = 
        MainNavDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalOutboxFragment(): NavDirections = 
        MainNavDirections.actionGlobalOutboxFragment()

    /**
     * inspectionId has a default but comes before the required flags. A caller that leaves it out
     * must pass allowDrawingOver and allowMultiple by name. If folder is not given, it is an empty
     * string rather than null, although null may still be passed.
     */
    public fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType,
          inspectionId, allowDrawingOver, allowMultiple, folder)

    public fun actionGlobalHomeFragment(): NavDirections = 
        MainNavDirections.actionGlobalHomeFragment()

    /**
     * Both arguments are required and non-null, unlike the nullable folder parameters taken by the
     * camera and review builders.
     */
    public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections
        = MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * As with the camera builder, leaving out inspectionId means passing fileName by name, because
     * a required parameter follows it. allowDrawingOver defaults to true here, while the camera
     * builder requires it.
     */
    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId,
          fileName, allowDrawingOver, folder)

    /**
     * With no arguments, this forwards an empty message and false for showOutbox.
     */
    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    /**
     * If itemParams is left out, null is forwarded as it is.
     */
    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    /**
     * Both values default to null and are forwarded as they are.
     */
    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * All six arguments have defaults, so a call with no arguments forwards 0L, "null", 0L, false,
     * null and 0L.
     */
    public fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L,
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId,
          questionUuid, actionId, isEditingFromTodo, folder, site)

    public fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * None of the three flags has a default. Each must be given explicitly, and they are forwarded
     * in the declared order.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean,
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
          isPaymentPastDue, hasSubscriptionEnded)
  }
}
