/*
 * Builds the NavDirections values used to leave the camera screen. A private data class holds the
 * arguments for the move to image review and packs them into a Bundle under fixed keys. The
 * companion's other factories pass their parameters straight to MainNavDirections for the global
 * actions. Callers see only the NavDirections interface, so the concrete class stays hidden behind
 * its factory.
 */
package com.taltavel.androidnativeclient.photopicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import java.io.Serializable

/**
 * The private constructor blocks instances, so every direction comes from the companion's
 * functions.
 */
class CameraFragmentDirections private constructor() {
  /**
   * Being a data class gives equals and hashCode over all seven fields, so two directions built
   * from the same values compare equal.
   */
  private data class ActionCameraFragmentToReviewImagesFragment(
    public val uuid: String,
    public val ownerType: CameraFragment.OwnerType,
    public val inspectionId: Long = 0L,
    public val allowDrawingOver: Boolean,
    public val allowMultiple: Boolean,
    public val fileName: String? = "null",
    public val folder: String? = "",
  ) : NavDirections {
    /**
     * The navigation controller uses this resource id to find which action to run; the Bundle
     * below supplies that action's arguments.
     */
    public override val actionId: Int =
        R.id.action_cameraFragment_to_reviewImagesFragment

    /**
     * The getter builds a new Bundle on each read, so a later read reflects the current field
     * values; each key string must match the argument name the review destination expects.
     */
    public override val arguments: Bundle
      /**
       * The casts below are flagged as impossible from the declared type alone, but each runs only
       * after the class check above it has passed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // The check looks at the OwnerType class, not the instance, and tries Parcelable before
        // Serializable. A Kotlin enum extends java.lang.Enum, which implements Serializable, so an
        // enum OwnerType takes the second branch. A type with neither interface makes every read
        // of arguments throw UnsupportedOperationException.
        if(Parcelable::class.java.isAssignableFrom(CameraFragment.OwnerType::class.java)) {
          result.putParcelable("ownerType", this.ownerType as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(CameraFragment.OwnerType::class.java)) {
          result.putSerializable("ownerType", this.ownerType as Serializable)
        } else {
          throw UnsupportedOperationException(CameraFragment.OwnerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // When the caller omits inspectionId, the default 0L is what gets stored here.
        result.putLong("inspectionId", this.inspectionId)
        result.putBoolean("allowDrawingOver", this.allowDrawingOver)
        result.putBoolean("allowMultiple", this.allowMultiple)
        // putString accepts null, so nullable fileName and folder values go into the Bundle as
        // they are.
        result.putString("fileName", this.fileName)
        result.putString("folder", this.folder)
        return result
      }
  }

  public companion object {
    /**
     * This is the only factory that builds the local review action; every other function below
     * delegates to MainNavDirections.
     */
    public fun actionCameraFragmentToReviewImagesFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0L,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      fileName: String? = "null",
      folder: String? = "",
    ): NavDirections = ActionCameraFragmentToReviewImagesFragment(
        uuid, ownerType, inspectionId, allowDrawingOver, allowMultiple, fileName, folder)

    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1L,
      deadline: Long = -1L,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE,
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId,
        deadline, callerSource)

    /**
     * Global actions with no arguments just return whatever MainNavDirections returns.
     */
    public fun actionGlobalReportBugFragment(): NavDirections =
        MainNavDirections.actionGlobalReportBugFragment()

    public fun actionGlobalIndexFilter(origin: MainActionFragment.ListOf): NavDirections =
        MainNavDirections.actionGlobalIndexFilter(origin)

    /**
     * The ListOf value is forwarded unchanged; the four index factories that follow work the same
     * way.
     */
    public fun actionGlobalTemplateIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalTemplateIndexFragment(listOf)

    public fun actionGlobalPendingIndexFragment(listOf: MainActionFragment.ListOf):
        NavDirections = MainNavDirections.actionGlobalPendingIndexFragment(listOf)

    public fun actionGlobalStartedIndexFragment(listOf: MainActionFragment.ListOf):
        NavDirections = MainNavDirections.actionGlobalStartedIndexFragment(listOf)

    public fun actionGlobalDoneIndexFragment(listOf: MainActionFragment.ListOf):
        NavDirections = MainNavDirections.actionGlobalDoneIndexFragment(listOf)

    public fun actionGlobalIssuesIndexFragment(listOf: MainActionFragment.ListOf):
        NavDirections = MainNavDirections.actionGlobalIssuesIndexFragment(listOf)

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalOutboxFragment(): NavDirections =
        MainNavDirections.actionGlobalOutboxFragment()

    /**
     * This mirrors the review action's parameters but has no fileName, since the camera is opened
     * before any file exists.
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

    public fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

    public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * Here allowDrawingOver defaults to true, whereas both camera-related factories require it.
     */
    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0L,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = "",
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId,
        fileName, allowDrawingOver, folder)

    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * This actionId is a Long argument for the bottom sheet and is unrelated to the Int actionId
     * property of NavDirections.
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
     * All three flags are required, so callers must state each trial and payment condition
     * explicitly.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean,
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
