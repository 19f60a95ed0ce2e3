/*
 * Builds NavDirections objects, each pairing a navigation action id with a Bundle of arguments,
 * for leaving the report screen. Two private data classes hold the arguments of the report-only
 * actions and turn them into a Bundle whenever `arguments` is read. Because the outer constructor
 * is private and the data classes are private, callers can only get these objects through the
 * companion's factory functions. The remaining factories hand their arguments unchanged to
 * MainNavDirections, so callers reach global destinations through this same class.
 */
package com.taltavel.androidnativeclient.report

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
 * Holds no state of its own; the private constructor leaves the companion object as the only entry
 * point.
 */
class ReportFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal and share a hash code.
   */
  private data class ActionReportToInspectionFragment(
    val id: Long,
    val action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
    val reload: Boolean = false,
    val todoId: Long = -1,
    val deadline: Long = -1,
    val callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("id", this.id)
      // The check is made on the declared class rather than the value, so it picks the same branch
      // for every call. If InspectionAction implemented neither interface, the "action" key would
      // be missing from the Bundle.
      if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
        result.putParcelable("action", this.action as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
        result.putSerializable("action", this.action as Serializable)
      }
      result.putBoolean("reload", this.reload)
      result.putLong("todoId", this.todoId)
      result.putLong("deadline", this.deadline)
      // Uses the same Parcelable-then-Serializable choice as "action", under the "callerSource"
      // key.
      if (Parcelable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
        result.putParcelable("callerSource", this.callerSource as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
        result.putSerializable("callerSource", this.callerSource as Serializable)
      }
      return result
    }

    /**
     * Set once per instance, and it is the same for every instance of this class.
     */
    override val actionId: Int = R.id.action_report_to_inspectionFragment
  }

  /**
   * Holds the two flags for the menu action, with editing allowed and the limit not reached by
   * default.
   */
  private data class ActionReportToMenu(
    val canEdit: Boolean = true,
    val inspectionLimitReached: Boolean = false
  ) : NavDirections {
    /**
     * Both flags are always written, so the Bundle holds both keys even when the defaults are
     * used.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("canEdit", this.canEdit)
      result.putBoolean("inspectionLimitReached", this.inspectionLimitReached)
      return result
    }

    override val actionId: Int = R.id.action_report_to_menu
  }

  companion object {
    /**
     * The defaults here match the data class's own defaults, so leaving out an argument gives the
     * same Bundle either way.
     */
    fun actionReportToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1,
      deadline: Long = -1,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
    ): NavDirections = ActionReportToInspectionFragment(id, action, reload, todoId, deadline, callerSource)

    fun actionReportToMenu(canEdit: Boolean = true, inspectionLimitReached: Boolean = false):
        NavDirections = ActionReportToMenu(canEdit, inspectionLimitReached)

    /**
     * Takes the same parameters and defaults as actionReportToInspectionFragment, but the returned
     * object comes from MainNavDirections, so its action id is not
     * R.id.action_report_to_inspectionFragment.
     */
    fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1,
      deadline: Long = -1,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId, deadline, callerSource)

    fun actionGlobalReportBugFragment(): NavDirections = MainNavDirections.actionGlobalReportBugFragment()

    fun actionGlobalIndexFilter(origin: ListOf): NavDirections = MainNavDirections.actionGlobalIndexFilter(origin)

    fun actionGlobalTemplateIndexFragment(listOf: ListOf): NavDirections = MainNavDirections.actionGlobalTemplateIndexFragment(listOf)

    fun actionGlobalPendingIndexFragment(listOf: ListOf): NavDirections = MainNavDirections.actionGlobalPendingIndexFragment(listOf)

    fun actionGlobalStartedIndexFragment(listOf: ListOf): NavDirections = MainNavDirections.actionGlobalStartedIndexFragment(listOf)

    fun actionGlobalDoneIndexFragment(listOf: ListOf): NavDirections = MainNavDirections.actionGlobalDoneIndexFragment(listOf)

    fun actionGlobalIssuesIndexFragment(listOf: ListOf): NavDirections = MainNavDirections.actionGlobalIssuesIndexFragment(listOf)

    fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalNotificationsFragment(): NavDirections = MainNavDirections.actionGlobalNotificationsFragment()

    fun actionGlobalOutboxFragment(): NavDirections = MainNavDirections.actionGlobalOutboxFragment()

    /**
     * Because inspectionId has a default but comes before required flags, callers either pass it
     * by position or name the later ones. For example, actionGlobalCameraFragment(uuid, type,
     * allowDrawingOver = true, allowMultiple = false) leaves inspectionId at 0 and folder at "".
     */
    fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: OwnerType,
      inspectionId: Long = 0,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId, allowDrawingOver, allowMultiple, folder)

    fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    fun actionGlobalFullScreenImageFragment(fileName: String, folder: String):
        NavDirections = MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * fileName is required even though it follows the defaulted inspectionId, so callers who skip
     * inspectionId must name fileName.
     */
    fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId, fileName, allowDrawingOver, folder)

    fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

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
     * All three subscription flags are required and are passed on in the same order.
     */
    fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
