/*
 * Builds the navigation requests, each pairing a destination action id with its argument Bundle,
 * that the template selection screen hands to the Navigation component. Callers use only the
 * companion factories, because the class cannot be constructed. Two factories build requests here:
 * one that carries no arguments, and a private data class whose Bundle is assembled each time the
 * navigator reads it. Every other factory passes its parameters unchanged to MainNavDirections, so
 * those destinations and defaults are defined in that one place.
 */
package com.taltavel.androidnativeclient.createTemplate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment
import java.io.Serializable

/**
 * The private constructor leaves the companion's factories as the only entry point.
 */
class SelectTemplateFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with equal field values compare equal. Its defaults repeat
   * those of the public factory, so a caller gets the same values whichever layer fills them in.
   */
  private data class CreateTemplateFragmentToInspectionFragment(
    val id: Long,
    val action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
    val reload: Boolean = false,
    val todoId: Long = -1,
    val deadline: Long = -1,
    val callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
  ) : NavDirections {
    /**
     * This id must match an action in the navigation graph. Otherwise navigating with this request
     * fails at runtime.
     */
    override val actionId: Int = R.id.createTemplateFragment_to_inspectionFragment

    /**
     * A new Bundle is built on every read, so changes made to one returned Bundle do not appear in
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // The Parcelable check runs first, so a type that is both Parcelable and Serializable is
        // stored as Parcelable. If the type is neither, the "action" key is left out of the Bundle
        // entirely.
        if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        }
        result.putBoolean("reload", this.reload)
        result.putLong("todoId", this.todoId)
        result.putLong("deadline", this.deadline)
        // Same type dispatch as for action. A callerSource type that is neither Parcelable nor
        // Serializable leaves "callerSource" absent.
        if (Parcelable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
          result.putParcelable("callerSource", this.callerSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
          result.putSerializable("callerSource", this.callerSource as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * The ActionOnlyNavDirections request carries only the action id, so its arguments are empty.
     */
    public fun actionCategoriesBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCategoriesBottomSheet)

    public fun createTemplateFragmentToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1,
      deadline: Long = -1,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE,
    ): NavDirections = CreateTemplateFragmentToInspectionFragment(id, action, reload, todoId,
        deadline, callerSource)

    /**
     * This takes the same parameters and defaults as the local inspection action but resolves
     * through the global action in MainNavDirections. The receiving screen may therefore be
     * reached by a different action id.
     */
    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1,
      deadline: Long = -1,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE,
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId,
        deadline, callerSource)

    public fun actionGlobalReportBugFragment(): NavDirections =
        MainNavDirections.actionGlobalReportBugFragment()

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

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalOutboxFragment(): NavDirections =
        MainNavDirections.actionGlobalOutboxFragment()

    public fun
        /**
         * uuid, ownerType and both allow flags have no defaults and must always be passed. Leaving
         * inspectionId and folder out passes 0L and "" respectively.
         */
        actionGlobalCameraFragment(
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

    public fun
        actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * fileName has no default, even though parameters before it do. Callers that skip inspectionId
     * must therefore name fileName explicitly.
     */
    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId,
        fileName, allowDrawingOver, folder)

    public fun
        actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false): NavDirections =
        MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    public fun
        /**
         * itemParams may be null, and null is also the default when no parameters are given.
         */
        actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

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
     * None of the three flags has a default, so callers must always state all of them.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean,
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
