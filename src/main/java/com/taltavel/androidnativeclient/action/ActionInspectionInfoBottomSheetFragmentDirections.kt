/*
 * Builds navigation directions for leaving the inspection info sheet. One action of its own leads
 * to the report fragment and carries the inspection id and an edit flag in a Bundle. Every other
 * factory forwards its arguments unchanged to the matching global action in MainNavDirections. The
 * private constructor and the private data class mean callers only ever get NavDirections values
 * from the companion factories.
 */
package com.taltavel.androidnativeclient.action

import android.os.Bundle

import androidx.navigation.NavDirections

import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment

class ActionInspectionInfoBottomSheetFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two directions with the same id and flag compare
   * equal.
   */
  private data class ActionInspectionInfoToReportFragment(
    val inspectionId: Long,
    val canEdit: Boolean = true
  ) : NavDirections {
    /**
     * The action id refers to the navigation resource entry for the route to the report fragment.
     */
    override val actionId: Int = com.taltavel.androidnativeclient.R.id.action_inspection_info_to_reportFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("inspectionId", this.inspectionId)
      result.putBoolean("canEdit", this.canEdit)
      return result
    }
  }

  companion object {
    /**
     * canEdit defaults to true, so the sheet's call with only inspectionId sends canEdit as true.
     */
    fun actionInspectionInfoToReportFragment(inspectionId: Long, canEdit: Boolean = true): NavDirections =
        ActionInspectionInfoToReportFragment(inspectionId, canEdit)

    fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: InspectionSourceForAnalytics =
          InspectionSourceForAnalytics.IGNORE
    ): NavDirections =
        MainNavDirections.actionGlobalToInspectionFragment(
          id = id,
          action = action,
          reload = reload,
          todoId = todoId,
          deadline = deadline,
          callerSource = callerSource
        )

    fun actionGlobalReportBugFragment(): NavDirections = MainNavDirections.actionGlobalReportBugFragment()

    fun actionGlobalIndexFilter(origin: ListOf): NavDirections =
        MainNavDirections.actionGlobalIndexFilter(origin = origin)

    /**
     * The index factories differ only in which global action they call; each forwards its ListOf
     * argument unchanged.
     */
    fun actionGlobalTemplateIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.actionGlobalTemplateIndexFragment(listOf = listOf)

    fun actionGlobalPendingIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.actionGlobalPendingIndexFragment(listOf = listOf)

    fun actionGlobalStartedIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.actionGlobalStartedIndexFragment(listOf = listOf)

    fun actionGlobalDoneIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.actionGlobalDoneIndexFragment(listOf = listOf)

    fun actionGlobalIssuesIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.actionGlobalIssuesIndexFragment(listOf = listOf)

    fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavDirections.actionGlobalNotificationsFragment()

    fun actionGlobalOutboxFragment(): NavDirections = MainNavDirections.actionGlobalOutboxFragment()

    /**
     * inspectionId defaults to 0 and folder to an empty string, while allowDrawingOver and
     * allowMultiple have no default and must always be passed.
     */
    fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections =
        MainNavDirections.actionGlobalCameraFragment(
          uuid = uuid,
          ownerType = ownerType,
          inspectionId = inspectionId,
          allowDrawingOver = allowDrawingOver,
          allowMultiple = allowMultiple,
          folder = folder
        )

    fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName = fileName, folder = folder)

    /**
     * Unlike the camera factory, allowDrawingOver here defaults to true; fileName has no default.
     */
    fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections =
        MainNavDirections.actionGlobalReviewImageFragment(
          uuid = uuid,
          inspectionId = inspectionId,
          fileName = fileName,
          allowDrawingOver = allowDrawingOver,
          folder = folder
        )

    /**
     * Both arguments have defaults, so a bare call passes an empty message and showOutbox as
     * false.
     */
    fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false): NavDirections =
        MainNavDirections.actionGlobalToMessageDialog(messageText = messageText, showOutbox = showOutbox)

    fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams = itemParams)

    fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null): NavDirections =
        MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid = itemUuid, notes = notes)

    /**
     * Every argument has a default, so the call can be made with none, and all six are forwarded
     * by name.
     */
    fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L
    ): NavDirections =
        MainNavDirections.actionGlobalToActionFormBottomSheet(
          inspectionId = inspectionId, 
          questionUuid = questionUuid, 
          actionId = actionId, 
          isEditingFromTodo = isEditingFromTodo, 
          folder = folder, 
          site = site
        )

    fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * All three flags are required and are passed on by name with no defaults.
     */
    fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections =
        MainNavDirections.actionGlobalToEndTrialFragment(
          isTrialExpired = isTrialExpired, 
          isPaymentPastDue = isPaymentPastDue, 
          hasSubscriptionEnded = hasSubscriptionEnded
        )
  }
}
