/*
 * Gives the pause-confirmation bottom sheet typed navigation directions for the main graph's
 * global actions. Each companion function forwards its arguments unchanged and in the same order
 * to the matching MainNavDirections factory and returns the NavDirections it builds. No state is
 * kept and no call order matters; the only logic here is in the default values, which apply
 * whenever a caller leaves an argument out.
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
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class InspectionPauseConfirmationBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1,
      deadline: Long = -1,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
    ): NavDirections =
        MainNavDirections.actionGlobalToInspectionFragment(
            id,
            action,
            reload,
            todoId,
            deadline,
            callerSource
        )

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
     * inspectionId has a default but sits before the required allowDrawingOver and allowMultiple,
     * so a caller that skips it must name those later arguments; folder is nullable yet defaults
     * to an empty string.
     */
    fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(
        uuid,
        ownerType,
        inspectionId,
        allowDrawingOver,
        allowMultiple,
        folder
    )

    fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * Like the camera action, skipping inspectionId forces fileName to be passed by name;
     * allowDrawingOver defaults to true here.
     */
    fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(
        uuid,
        inspectionId,
        fileName,
        allowDrawingOver,
        folder
    )

    fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections
        = MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null): NavDirections
        = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * Every parameter has a default, so a bare call sends zero ids, a null folder and site 0 to
     * the action form.
     */
    fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0,
      questionUuid: String? = "null",
      actionId: Long = 0,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(
        inspectionId,
        questionUuid,
        actionId,
        isEditingFromTodo,
        folder,
        site
    )

    fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * None of the three flags has a default, so every caller must state each one explicitly.
     */
    fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections =
      MainNavDirections.actionGlobalToEndTrialFragment(
        isTrialExpired,
        isPaymentPastDue,
        hasSubscriptionEnded
      )
  }
}
