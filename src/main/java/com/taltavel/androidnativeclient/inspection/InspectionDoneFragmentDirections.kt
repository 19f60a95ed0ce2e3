/*
 * Builds the navigation directions used by the inspection-done screen. One action is defined
 * locally: it opens the report for an inspection and carries the inspection id and an edit flag.
 * Every other function forwards unchanged to the matching global action in MainNavDirections, with
 * the same parameters and defaults. The local action's class is private, so the companion factory
 * is the only way to create it, and its arguments are packed into a Bundle each time they are
 * read.
 */
package com.taltavel.androidnativeclient.inspection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment

/**
 * The private constructor means this class is never instantiated; all directions come from the
 * companion object.
 */
class InspectionDoneFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same inspectionId and canEdit are equal.
   */
  private data class ActionInspectionDoneFragmentToReportFragment(
    public val inspectionId: Long,
    public val canEdit: Boolean = true
  ) : NavDirections {
    /**
     * A fresh Bundle is built on every read. The receiving destination must read the same
     * "inspectionId" and "canEdit" keys.
     */
    public override val arguments: Bundle get() {
      val __result = Bundle()
      __result.putLong("inspectionId", this.inspectionId)
      __result.putBoolean("canEdit", this.canEdit)
      return __result
    }

    /**
     * This resource id selects the navigation action that leads from the done screen to the report
     * screen.
     */
    public override val actionId: Int = R.id.action_inspectionDoneFragment_to_reportFragment
  }

  public companion object {
    /**
     * If canEdit is omitted, the report opens as editable; for example, calling this with 42 gives
     * a Bundle of inspectionId=42 and canEdit=true.
     */
    public fun actionInspectionDoneFragmentToReportFragment(inspectionId: Long, canEdit: Boolean =
        true): NavDirections = ActionInspectionDoneFragmentToReportFragment(inspectionId, canEdit)

    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId,
        deadline, callerSource)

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
     * uuid, ownerType and both allow flags are required. inspectionId defaults to 0L, and folder
     * may be null but defaults to an empty string.
     */
    public fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    public fun actionGlobalHomeFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeFragment()

    /**
     * Both the file name and the folder are required here, unlike the camera and review actions,
     * where folder is optional.
     */
    public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String):
        NavDirections = MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId,
        fileName, allowDrawingOver, folder)

    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    /**
     * With no argument, itemParams is passed on as null.
     */
    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    /**
     * Both values are nullable and default to null, so the dialog can be opened without an item.
     */
    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * questionUuid defaults to the four-character text "null", not a null reference, while folder
     * defaults to a real null.
     */
    public fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId,
        questionUuid, actionId, isEditingFromTodo, folder, site)

    public fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * All three subscription flags are required and are passed on in the same order.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
