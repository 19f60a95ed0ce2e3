/*
 * Turns the global navigation actions reachable from the annotate-image screen into NavDirections
 * objects, with one companion function per destination. Each function passes its arguments
 * unchanged, in the same order, to the matching MainNavDirections function and returns that
 * result. The only logic added here is the set of Kotlin default values, so callers can leave out
 * trailing or optional arguments. No state is kept and no call order is required.
 */
package com.taltavel.androidnativeclient.inspection

import androidx.navigation.NavDirections

import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment

/**
 * The private constructor means nothing creates instances; callers use only the companion
 * functions, for example AnnotateImageFragmentDirections.actionGlobalProfileFragment().
 */
class AnnotateImageFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
        LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(
      id, action, reload, todoId, deadline, callerSource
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
    fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()
    fun actionGlobalNotificationsFragment(): NavDirections =
      MainNavDirections.actionGlobalNotificationsFragment()
    fun actionGlobalOutboxFragment(): NavDirections = MainNavDirections.actionGlobalOutboxFragment()
    /**
     * inspectionId has a default but sits before the required allowDrawingOver and allowMultiple.
     * A caller that skips it must therefore name the later arguments. folder defaults to an empty
     * string rather than null.
     */
    fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(
      uuid, ownerType, inspectionId, allowDrawingOver, allowMultiple, folder
    )
    fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()
    fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
      MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)
    /**
     * fileName is required even though the inspectionId before it has a default, so skipping
     * inspectionId again needs named arguments. allowDrawingOver defaults to true here.
     */
    fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(
      uuid, inspectionId, fileName, allowDrawingOver, folder
    )
    /**
     * Both arguments are optional, so a bare call forwards an empty message and showOutbox false.
     */
    fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)
    fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
      MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)
    fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)
    /**
     * Every parameter has a default, so a call with no arguments is valid and forwards 0L for
     * inspectionId, actionId and site.
     */
    fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L,
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(
      inspectionId, questionUuid, actionId, isEditingFromTodo, folder, site
    )
    fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()
    /**
     * The three required Booleans share one type, so swapping two of them still compiles. Named
     * arguments keep the order clear.
     */
    fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean,
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(
      isTrialExpired, isPaymentPastDue, hasSubscriptionEnded
    )
  }
}
