/*
 * Builds navigation destinations for a draft-details bottom sheet. One local action to the
 * inspection screen packs its own arguments into a Bundle here; every other factory forwards its
 * parameters unchanged to MainNavDirections. Callers hand the returned NavDirections to a
 * navigation controller, which reads actionId and arguments from it. All entry points sit on the
 * companion object.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and serves only to group the
 * factories.
 */
class DraftDetailsBottomSheetFragmentDirections private constructor() {
  private data class ActionStartedMoreDialogInspectionFragment(
    public val id: Long,
    public val action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
    public val reload: Boolean = false,
    public val todoId: Long = -1L,
    public val deadline: Long = -1L,
    public val callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
        LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
  ) : NavDirections {
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("id", this.id)
      // The type is checked once at runtime to pick the Bundle writer. Parcelable wins when both
      // interfaces apply. If InspectionAction implemented neither, the "action" key would be left
      // out of the Bundle and no exception would be thrown.
      if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
        result.putParcelable("action", this.action as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
        result.putSerializable("action", this.action as Serializable)
      }
      result.putBoolean("reload", this.reload)
      result.putLong("todoId", this.todoId)
      result.putLong("deadline", this.deadline)
      // This uses the same Parcelable-then-Serializable choice as for action. If neither applies,
      // "callerSource" is omitted, so the receiver would fall back on whatever default it
      // declares.
      if (Parcelable::class.java.isAssignableFrom(
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics::class.java)) {
        result.putParcelable("callerSource", this.callerSource as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics::class.java)) {
        result.putSerializable("callerSource", this.callerSource as Serializable)
      }
      return result
    }

    /**
     * The navigation controller looks this resource id up in the navigation graph, so that action
     * must exist in the graph for the current destination.
     */
    public override val actionId: Int =
        R.id.actionStartedMoreDialogInspectionFragment
  }

  public companion object {
    public fun actionStartedMoreDialogInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
    ): NavDirections = ActionStartedMoreDialogInspectionFragment(id, action, reload, todoId,
        deadline, callerSource)

    /**
     * This factory takes the same parameters and defaults as the local action above. It routes
     * through the global action defined in MainNavDirections rather than the local action id.
     */
    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload,
        todoId, deadline, callerSource)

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
     * The inspectionId default of 0L comes before required parameters. Callers that omit it must
     * therefore pass allowDrawingOver and allowMultiple by name. folder is nullable but defaults
     * to an empty string.
     */
    public fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    public fun actionGlobalHomeFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeFragment()

    public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections
        = MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId,
        fileName, allowDrawingOver, folder)

    /**
     * Called with no arguments, this passes an empty message and showOutbox false.
     */
    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * questionUuid defaults to the four-character string "null", not to a null reference. A
     * receiver checking for null will therefore not see it as missing.
     */
    public fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L,
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId,
        questionUuid, actionId, isEditingFromTodo, folder, site)

    public fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * None of the three flags has a default, so every caller must state each one explicitly.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean,
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
