/*
 * Builds the NavDirections that the splash screen can navigate with. Two actions belong to the
 * splash screen: a plain jump to home and a decision action that carries one boolean argument. The
 * rest forward unchanged to MainNavDirections, so global destinations can be reached from here
 * with the same parameters and defaults. The private constructor leaves the companion functions as
 * the only entry point.
 */
package com.taltavel.androidnativeclient.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment

class SplashFragmentDirections private constructor() {
  /**
   * Carries shouldShowAnimation to the decision destination; as a data class, two instances with
   * the same flag compare equal.
   */
  private data class ActionSplashDecision(
    val shouldShowAnimation: Boolean = false
  ) : NavDirections {
    /**
     * Resource id of the navigation action that the NavController resolves to the decision
     * destination.
     */
    override val actionId: Int = R.id.action_splash_decision

    /**
     * A new Bundle is built on each read; the destination must read the flag under the exact key
     * "shouldShowAnimation".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("shouldShowAnimation", this.shouldShowAnimation)
        return result
      }
  }

  companion object {
    fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action,
        reload, todoId, deadline, callerSource)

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

    fun actionGlobalOutboxFragment(): NavDirections = MainNavDirections.actionGlobalOutboxFragment()

    /**
     * inspectionId and folder have defaults but the boolean flags do not, so a caller that omits
     * inspectionId must pass the later arguments by name.
     */
    fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String = ""
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * As with the camera action, leaving out inspectionId requires fileName to be given by name,
     * because it comes after inspectionId and has no default.
     */
    fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String = ""
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId,
        fileName, allowDrawingOver, folder)

    fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean =
        false): NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText,
        showOutbox)

    fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? =
        null): NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid,
        notes)

    fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId,
        questionUuid, actionId, isEditingFromTodo, folder, site)

    fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * All three subscription flags are required, so callers must state each case explicitly.
     */
    fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)

    /**
     * ActionOnlyNavDirections sends no arguments, so the home destination gets an empty argument
     * set.
     */
    fun actionSplashToHomeDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_home_dest)

    /**
     * Defaults to no animation; SplashFragment passes true when the token is not valid.
     */
    fun actionSplashDecision(shouldShowAnimation: Boolean = false): NavDirections =
        SplashFragmentDirections.ActionSplashDecision(shouldShowAnimation)
  }
}
