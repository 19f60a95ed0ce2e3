/*
 * Builds the navigation directions that the template details bottom sheet can use to reach global
 * destinations. Each function passes its arguments, in the same order, to the matching function in
 * MainNavDirections and returns that result. No state is kept and calls may come in any order.
 * Every argument is passed explicitly, so the defaults declared here are the ones that apply when
 * a caller leaves an argument out.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment

/**
 * The private constructor means nothing creates an instance; callers use only the companion's
 * functions.
 */
class TemplateDetailsBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload,
        todoId, deadline, callerSource)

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
     * inspectionId has a default but comes before the required allowDrawingOver and allowMultiple,
     * so a caller that skips it must name the later arguments. folder may be null and is forwarded
     * as given; when left out it is the empty string.
     */
    fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * As with the camera action, skipping inspectionId means naming fileName and the arguments
     * after it. allowDrawingOver is true unless the caller says otherwise.
     */
    fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId, fileName,
        allowDrawingOver, folder)

    /**
     * A call with no arguments asks for a dialog with empty message text and showOutbox false.
     */
    fun actionGlobalToMessageDialog(
      messageText: String = "",
      showOutbox: Boolean = false
    ): NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    /**
     * With no argument, itemParams is forwarded as null.
     */
    fun actionGlobalToAutomaticActionDetails(
      itemParams: Params? = null
    ): NavDirections = MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * When left out, questionUuid is the text "null" rather than a null reference, and folder is a
     * real null. Both are forwarded unchanged, with inspectionId, actionId and site at 0L and
     * isEditingFromTodo false.
     */
    fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId, questionUuid,
        actionId, isEditingFromTodo, folder, site)

    fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * All three subscription flags are required and forwarded in the order they are declared.
     */
    fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
