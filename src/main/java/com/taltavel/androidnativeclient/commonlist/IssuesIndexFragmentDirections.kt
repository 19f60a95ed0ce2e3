/*
 * Builds the navigation directions for leaving the issues index screen. One action, to the action
 * screen, is built here; every other function passes its arguments unchanged to the
 * MainNavDirections function of the same name. ActionIssuesIndexToActionFragment pairs a fixed
 * destination action id with a Bundle built from its three properties. Because both the outer
 * class's constructor and that data class are private, callers can only get one through the
 * companion functions. Each function returns a NavDirections, which a navigation controller reads
 * through actionId and arguments.
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.ActionSourceForAnalytics
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment.OwnerType
import java.io.Serializable

class IssuesIndexFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal id, isOnline and callerSource compare equal and
   * hash alike.
   */
  private data class ActionIssuesIndexToActionFragment(
    public val id: Long,
    public val isOnline: Boolean = false,
    public val callerSource: ActionSourceForAnalytics = ActionSourceForAnalytics.IGNORE
  ) : NavDirections {
    public override val actionId: Int = R.id.action_issuesIndex_to_actionFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle never feed back
     * into this object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These string keys are the only link to the receiving screen, which must read the values
        // back under the same names.
        result.putLong("id", this.id)
        result.putBoolean("isOnline", this.isOnline)
        // The Parcelable check runs first, so a type that is both Parcelable and Serializable is
        // stored as Parcelable. Enum types are Serializable, so an enum value takes the second
        // branch. If the type matches neither check, no callerSource entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(ActionSourceForAnalytics::class.java)) {
          result.putParcelable("callerSource", this.callerSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionSourceForAnalytics::class.java)) {
          result.putSerializable("callerSource", this.callerSource as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * With only an id given, the Bundle holds that id, isOnline = false and callerSource = IGNORE.
     */
    public fun actionIssuesIndexToActionFragment(
      id: Long,
      isOnline: Boolean = false,
      callerSource: ActionSourceForAnalytics = ActionSourceForAnalytics.IGNORE
    ): NavDirections = ActionIssuesIndexToActionFragment(id, isOnline, callerSource)

    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1,
      deadline: Long = -1,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId, deadline, callerSource)

    public fun actionGlobalReportBugFragment(): NavDirections = MainNavDirections.actionGlobalReportBugFragment()

    public fun actionGlobalIndexFilter(origin: ListOf): NavDirections =
        MainNavDirections.actionGlobalIndexFilter(origin)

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

    public fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalNotificationsFragment(): NavDirections = MainNavDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalOutboxFragment(): NavDirections = MainNavDirections.actionGlobalOutboxFragment()

    /**
     * allowDrawingOver and allowMultiple have no defaults and must always be passed. folder
     * defaults to an empty string but also accepts null.
     */
    public fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId, allowDrawingOver,
        allowMultiple, folder)

    public fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * Unlike the camera action, allowDrawingOver defaults to true here.
     */
    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId, fileName, allowDrawingOver,
        folder)

    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * Each default is forwarded to MainNavDirections exactly as written, including the string
     * default of questionUuid.
     */
    public fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId, questionUuid, actionId,
        isEditingFromTodo, folder, site)

    public fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * All three flags are required and passed through in the same order.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired, isPaymentPastDue, hasSubscriptionEnded)
  }
}
