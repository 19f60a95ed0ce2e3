/*
 * Supplies the navigation actions that the add-explanation bottom sheet can trigger. Each
 * companion function returns the NavDirections built by the matching MainNavDirections function
 * and passes its arguments in the same order. The private constructor means callers use only these
 * companion functions. Every argument, including a defaulted one, is passed on explicitly, so the
 * defaults declared here are the ones that reach the destination.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets

import androidx.navigation.NavDirections

import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment

/**
 * Has no instance state; it exists only to namespace the companion functions.
 */
class AddExplanationBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload,
        todoId, deadline, callerSource)

    fun actionGlobalReportBugFragment(): NavDirections =
        MainNavDirections.actionGlobalReportBugFragment()

    /**
     * The origin list is passed through unchanged, so the filter screen receives the same ListOf
     * value the caller gives here.
     */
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
     * inspectionId has a default but comes before the required allowDrawingOver and allowMultiple.
     * A caller can skip it only by naming the later arguments, as in
     * actionGlobalCameraFragment(uuid, type, allowDrawingOver = true, allowMultiple = false).
     */
    fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * As with the camera action, keeping the default inspectionId of 0L needs fileName passed by
     * name. allowDrawingOver defaults to true here, while the camera action requires it.
     */
    fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId,
        fileName, allowDrawingOver, folder)

    /**
     * With no arguments, the dialog gets an empty message and showOutbox set to false.
     */
    fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * Every parameter has a default, so this can be called with no arguments. Pass named arguments
     * to change any one of them.
     */
    fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L,
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId,
        questionUuid, actionId, isEditingFromTodo, folder, site)

    fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * Gives no defaults, so the caller must state all three subscription flags.
     */
    fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean,
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
