/*
 * Supplies navigation actions for the categories bottom sheet. Each call passes its arguments,
 * unchanged and in the same order, to the matching function of MainNavDirections and returns the
 * NavDirections that function builds. Nothing is stored between calls, so the defaults declared
 * here decide what a caller gets when it leaves an argument out. The destinations and how their
 * arguments are handled are defined in MainNavDirections. Callers hand the result to a
 * NavController to navigate.
 */
package com.taltavel.androidnativeclient.createTemplate

import androidx.navigation.NavDirections

import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment

/**
 * The private constructor prevents instances, so all use goes through the companion functions.
 */
class CategoriesBottomSheetDirections private constructor() {
  companion object {
    fun actionGlobalToInspectionFragment(id: Long, 
        action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST, 
        reload: Boolean = false, todoId: Long = -1, 
        deadline: Long = -1, 
        callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
            LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE): NavDirections =
        MainNavDirections.actionGlobalToInspectionFragment(id, action, reload,
        todoId, deadline, callerSource)

    fun actionGlobalReportBugFragment(): NavDirections = MainNavDirections.actionGlobalReportBugFragment()

    /**
     * The ListOf value is passed on as origin, while the index-fragment actions below take it as
     * listOf.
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

    fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavDirections.actionGlobalNotificationsFragment()

    fun actionGlobalOutboxFragment(): NavDirections = MainNavDirections.actionGlobalOutboxFragment()

    /**
     * inspectionId defaults to 0 and folder to an empty string. Because folder is nullable, a
     * caller may also pass null through. allowDrawingOver and allowMultiple have no default, so
     * they must be given in order or by name.
     */
    fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * Unlike the camera action, allowDrawingOver defaults to true here. fileName stays required
     * even though it follows a defaulted parameter, so callers that skip inspectionId must use
     * named arguments.
     */
    fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId, fileName,
        allowDrawingOver, folder)

    /**
     * Called with no arguments, it passes an empty message with showOutbox false.
     */
    fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false): NavDirections =
        MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    fun actionGlobalToAddExplanationDialog(
      itemUuid: String? = null,
      notes: String? = null
    ): NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0,
      questionUuid: String? = "null",
      actionId: Long = 0,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId, questionUuid,
        actionId, isEditingFromTodo, folder, site)

    fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * All three flags are required and passed on as given.
     */
    fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired, isPaymentPastDue,
        hasSubscriptionEnded)
  }
}
