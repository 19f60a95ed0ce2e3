/*
 * Builds NavDirections values, each pairing a destination action id with a Bundle of arguments,
 * for navigating away from the outline screen. The outline-specific reset action is a private data
 * class whose arguments getter packs each field into a Bundle under fixed string keys. Every other
 * factory passes its parameters unchanged to MainNavDirections, so those global actions keep the
 * arguments defined there. Callers only ever see the NavDirections interface, and nothing is
 * shared between calls because each call returns a new value.
 */
package com.taltavel.androidnativeclient.outline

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
 * The private constructor blocks instantiation, so the companion-object factories are the only
 * entry points.
 */
class OutlineFragmentDirections private constructor() {
  private data class OutlineResetInspection(
    val id: Long,
    val action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST ,
    val reload: Boolean = false,
    val todoId: Long = -1L,
    val deadline: Long = -1L,
    val callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
  ) : NavDirections {
    /**
     * The NavController looks up this resource id to pick the navigation action to run.
     */
    override val actionId: Int = R.id.outlineResetInspection

    /**
     * A fresh Bundle is built on every read, so changes a caller makes to one Bundle never show up
     * in later reads. The keys must match the argument names the destination reads.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable. If InspectionAction implements neither, no "action" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        }
        result.putBoolean("reload", this.reload)
        result.putLong("todoId", this.todoId)
        result.putLong("deadline", this.deadline)
        // This uses the same Parcelable-then-Serializable order as "action"; if neither interface
        // applies, "callerSource" is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics::class.java)) {
            result.putParcelable("callerSource", this.callerSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics::class.java)) {
            result.putSerializable("callerSource", this.callerSource as Serializable)
        }
        return result
    }
  }

  companion object {
    fun outlineResetInspection(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
    ):
        NavDirections = OutlineResetInspection(id, action, reload, todoId, deadline,
        callerSource)

    /**
     * The arguments and action id come from MainNavDirections, so this has the same effect as
     * calling that object directly.
     */
    fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
    ):
        NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload,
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
     * inspectionId has a default but sits before the required allowDrawingOver and allowMultiple.
     * A caller who wants to skip it must therefore pass the later arguments by name.
     */
    fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ):
        NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * fileName is required yet follows the defaulted inspectionId, so a positional call has to
     * supply inspectionId too. allowDrawingOver defaults to true.
     */
    fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ):
        NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId,
        fileName, allowDrawingOver, folder)

    fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * The defaults are forwarded as they stand, with zero for the ids and site and null for
     * folder.
     */
    fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0,
      questionUuid: String? = "null",
      actionId: Long = 0,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0
    ):
        NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId,
        questionUuid, actionId, isEditingFromTodo, folder, site)

    fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * All three flags are required and are passed on in the same order.
     */
    fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ):
        NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
