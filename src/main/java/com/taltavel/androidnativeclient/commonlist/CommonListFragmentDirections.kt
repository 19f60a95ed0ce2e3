/*
 * Gives the common list screen its own set of navigation actions, called through this class's
 * name. Every function in the companion passes its arguments unchanged to the function of the same
 * name on MainNavDirections and returns the NavDirections built there. Nothing is stored and no
 * call order is needed, so each result can go straight to a NavController. Default argument values
 * are declared here as well, so a caller that leaves an argument out gets this file's default, not
 * the one MainNavDirections declares.
 */
package com.taltavel.androidnativeclient.commonlist

import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment.OwnerType

/**
 * The private constructor means the class is never instantiated; callers only reach the companion
 * functions.
 */
class CommonListFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1,
      deadline: Long = -1,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
    ): NavDirections =
        MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId, deadline,
        callerSource)

    public fun actionGlobalReportBugFragment(): NavDirections =
        MainNavDirections.actionGlobalReportBugFragment()

    public fun actionGlobalIndexFilter(origin: ListOf): NavDirections =
        MainNavDirections.actionGlobalIndexFilter(origin)

    /**
     * Each index destination from here to the issues list gets the caller's ListOf unchanged.
     */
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
     * inspectionId has a default, but allowDrawingOver and allowMultiple after it do not. A caller
     * that skips inspectionId must therefore name those two arguments. folder defaults to an empty
     * string, not to null.
     */
    public fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: OwnerType,
      inspectionId: Long = 0,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    public fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * fileName is required but comes after the defaulted inspectionId, so leaving inspectionId out
     * needs named arguments. allowDrawingOver is true unless the caller turns it off.
     */
    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId, fileName,
        allowDrawingOver, folder)

    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * questionUuid defaults to the four-letter string "null", not a null reference, while folder
     * defaults to a real null. Callers that rely on the defaults pass those values on as they are.
     */
    public fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0,
      questionUuid: String? = "null",
      actionId: Long = 0,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId,
        questionUuid, actionId, isEditingFromTodo, folder, site)

    public fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * All three Booleans are required and are forwarded in this order. Swapping positional
     * arguments at a call site would change which flag the destination receives.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
