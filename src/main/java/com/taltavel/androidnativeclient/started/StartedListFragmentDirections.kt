/*
 * Builds the navigation requests that leave the started-list screen, each as a NavDirections that
 * a NavController can navigate with. Three private data classes hold the arguments for this
 * screen's own actions. Each one repacks those arguments into a new Bundle under fixed string keys
 * every time its arguments property is read. The companion functions are the only way to create
 * these objects, and they fill in the same defaults as the classes. The remaining companion
 * functions forward their arguments unchanged to MainNavDirections for graph-wide actions.
 */
package com.taltavel.androidnativeclient.started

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

/**
 * The private constructor means no instance of the outer class exists, so every call goes through
 * the companion object.
 */
class StartedListFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with identical arguments compare equal and have equal hash
   * codes.
   */
  private data class StartedListFragmentToInspectionFragment(
    val id: Long,
    val action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
    val reload: Boolean = false,
    val todoId: Long = -1L,
    val deadline: Long = -1L,
    val callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
  ) : NavDirections {
    /**
     * This resource id must match an action defined for the started-list destination in the
     * navigation graph, or navigation will fail at runtime.
     */
    override val actionId: Int =
        R.id.startedListFragment_to_inspectionFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A fresh Bundle is built on each read, so changes made to one returned Bundle never reach
        // later reads.
        val result = Bundle()
        result.putLong("id", this.id)
        // The type is tested at runtime with Parcelable checked first, so a type that implements
        // both interfaces is stored as a parcel. If InspectionAction implemented only
        // Serializable, this test would be false, the next one true, and putSerializable would be
        // used. If it implemented neither, the "action" key would be left out of the Bundle
        // entirely.
        if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        }
        result.putBoolean("reload", this.reload)
        result.putLong("todoId", this.todoId)
        result.putLong("deadline", this.deadline)
        // The same Parcelable-then-Serializable choice is applied to the analytics source, under
        // the key "callerSource".
        if (Parcelable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
          result.putParcelable("callerSource", this.callerSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
          result.putSerializable("callerSource", this.callerSource as Serializable)
        }
        return result
      }
  }

  private data class StartedListFragmentToActionDetailsFragment(
    val id: Long,
    val isOnline: Boolean = false,
    val callerSource: ActionSourceForAnalytics = ActionSourceForAnalytics.IGNORE
  ) : NavDirections {
    /**
     * This resource id identifies the graph action that leads to the action-details destination.
     */
    override val actionId: Int =
        R.id.startedListFragment_to_actionDetailsFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The keys "id", "isOnline" and "callerSource" must match the argument names the
        // destination reads, because Bundle lookups go by exact string.
        result.putLong("id", this.id)
        result.putBoolean("isOnline", this.isOnline)
        // The same runtime choice is made here: parcel first, then serializable, and the key is
        // omitted if the type is neither.
        if (Parcelable::class.java.isAssignableFrom(ActionSourceForAnalytics::class.java)) {
          result.putParcelable("callerSource", this.callerSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionSourceForAnalytics::class.java)) {
          result.putSerializable("callerSource", this.callerSource as Serializable)
        }
        return result
      }
  }

  /**
   * This request carries a single Long argument, which defaults to 0L when none is given.
   */
  private data class StartedListFragmentToStartedMoreDialog(
    val ARGSID: Long = 0L
  ) : NavDirections {
    override val actionId: Int =
        R.id.startedListFragment_to_startedMoreDialog

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The Bundle key has an underscore ("ARGS_ID") that the Kotlin property name lacks, so the
        // receiving side must read "ARGS_ID".
        result.putLong("ARGS_ID", this.ARGSID)
        return result
      }
  }

  /**
   * These are the factory functions that callers use, since all three data classes are private.
   */
  companion object {
    public fun startedListFragmentToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
    ): NavDirections =
        StartedListFragmentToInspectionFragment(id, action, reload, todoId, deadline, callerSource)

    public fun startedListFragmentToActionDetailsFragment(
      id: Long,
      isOnline: Boolean = false,
      callerSource: ActionSourceForAnalytics = ActionSourceForAnalytics.IGNORE
    ): NavDirections = StartedListFragmentToActionDetailsFragment(id, isOnline, callerSource)

    /**
     * The parameter aRGSID is passed through to the dialog's ARGSID property without change.
     */
    public fun startedListFragmentToStartedMoreDialog(aRGSID: Long = 0L): NavDirections =
        StartedListFragmentToStartedMoreDialog(aRGSID)

    /**
     * From here on, each function returns exactly what the matching MainNavDirections function
     * returns. The Bundle keys and argument handling for these actions are decided there, not in
     * this file.
     */
    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
    ): NavDirections =
        MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId, deadline,
        callerSource)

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

    /**
     * Here inspectionId and folder have defaults, but uuid, ownerType and both Boolean flags must
     * be passed. The folder default is an empty string rather than null.
     */
    public fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections =
        MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId, allowDrawingOver,
        allowMultiple, folder)

    public fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections
        = MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections =
        MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId, fileName,
        allowDrawingOver, folder)

    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * The questionUuid default is the four-letter string "null", not a null reference, and it is
     * forwarded in that form.
     */
    public fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L
    ): NavDirections =
        MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId, questionUuid, actionId,
        isEditingFromTodo, folder, site)

    public fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * None of the three flags has a default, so every caller must state all three explicitly.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections =
        MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired, isPaymentPastDue,
        hasSubscriptionEnded)
  }
}
