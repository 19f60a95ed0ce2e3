package com.taltavel.androidnativeclient.home.bottomsheets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment.OwnerType
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so callers reach the directions only through the
 * companion object.
 */
class InspectionTodoDetailsBottomSheetFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when all six arguments match. Its defaults duplicate
   * the companion factory's defaults, so both must be changed together.
   */
  private data class ActionTodoMoreDialogInspectionFragment(
    public val id: Long,
    public val action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
    public val reload: Boolean = false,
    public val todoId: Long = -1L,
    public val deadline: Long = -1L,
    public val callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
  ) : NavDirections {
    /**
     * Navigation resource id of this local action; this is what separates it from
     * actionGlobalToInspectionFragment, which takes the same arguments.
     */
    public override val actionId: Int = R.id.actionTodoMoreDialogInspectionFragment

    /**
     * The casts below run only after isAssignableFrom has confirmed the runtime type, so the
     * warning this suppresses does not turn into a failing cast.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // id has no default, so it is always written and callers must always supply it.
      result.putLong("id", this.id)
      // Parcelable is checked first and wins if the type implements both interfaces. If the type
      // implements neither, the "action" key is left out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
        result.putParcelable("action", this.action as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
        result.putSerializable("action", this.action as Serializable)
      }
      result.putBoolean("reload", this.reload)
      result.putLong("todoId", this.todoId)
      result.putLong("deadline", this.deadline)
      // callerSource uses the same Parcelable-then-Serializable choice as action, and is also
      // dropped if neither interface applies.
      if (Parcelable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
        result.putParcelable("callerSource", this.callerSource as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
        result.putSerializable("callerSource", this.callerSource as Serializable)
      }
      return result
    }
  }

  public companion object {
    public fun actionTodoMoreDialogInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE,
    ): NavDirections = ActionTodoMoreDialogInspectionFragment(id, action, reload, todoId, deadline,
        callerSource)

    /**
     * Takes the same arguments as the local action but resolves to the global action id from
     * MainNavDirections.
     */
    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE,
    ): NavDirections = MainNavDirections.Companion.actionGlobalToInspectionFragment(id, action,
        reload, todoId, deadline, callerSource)

    /**
     * All factories from here to the end forward their arguments unchanged to MainNavDirections,
     * so argument meaning and bundling are defined there.
     */
    public fun actionGlobalReportBugFragment(): NavDirections =
        MainNavDirections.Companion.actionGlobalReportBugFragment()

    public fun
        actionGlobalIndexFilter(origin: ListOf):
        NavDirections = MainNavDirections.Companion.actionGlobalIndexFilter(origin)

    public fun actionGlobalTemplateIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.Companion.actionGlobalTemplateIndexFragment(listOf)

    public fun actionGlobalPendingIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.Companion.actionGlobalPendingIndexFragment(listOf)

    public fun actionGlobalStartedIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.Companion.actionGlobalStartedIndexFragment(listOf)

    public fun actionGlobalDoneIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.Companion.actionGlobalDoneIndexFragment(listOf)

    public fun actionGlobalIssuesIndexFragment(listOf: ListOf): NavDirections =
        MainNavDirections.Companion.actionGlobalIssuesIndexFragment(listOf)

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.Companion.actionGlobalProfileFragment()

    public fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavDirections.Companion.actionGlobalNotificationsFragment()

    public fun actionGlobalOutboxFragment(): NavDirections =
        MainNavDirections.Companion.actionGlobalOutboxFragment()

    /**
     * allowDrawingOver and allowMultiple have no defaults and must be passed. Because inspectionId
     * comes before them, those two must be named when inspectionId is left at its default.
     */
    public fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = "",
    ): NavDirections = MainNavDirections.Companion.actionGlobalCameraFragment(uuid, ownerType,
        inspectionId, allowDrawingOver, allowMultiple, folder)

    public fun actionGlobalHomeFragment(): NavDirections =
        MainNavDirections.Companion.actionGlobalHomeFragment()

    public fun actionGlobalFullScreenImageFragment(fileName: String,
        folder: String): NavDirections =
        MainNavDirections.Companion.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * Unlike the camera action, allowDrawingOver defaults to true here, while fileName must be
     * given.
     */
    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = "",
    ): NavDirections =
        MainNavDirections.Companion.actionGlobalReviewImageFragment(uuid, inspectionId, fileName,
        allowDrawingOver, folder)

    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections =
        MainNavDirections.Companion.actionGlobalToMessageDialog(messageText, showOutbox)

    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.Companion.actionGlobalToAutomaticActionDetails(itemParams)

    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.Companion.actionGlobalToAddExplanationDialog(itemUuid,
        notes)

    public fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L,
    ): NavDirections =
        MainNavDirections.Companion.actionGlobalToActionFormBottomSheet(inspectionId, questionUuid,
        actionId, isEditingFromTodo, folder, site)

    public   fun actionGlobalToSe(): NavDirections = MainNavDirections.Companion.actionGlobalToSe()

    /**
     * All three subscription flags are required.
     */
    public   fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean,
    ): NavDirections =
        MainNavDirections.Companion.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
