/*
 * Builds the navigation requests that can start from the filter bottom sheet. Three private data
 * classes each pair a fixed destination action id with an arguments Bundle, for the status, site
 * and person screens. Each reading of arguments builds a new Bundle. The companion returns these
 * only as NavDirections through factory functions. Every other companion function passes its
 * parameters unchanged to the matching MainNavDirections function for a global action.
 */
package com.taltavel.androidnativeclient.commonlist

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

/**
 * The private constructor means the class is never instantiated, so callers use only the
 * companion's functions.
 */
public class CommonListFilterBottomSheetDirections private constructor() {
  /**
   * As a data class, two instances with the same navigationId compare equal.
   */
  private data class IssuesFilterToStatusFilter(
    public val navigationId: Long
  ) : NavDirections {
    /**
     * The id comes from the generated R resources, so it is the same for every instance whatever
     * navigationId holds.
     */
    public override val actionId: Int = R.id.issues_filter_to_status_filter

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is stored as a Long under the key "navigationId", so 42L is read back by
        // getLong("navigationId").
        result.putLong("navigationId", this.navigationId)
        return result
      }
  }

  private data class IssuesFilterToSite(
    public val navigationId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.issues_filter_to_site

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("navigationId", this.navigationId)
        return result
      }
  }

  private data class IssuesFilterToPerson(
    public val type: PersonType,
    public val navigationId: Long,
  ) : NavDirections {
    /**
     * Unlike the other two classes, this one carries a PersonType as well as the navigationId.
     */
    public override val actionId: Int = R.id.issues_filter_to_person

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is preferred when PersonType implements both interfaces. If it implements
        // neither, reading arguments throws before navigationId is added.
        if (Parcelable::class.java.isAssignableFrom(PersonType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(PersonType::class.java)) {
          result.putSerializable("type", this.type as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(PersonType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("navigationId", this.navigationId)
        return result
      }
  }

  public companion object {
    /**
     * Each factory returns the NavDirections interface, so callers never see the private classes
     * behind it.
     */
    public fun issuesFilterToStatusFilter(navigationId: Long): NavDirections =
        IssuesFilterToStatusFilter(navigationId)

    public fun issuesFilterToSite(navigationId: Long): NavDirections =
        IssuesFilterToSite(navigationId)

    public fun issuesFilterToPerson(type: PersonType, navigationId: Long): NavDirections =
        IssuesFilterToPerson(type, navigationId)

    /**
     * These defaults take effect when the function is called through this class. Every value is
     * then passed explicitly to MainNavDirections, so the defaults declared there are not used.
     */
    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id,
        action, reload, todoId, deadline, callerSource)

    public fun actionGlobalReportBugFragment(): NavDirections =
        MainNavDirections.actionGlobalReportBugFragment()

    /**
     * This function and the five list actions after it take a ListOf and forward it unchanged.
     */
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
     * inspectionId has a default but comes before the required flags. To skip it, callers must
     * name allowDrawingOver and allowMultiple, for example inspectionId omitted with
     * allowDrawingOver = true, allowMultiple = false.
     */
    public fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    public fun actionGlobalHomeFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeFragment()

    public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String):
        NavDirections = MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * fileName has no default and comes after the defaulted inspectionId. Leaving out inspectionId
     * therefore requires passing fileName by name.
     */
    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId, fileName,
        allowDrawingOver, folder)

    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null):
        NavDirections = MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * Every parameter has a default, so a call with no arguments is valid, and the numeric ids
     * then arrive as 0L.
     */
    public fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0L,
      questionUuid: String? = "null",
      actionId: Long = 0L,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0L
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId,
        questionUuid, actionId, isEditingFromTodo, folder, site)

    public fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * All three flags are required and are passed on in the same order, so swapping two positional
     * booleans would change their meaning without any error.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
