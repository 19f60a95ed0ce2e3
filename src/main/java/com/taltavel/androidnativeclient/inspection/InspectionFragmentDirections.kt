/*
 * Builds the NavDirections values that the inspection screen hands to the Navigation component to
 * move to another destination. Each companion function does one of three things: it wraps its
 * arguments in a private data class that pairs one action resource id with a Bundle, it returns an
 * ActionOnlyNavDirections when no arguments are needed, or it forwards to MainNavDirections for
 * the app-wide global actions. The Bundle is rebuilt on every read of arguments, so the holder's
 * fields are the single source of the values. The string keys written into each Bundle must match
 * the argument names the target destination reads, or the value arrives missing.
 */
package com.taltavel.androidnativeclient.inspection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.ActionSourceForAnalytics
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment
import java.io.Serializable

/**
 * The private constructor stops instances, so callers reach every direction through the companion
 * functions.
 */
class InspectionFragmentDirections private constructor() {
  /**
   * Carries what the camera destination needs: the uuid, the owner of the captured image, the
   * inspection, whether drawing over and multiple captures are allowed, and an optional folder. As
   * a data class, two instances with equal fields compare equal.
   */
  private data class ActionInspectionFragmentToCameraFragment(
    val uuid: String,
    val ownerType: CameraFragment.OwnerType,
    val inspectionId: Long = 0,
    val allowDrawingOver: Boolean,
    val allowMultiple: Boolean,
    val folder: String? = ""
  ) : NavDirections {
    /**
     * The action id selects the edge in the navigation graph and is fixed per holder class,
     * whatever the field values are.
     */
    override val actionId: Int = R.id.action_inspectionFragment_to_cameraFragment

    /**
     * A getter rather than a stored Bundle, so each access yields a fresh Bundle built from the
     * current fields.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("uuid", this.uuid)
      // Bundle needs a type-specific put, so the class of OwnerType is checked at runtime and
      // Parcelable is tried first. A Kotlin enum class is Serializable through java.lang.Enum, so
      // an enum that is not also Parcelable takes the second branch.
      if (Parcelable::class.java.isAssignableFrom(CameraFragment.OwnerType::class.java)) {
        result.putParcelable("ownerType", this.ownerType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CameraFragment.OwnerType::class.java)) {
        result.putSerializable("ownerType", this.ownerType as Serializable)
      } else {
        // Reached only when OwnerType is neither Parcelable nor Serializable. Reading arguments
        // then throws instead of producing a Bundle without "ownerType".
        throw UnsupportedOperationException(CameraFragment.OwnerType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putLong("inspectionId", this.inspectionId)
      result.putBoolean("allowDrawingOver", this.allowDrawingOver)
      result.putBoolean("allowMultiple", this.allowMultiple)
      // folder is nullable and defaults to an empty string; a null passed in is stored as a null
      // string under "folder".
      result.putString("folder", this.folder)
      return result
    }
  }

  /**
   * Opens image annotation for one question, identified by its uuid within the given inspection.
   */
  private data class ActionInspectionFragmentToAnnotateImageFragment(
    val questionUuid: String,
    val inspectionId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_inspectionFragment_to_annotateImageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("questionUuid", this.questionUuid)
      result.putLong("inspectionId", this.inspectionId)
      return result
    }
  }

  /**
   * This holder and the done-screen holder below carry only the inspection id, each under the key
   * "inspectionId".
   */
  private data class ActionInspectionFragmentToOutlineFragment(
    val inspectionId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_inspectionFragment_to_outlineFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("inspectionId", this.inspectionId)
      return result
    }
  }

  private data class ActionInspectionFragmentToInspectionDoneFragment(
    val inspectionId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_inspectionFragment_to_inspectionDoneFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("inspectionId", this.inspectionId)
      return result
    }
  }

  /**
   * isOnline defaults to false and callerSource to IGNORE, so a call with just an id of 7 yields
   * id=7, isOnline=false, callerSource=IGNORE.
   */
  private data class ActionInspectionFragmentToActionDetailsFragment(
    val id: Long,
    val isOnline: Boolean = false,
    val callerSource: ActionSourceForAnalytics = ActionSourceForAnalytics.IGNORE
  ) : NavDirections {
    override val actionId: Int = R.id.action_inspectionFragment_to_actionDetailsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("id", this.id)
      result.putBoolean("isOnline", this.isOnline)
      // Same runtime type check as for the camera owner type, but with no else branch, so a type
      // that is neither Parcelable nor Serializable leaves "callerSource" out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(ActionSourceForAnalytics::class.java)) {
        result.putParcelable("callerSource", this.callerSource as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ActionSourceForAnalytics::class.java)) {
        result.putSerializable("callerSource", this.callerSource as Serializable)
      }
      return result
    }
  }

  /**
   * The property is named ARGSID but the value is written under the key "ARGS_ID". The destination
   * reads the key, not the property name. The default is 0.
   */
  private data class ActionInspectionFragmentToPauseInspection(
    val ARGSID: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_inspectionFragment_to_pauseInspection

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("ARGS_ID", this.ARGSID)
      return result
    }
  }

  /**
   * The action argument has no default here, so the caller must always say which InspectionAction
   * the onboarding belongs to.
   */
  private data class ActionInspectionFragmentToOnboardingFragment(
    val inspectionId: Long,
    val action: InspectionAction
  ) : NavDirections {
    override val actionId: Int = R.id.action_inspectionFragment_to_onboardingFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("inspectionId", this.inspectionId)
      // Same Parcelable-then-Serializable dispatch. Here the else throws, so reading arguments
      // fails for an action type that implements neither.
      if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
        result.putParcelable("action", this.action as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
        result.putSerializable("action", this.action as Serializable)
      } else {
        throw UnsupportedOperationException(InspectionAction::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionInspectionSelf(
    val id: Long,
    val action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
    val reload: Boolean = false,
    val todoId: Long = -1,
    val deadline: Long = -1,
    val callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
  ) : NavDirections {
    override val actionId: Int = R.id.action_inspection_self

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("id", this.id)
      // Neither enum-valued argument in this holder has a throwing fallback. A type that is
      // neither Parcelable nor Serializable is simply not put.
      if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
        result.putParcelable("action", this.action as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
        result.putSerializable("action", this.action as Serializable)
      }
      result.putBoolean("reload", this.reload)
      result.putLong("todoId", this.todoId)
      result.putLong("deadline", this.deadline)
      if (Parcelable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
        result.putParcelable("callerSource", this.callerSource as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
        result.putSerializable("callerSource", this.callerSource as Serializable)
      }
      return result
    }
  }

  /**
   * Each factory returns the NavDirections interface, so the concrete holder classes stay private
   * to this file.
   */
  companion object {
    /**
     * Parameters and defaults mirror the holder's constructor one to one and are passed
     * positionally, so their order must stay in step when either side changes.
     */
    public fun actionInspectionFragmentToCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections = ActionInspectionFragmentToCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    /**
     * Barcode scanning needs no arguments, so the library's ActionOnlyNavDirections holds just the
     * action id with an empty argument set.
     */
    public fun actionInspectionToBarcodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inspection_to_barcodeFragment)

    public fun actionInspectionFragmentToAnnotateImageFragment(questionUuid: String,
        inspectionId: Long): NavDirections = ActionInspectionFragmentToAnnotateImageFragment(questionUuid,
        inspectionId)

    public fun actionInspectionFragmentToOutlineFragment(inspectionId: Long): NavDirections =
        ActionInspectionFragmentToOutlineFragment(inspectionId)

    public fun actionInspectionFragmentToInspectionDoneFragment(inspectionId: Long): NavDirections =
        ActionInspectionFragmentToInspectionDoneFragment(inspectionId)

    public fun actionInspectionFragmentToActionDetailsFragment(
      id: Long,
      isOnline: Boolean = false,
      callerSource: ActionSourceForAnalytics = ActionSourceForAnalytics.IGNORE
    ): NavDirections = ActionInspectionFragmentToActionDetailsFragment(id, isOnline, callerSource)

    /**
     * The default of 0 is passed through and ends up under the "ARGS_ID" key.
     */
    public fun actionInspectionFragmentToPauseInspection(ARGSID: Long = 0): NavDirections =
        ActionInspectionFragmentToPauseInspection(ARGSID)

    public fun actionInspectionFragmentToOnboardingFragment(inspectionId: Long,
        action: InspectionAction): NavDirections =
        ActionInspectionFragmentToOnboardingFragment(inspectionId, action)

    /**
     * Every argument is passed explicitly to the holder, so the defaults declared here, not the
     * holder's, are the ones callers actually get.
     */
    public fun actionInspectionSelf(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1,
      deadline: Long = -1,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
    ): NavDirections = ActionInspectionSelf(id, action, reload, todoId, deadline, callerSource)

    /**
     * From here down, each function forwards its arguments unchanged to MainNavDirections, so the
     * global actions can also be reached through this class. Their action ids and Bundles come
     * from MainNavDirections, not from this file.
     */
    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1,
      deadline: Long = -1,
      callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
    ): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload,
        todoId, deadline, callerSource)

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
     * Takes the same parameters as the local camera action above, but routes through
     * MainNavDirections instead of R.id.action_inspectionFragment_to_cameraFragment.
     */
    public fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId,
        allowDrawingOver, allowMultiple, folder)

    public fun actionGlobalHomeFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeFragment()

    public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections
        = MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId,
        fileName, allowDrawingOver, folder)

    /**
     * The defaults, an empty message text and showOutbox false, are applied here before
     * forwarding.
     */
    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

    /**
     * itemParams may be null, which is also the default, and is forwarded as is.
     */
    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * All six parameters have defaults, so a bare call forwards inspectionId 0, actionId 0, site
     * 0, isEditingFromTodo false and folder null, together with the questionUuid default.
     */
    public fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0,
      questionUuid: String? = "null",
      actionId: Long = 0,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0
    ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId,
        questionUuid, actionId, isEditingFromTodo, folder, site)

    public fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

    /**
     * The three flags have no defaults and are all Booleans forwarded in this order, so a call
     * site that swaps two positions still compiles but sends the wrong flag.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired,
        isPaymentPastDue, hasSubscriptionEnded)
  }
}
