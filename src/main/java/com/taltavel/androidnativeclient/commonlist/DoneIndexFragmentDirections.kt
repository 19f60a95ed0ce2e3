/*
 * Builds the navigation requests that leave the done-index screen, as NavDirections objects for
 * NavController.navigate. One action is defined here: going to the report screen with an
 * inspection id and an edit flag, which is built locally and packed into a Bundle. Every other
 * factory is a global action. It forwards its parameters, in the same order and with the same
 * defaults, to the matching MainNavDirections method, so those destinations behave the same from
 * here as from anywhere else. The outer class cannot be instantiated, so callers use only the
 * companion functions.
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment.OwnerType

class DoneIndexFragmentDirections private constructor() {
  /**
   * Private, so callers only ever see the NavDirections interface; as a data class, two instances
   * are equal when inspectionId and canEdit match.
   */
  private data class ActionDoneIndexFragmentToReportFragment(
    public val inspectionId: Long,
    public val canEdit: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_doneIndexFragment_to_reportFragment

    /**
     * A new Bundle is built on every read, keyed by argument name; for example, inspectionId 42
     * with the default canEdit gives {inspectionId=42, canEdit=true}.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("inspectionId", this.inspectionId)
        result.putBoolean("canEdit", this.canEdit)
        return result
      }
  }

  public companion object {
    /**
     * canEdit defaults to true, so callers that only pass an id get an editable report.
     */
    public fun actionDoneIndexFragmentToReportFragment(inspectionId: Long,
        canEdit: Boolean = true): NavDirections = ActionDoneIndexFragmentToReportFragment(inspectionId,
        canEdit)

    public fun actionGlobalToInspectionFragment(id: Long, action: InspectionAction =
        InspectionAction.CREATE_FROM_CHECKLIST, reload: Boolean = false, todoId: Long = -1L,
        deadline: Long = -1L, callerSource: InspectionSourceForAnalytics =
        InspectionSourceForAnalytics.IGNORE): NavDirections =
        MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId, deadline,
        callerSource)

    public fun actionGlobalReportBugFragment(): NavDirections =
        MainNavDirections.actionGlobalReportBugFragment()

    /**
     * The ListOf value tells the filter screen which list opened it.
     */
    public fun actionGlobalIndexFilter(origin: ListOf): NavDirections =
        MainNavDirections.actionGlobalIndexFilter(origin)

    public fun actionGlobalTemplateIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.actionGlobalTemplateIndexFragment(listOf)

    public fun actionGlobalPendingIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.actionGlobalPendingIndexFragment(listOf)

    public fun actionGlobalStartedIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.actionGlobalStartedIndexFragment(listOf)

    public fun actionGlobalDoneIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.actionGlobalDoneIndexFragment(listOf)

    public fun actionGlobalIssuesIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.actionGlobalIssuesIndexFragment(listOf)

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalOutboxFragment(): NavDirections =
        MainNavDirections.actionGlobalOutboxFragment()

    /**
     * allowDrawingOver and allowMultiple have no defaults and must always be supplied, while
     * inspectionId and folder may be omitted.
     */
    public fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String = "",
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    public fun actionGlobalHomeFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeFragment()

    public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections
        = MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * fileName has no default but sits after the defaulted inspectionId, so a caller that skips
     * inspectionId must pass fileName by name.
     */
    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String = "",
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId,
        fileName, allowDrawingOver, folder)

    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    /**
     * Passing no argument forwards a null Params.
     */
    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * questionUuid defaults to the four-letter text "null", which is a real non-null string,
     * whereas folder defaults to an actual null.
     */
    public fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L,
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId,
        questionUuid, actionId, isEditingFromTodo, folder, site)

    public fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * All three account-state flags are required and are passed through in order.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean,
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
