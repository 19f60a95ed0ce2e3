/*
 * Builds the navigation actions available from the inspection onboarding screen as NavDirections
 * values. One action, to the inspection screen, is defined here: a private data class holds its
 * arguments and packs them into a Bundle each time arguments is read. Every other companion
 * function passes its parameters unchanged to the matching MainNavDirections function and keeps
 * the same defaults. The private constructor leaves the companion functions as the only way in.
 */
package com.taltavel.androidnativeclient.inspection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment
import java.io.Serializable

class InspectionOnboardingFragmentDirections private constructor() {
  companion object {
    public fun actionInspectionOnboardingFragmentToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
    ): NavDirections = ActionInspectionOnboardingFragmentToInspectionFragment(
        id,
        action,
        reload,
        todoId,
        deadline,
        callerSource
      )

    /**
     * Takes the same parameters and defaults as the onboarding action above, but builds its result
     * through MainNavDirections instead of the local data class.
     */
    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
    ): NavDirections =
        MainNavDirections.actionGlobalToInspectionFragment(
        id,
        action,
        reload,
        todoId,
        deadline,
        callerSource
      )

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
     * inspectionId defaults to 0L, yet the two flags after it have no default. A caller that
     * leaves out inspectionId must therefore pass allowDrawingOver and allowMultiple by name.
     * folder defaults to an empty string, not null.
     */
    public fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(
        uuid,
        ownerType,
        inspectionId,
        allowDrawingOver,
        allowMultiple,
        folder
      )

    public fun actionGlobalHomeFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeFragment()

    public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections
        = MainNavDirections.actionGlobalFullScreenImageFragment(fileName,
        folder)

    /**
     * As with the camera action, fileName comes after the defaulted inspectionId, so leaving out
     * inspectionId requires naming fileName. allowDrawingOver defaults to true here.
     */
    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(
        uuid,
        inspectionId,
        fileName,
        allowDrawingOver,
        folder
      )

    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText,
        showOutbox)

    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * Every parameter has a default, so a call with no arguments is valid and passes 0L for
     * inspectionId, actionId and site.
     */
    public fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L,
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(
        inspectionId,
        questionUuid,
        actionId,
        isEditingFromTodo,
        folder,
        site
      )

    public fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * The three flags have no defaults and are passed on by position in the same order. Swapping
     * two of them at a call site changes the meaning without a compile error.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean,
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired, isPaymentPastDue,
        hasSubscriptionEnded)
  }

  /**
   * As a data class, two instances with equal arguments compare equal. As a private class, it can
   * only be created through actionInspectionOnboardingFragmentToInspectionFragment, which returns
   * it typed as NavDirections.
   */
  private data class ActionInspectionOnboardingFragmentToInspectionFragment(
    public val id: Long,
    public val action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
    public val reload: Boolean = false,
    public val todoId: Long = -1L,
    public val deadline: Long = -1L,
    public val callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
        LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
  ) : NavDirections {
    override public val actionId: Int
      get() = R.id.action_inspectionOnboardingFragment_to_InspectionFragment

    /**
     * Builds a fresh Bundle on every read, keyed by the property names, so changes made to one
     * returned Bundle do not affect later reads.
     */
    override public val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // Decides how to store action by checking at run time which interface InspectionAction
        // implements, and Parcelable wins if both apply. If it implements neither, the "action"
        // key is left out and the receiver sees no value.
        if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        }
        result.putBoolean("reload", this.reload)
        // The -1L defaults are written as ordinary values, so the receiver cannot tell an explicit
        // -1L from an omitted one.
        result.putLong("todoId", this.todoId)
        result.putLong("deadline", this.deadline)
        // Makes the same Parcelable-then-Serializable choice as for action, this time for
        // callerSource.
        if
            (Parcelable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics::class.java))
            {
          result.putParcelable("callerSource", this.callerSource as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics::class.java))
            {
          result.putSerializable("callerSource", this.callerSource as Serializable)
        }
        return result
      }
  }
}
