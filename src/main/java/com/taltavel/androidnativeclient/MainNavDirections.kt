/*
 * Builds the `NavDirections` objects for the app's global navigation actions. Each companion
 * factory returns one of two kinds of object. Some return an `ActionOnlyNavDirections` holding
 * just an action id. The rest return a private immutable data class that keeps typed arguments and
 * packs them into a `Bundle` under fixed string keys whenever `arguments` is read. Custom types go
 * in as Parcelable when their class implements it, otherwise as Serializable. For some types, a
 * class that is neither throws `UnsupportedOperationException`. For `InspectionAction`,
 * `InspectionSourceForAnalytics` and `Params`, that key is simply left unset instead.
 */
package com.taltavel.androidnativeclient

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.Params
import com.taltavel.androidnativeclient.photopicker.CameraFragment
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated. It acts only as a namespace for
 * the nested direction classes and the companion factories that build them.
 */
class MainNavDirections private constructor() {
  private data class ActionGlobalToInspectionFragment(
    public val id: Long,
    public val action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
    public val reload: Boolean = false,
    public val todoId: Long = -1,
    public val deadline: Long = -1,
    public val callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
        LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
  ) : NavDirections {
    /**
     * Navigation resolves the destination from this resource id. The Bundle keys below must match
     * the argument names that destination declares.
     */
    public override val actionId: Int = R.id.action_global_to_inspectionFragment

    /**
     * The getter builds a new Bundle on every read. Mutating one returned Bundle therefore never
     * changes what a later read returns.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // The check runs on the declared class, not the value. Parcelable is tested first, so a
        // type implementing both interfaces goes through `putParcelable`. If the class is neither,
        // no "action" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        }
        result.putBoolean("reload", this.reload)
        result.putLong("todoId", this.todoId)
        result.putLong("deadline", this.deadline)
        // Same two-step check as for "action". When the type matches neither interface,
        // "callerSource" is left out of the Bundle and no exception is thrown.
        if (Parcelable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics::class.java)) {
          result.putParcelable("callerSource", this.callerSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics::class.java)) {
          result.putSerializable("callerSource", this.callerSource as Serializable)
        }
        return result
      }
  }

  /**
   * Carries one `ListOf` value, stored under the key "origin" rather than "listOf" as in the four
   * index directions below.
   */
  private data class ActionGlobalIndexFilter(
    public val origin: MainActionFragment.ListOf
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_indexFilter

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // An enum class is Serializable through `java.lang.Enum`. An enum therefore reaches the
        // second branch unless it also implements Parcelable. The throw is hit only by a type that
        // is neither.
        if (Parcelable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          throw UnsupportedOperationException(MainActionFragment.ListOf::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This class and the next four share one shape: a single `ListOf` stored under "listOf". They
   * differ only in the action id, so each index destination must declare an argument named
   * "listOf".
   */
  private data class ActionGlobalTemplateIndexFragment(
    public val listOf: MainActionFragment.ListOf
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_templateIndexFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
          result.putParcelable("listOf", this.listOf as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
          result.putSerializable("listOf", this.listOf as Serializable)
        } else {
          throw UnsupportedOperationException(MainActionFragment.ListOf::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same `ListOf` packing as the template index direction, aimed at the pending index destination.
   */
  private data class ActionGlobalPendingIndexFragment(
    public val listOf: MainActionFragment.ListOf
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_pendingIndexFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
          result.putParcelable("listOf", this.listOf as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
          result.putSerializable("listOf", this.listOf as Serializable)
        } else {
          throw UnsupportedOperationException(MainActionFragment.ListOf::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same `ListOf` packing, aimed at the started index destination.
   */
  private data class ActionGlobalStartedIndexFragment(
    public val listOf: MainActionFragment.ListOf
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_startedIndexFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
          result.putParcelable("listOf", this.listOf as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
          result.putSerializable("listOf", this.listOf as Serializable)
        } else {
          throw UnsupportedOperationException(MainActionFragment.ListOf::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same `ListOf` packing, aimed at the done index destination.
   */
  private data class ActionGlobalDoneIndexFragment(
    public val listOf: MainActionFragment.ListOf
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_doneIndexFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
          result.putParcelable("listOf", this.listOf as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
          result.putSerializable("listOf", this.listOf as Serializable)
        } else {
          throw UnsupportedOperationException(MainActionFragment.ListOf::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same `ListOf` packing, aimed at the issues index destination.
   */
  private data class ActionGlobalIssuesIndexFragment(
    public val listOf: MainActionFragment.ListOf
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_issuesIndexFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
          result.putParcelable("listOf", this.listOf as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
          result.putSerializable("listOf", this.listOf as Serializable)
        } else {
          throw UnsupportedOperationException(MainActionFragment.ListOf::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Camera arguments. `inspectionId` defaults to 0 and `folder` to an empty string. `folder` is
   * nullable, so a caller may still pass null explicitly.
   */
  private data class ActionGlobalCameraFragment(
    public val uuid: String,
    public val ownerType: CameraFragment.OwnerType,
    public val inspectionId: Long = 0,
    public val allowDrawingOver: Boolean,
    public val allowMultiple: Boolean,
    public val folder: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_cameraFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // `OwnerType` takes the strict path. A class that is neither Parcelable nor Serializable
        // throws here, when `arguments` is read, not when the direction is built.
        if (Parcelable::class.java.isAssignableFrom(CameraFragment.OwnerType::class.java)) {
          result.putParcelable("ownerType", this.ownerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraFragment.OwnerType::class.java)) {
          result.putSerializable("ownerType", this.ownerType as Serializable)
        } else {
          throw UnsupportedOperationException(CameraFragment.OwnerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("inspectionId", this.inspectionId)
        result.putBoolean("allowDrawingOver", this.allowDrawingOver)
        result.putBoolean("allowMultiple", this.allowMultiple)
        // `putString` accepts null. A null `folder` is stored as a present key with a null value,
        // and the receiver's `getString` returns null rather than "".
        result.putString("folder", this.folder)
        return result
      }
  }

  /**
   * Both strings are non-null, so the receiving destination always finds real values under
   * "fileName" and "folder".
   */
  private data class ActionGlobalFullScreenImageFragment(
    public val fileName: String,
    public val folder: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_fullScreenImageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fileName", this.fileName)
        result.putString("folder", this.folder)
        return result
      }
  }

  /**
   * Unlike the camera direction, `allowDrawingOver` defaults to true here. A caller that omits it
   * gets drawing enabled.
   */
  private data class ActionGlobalReviewImageFragment(
    public val uuid: String,
    public val inspectionId: Long = 0,
    public val fileName: String,
    public val allowDrawingOver: Boolean = true,
    public val folder: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_reviewImageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        result.putLong("inspectionId", this.inspectionId)
        result.putString("fileName", this.fileName)
        result.putBoolean("allowDrawingOver", this.allowDrawingOver)
        result.putString("folder", this.folder)
        return result
      }
  }

  /**
   * Both arguments have defaults. A bare call yields messageText "" and showOutbox false, both
   * always written.
   */
  private data class ActionGlobalToMessageDialog(
    public val messageText: String = "",
    public val showOutbox: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_messageDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("messageText", this.messageText)
        result.putBoolean("showOutbox", this.showOutbox)
        return result
      }
  }

  /**
   * `itemParams` is nullable, and the casts to `Parcelable?` or `Serializable?` let null through.
   * A null value is stored under "itemParams" as a present key holding null.
   */
  private data class ActionGlobalToAutomaticActionDetails(
    public val itemParams: Params? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_automaticActionDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // If `Params` implements neither interface, "itemParams" is never written, whether or not
        // a value was given.
        if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
          result.putParcelable("itemParams", this.itemParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
          result.putSerializable("itemParams", this.itemParams as Serializable?)
        }
        return result
      }
  }

  /**
   * Both strings may be null. Each is still written as a key with a null value, never skipped.
   */
  private data class ActionGlobalToAddExplanationDialog(
    public val itemUuid: String? = null,
    public val notes: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_addExplanationDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("itemUuid", this.itemUuid)
        result.putString("notes", this.notes)
        return result
      }
  }

  /**
   * The default for `questionUuid` is the four-letter text "null", not a null reference. With no
   * argument, `getString` on the receiver returns that text.
   */
  private data class ActionGlobalToActionFormBottomSheet(
    public val inspectionId: Long = 0,
    public val questionUuid: String? = "null",
    public val targetActionId: Long = 0,
    public val isEditingFromTodo: Boolean = false,
    public val folder: String? = null,
    public val site: Long = 0
  ) : NavDirections {
    /**
     * This `actionId` is the `NavDirections` property. That is why the passed id is held in
     * `targetActionId` and written under the key "actionId" below.
     */
    public override val actionId: Int = R.id.action_global_to_actionFormBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("inspectionId", this.inspectionId)
        result.putString("questionUuid", this.questionUuid)
        // Example: `actionGlobalToActionFormBottomSheet(actionId = 7)` puts 7 under "actionId",
        // while the direction's own `actionId` stays the resource id.
        result.putLong("actionId", this.targetActionId)
        result.putBoolean("isEditingFromTodo", this.isEditingFromTodo)
        result.putString("folder", this.folder)
        result.putLong("site", this.site)
        return result
      }
  }

  /**
   * Three required flags with no defaults. Every call must state each one, and all three are
   * always written.
   */
  private data class ActionGlobalToEndTrialFragment(
    public val isTrialExpired: Boolean,
    public val isPaymentPastDue: Boolean,
    public val hasSubscriptionEnded: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_endTrialFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isTrialExpired", this.isTrialExpired)
        result.putBoolean("isPaymentPastDue", this.isPaymentPastDue)
        result.putBoolean("hasSubscriptionEnded", this.hasSubscriptionEnded)
        return result
      }
  }

  /**
   * The factories are the only way to build these directions from outside. Their parameter
   * defaults repeat those in the data classes, so a default changed in one place must be changed
   * in the other.
   */
  public companion object {
    public fun actionGlobalToInspectionFragment(
      id: Long,
      action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
      reload: Boolean = false,
      todoId: Long = -1,
      deadline: Long = -1,
      callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics =
          LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
    ): NavDirections = ActionGlobalToInspectionFragment(id, action, reload, todoId, deadline,
        callerSource)

    /**
     * `ActionOnlyNavDirections` carries just the action id with an empty argument Bundle. The
     * report bug destination gets no arguments from here.
     */
    public fun actionGlobalReportBugFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_reportBugFragment)

    /**
     * Wraps `origin` without checking it. Any packing failure for `ListOf` surfaces only later,
     * when navigation reads `arguments`.
     */
    public fun actionGlobalIndexFilter(origin: MainActionFragment.ListOf): NavDirections =
        ActionGlobalIndexFilter(origin)

    public fun actionGlobalTemplateIndexFragment(listOf: MainActionFragment.ListOf): NavDirections =
        ActionGlobalTemplateIndexFragment(listOf)

    public fun actionGlobalPendingIndexFragment(listOf: MainActionFragment.ListOf): NavDirections =
        ActionGlobalPendingIndexFragment(listOf)

    public fun actionGlobalStartedIndexFragment(listOf: MainActionFragment.ListOf): NavDirections =
        ActionGlobalStartedIndexFragment(listOf)

    public fun actionGlobalDoneIndexFragment(listOf: MainActionFragment.ListOf): NavDirections =
        ActionGlobalDoneIndexFragment(listOf)

    public fun actionGlobalIssuesIndexFragment(listOf: MainActionFragment.ListOf): NavDirections =
        ActionGlobalIssuesIndexFragment(listOf)

    /**
     * Action-only direction; the profile destination receives no arguments.
     */
    public fun actionGlobalProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_profileFragment)

    /**
     * Action-only direction with no arguments for the notifications destination.
     */
    public fun actionGlobalNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_notificationsFragment)

    /**
     * Action-only direction with no arguments for the outbox destination.
     */
    public fun actionGlobalOutboxFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_outboxFragment)

    /**
     * `inspectionId` has a default, but the parameters after it do not. To skip it, callers must
     * pass `allowDrawingOver` and `allowMultiple` by name.
     */
    public fun actionGlobalCameraFragment(
      uuid: String,
      ownerType: CameraFragment.OwnerType,
      inspectionId: Long = 0,
      allowDrawingOver: Boolean,
      allowMultiple: Boolean,
      folder: String? = ""
    ): NavDirections = ActionGlobalCameraFragment(uuid, ownerType, inspectionId, allowDrawingOver,
        allowMultiple, folder)

    /**
     * Action-only direction with no arguments for the home destination.
     */
    public fun actionGlobalHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_homeFragment)

    /**
     * Both parameters are required and passed straight through, in order, to the data class.
     */
    public fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections =
        ActionGlobalFullScreenImageFragment(fileName, folder)

    /**
     * As with the camera factory, a defaulted `inspectionId` sits before the required `fileName`.
     * Omitting it needs named arguments.
     */
    public fun actionGlobalReviewImageFragment(
      uuid: String,
      inspectionId: Long = 0,
      fileName: String,
      allowDrawingOver: Boolean = true,
      folder: String? = ""
    ): NavDirections = ActionGlobalReviewImageFragment(uuid, inspectionId, fileName,
        allowDrawingOver, folder)

    /**
     * The parameter defaults match the data class, so calling with no arguments gives the same
     * Bundle as passing "" and false.
     */
    public fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
        NavDirections = ActionGlobalToMessageDialog(messageText, showOutbox)

    /**
     * Passing nothing gives a null `itemParams`, which is then stored as a null value if `Params`
     * is Parcelable or Serializable.
     */
    public fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
        ActionGlobalToAutomaticActionDetails(itemParams)

    /**
     * Either value may be null. Both are forwarded unchanged and written as keys holding null.
     */
    public fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
        NavDirections = ActionGlobalToAddExplanationDialog(itemUuid, notes)

    /**
     * The parameter `actionId` is passed by position into `targetActionId`. Reordering the
     * constructor parameters would silently swap values of the same type.
     */
    public fun actionGlobalToActionFormBottomSheet(
      inspectionId: Long = 0,
      questionUuid: String? = "null",
      actionId: Long = 0,
      isEditingFromTodo: Boolean = false,
      folder: String? = null,
      site: Long = 0
    ): NavDirections = ActionGlobalToActionFormBottomSheet(inspectionId, questionUuid,
        actionId, isEditingFromTodo, folder, site)

    /**
     * Action-only direction with no arguments.
     */
    public fun actionGlobalToSe(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_se)

    /**
     * All three flags are forwarded in the same order. Swapping positional arguments of this
     * all-Boolean signature would compile but pass the wrong flags.
     */
    public fun actionGlobalToEndTrialFragment(
      isTrialExpired: Boolean,
      isPaymentPastDue: Boolean,
      hasSubscriptionEnded: Boolean
    ): NavDirections = ActionGlobalToEndTrialFragment(isTrialExpired, isPaymentPastDue,
        hasSubscriptionEnded)
  }
}
