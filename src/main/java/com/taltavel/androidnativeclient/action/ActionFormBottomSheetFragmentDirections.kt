/*
 * Offers the navigation directions available from the action form bottom sheet as factory
 * functions, each returning a NavDirections for a caller to navigate with. Two are local to this
 * screen. One takes no arguments; the other builds the private IssueToCamera, which packs its
 * fields into a Bundle only when arguments is read. Every other factory forwards its parameters
 * unchanged, in the same order, to the MainNavDirections function of the same name. Callers on
 * this screen can therefore reach those global destinations through one class.
 */
package com.taltavel.androidnativeclient.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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
 * The private constructor leaves the companion functions as the only entry points, and nothing
 * here ever creates an instance.
 */
class ActionFormBottomSheetFragmentDirections private constructor() {
    /**
     * Private, so it is created only through issueToCamera, which passes all six parameters
     * positionally in declaration order. Its own defaults therefore matter only for direct
     * construction inside this class.
     */
    private data class IssueToCamera(
        val uuid: String,
		val ownerType: CameraFragment.OwnerType,
		val inspectionId: Long = 0,
		val allowDrawingOver: Boolean,
		val allowMultiple: Boolean,
		val folder: String? = ""
    ) : NavDirections {
        /**
         * This Int is the navigation action resource and is unrelated to the Long actionId
         * argument of ActionFormBottomSheetFragmentArgs.
         */
        override val actionId: Int = R.id.issue_to_camera

        /**
         * Written as a getter, so a fresh Bundle is built on every read, and changes made to one
         * returned Bundle do not carry into the next.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("uuid", this.uuid)
            // The type is checked when arguments are built, not when the directions object is
            // created. Parcelable wins over Serializable. A Kotlin enum passes the Serializable
            // branch because java.lang.Enum implements Serializable. Any other type throws only
            // when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(CameraFragment.OwnerType::class.java)) {
                result.putParcelable("ownerType", this.ownerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CameraFragment.OwnerType::class.java)) {
                result.putSerializable("ownerType", this.ownerType as Serializable)
            } else {
                throw UnsupportedOperationException(CameraFragment.OwnerType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Keys match the parameter names. A null folder is still written, so the key stays
            // present with a null value.
            result.putLong("inspectionId", this.inspectionId)
            result.putBoolean("allowDrawingOver", this.allowDrawingOver)
            result.putBoolean("allowMultiple", this.allowMultiple)
            result.putString("folder", this.folder)
            return result
        }
    }

    companion object {
        /**
         * Carries no arguments, so its arguments Bundle is empty and only the action id selects
         * the destination.
         */
        fun actionToSelectAssigneeBottomSheetFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_selectAssigneeBottomSheetFragment)

        /**
         * Takes the same parameters and defaults as actionGlobalCameraFragment below, but
         * navigates through this screen's own issue_to_camera action instead of the global action.
         */
        fun issueToCamera(
            uuid: String,
		ownerType: CameraFragment.OwnerType,
		inspectionId: Long = 0,
		allowDrawingOver: Boolean,
		allowMultiple: Boolean,
		folder: String? = ""
        ): NavDirections = IssueToCamera(
            uuid,
		ownerType,
		inspectionId,
		allowDrawingOver,
		allowMultiple,
		folder)

        fun actionGlobalToInspectionFragment(
            id: Long,
		action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
		reload: Boolean = false,
		todoId: Long = -1,
		deadline: Long = -1,
		callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
        ):
                NavDirections = MainNavDirections.actionGlobalToInspectionFragment(
            id,
		action,
		reload,
		todoId,
		deadline,
		callerSource)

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

        fun actionGlobalProfileFragment(): NavDirections =
                MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalNotificationsFragment(): NavDirections =
                MainNavDirections.actionGlobalNotificationsFragment()

        fun actionGlobalOutboxFragment(): NavDirections =
                MainNavDirections.actionGlobalOutboxFragment()

        fun actionGlobalCameraFragment(
            uuid: String,
		ownerType: CameraFragment.OwnerType,
		inspectionId: Long = 0,
		allowDrawingOver: Boolean,
		allowMultiple: Boolean,
		folder: String? = ""
        ): NavDirections = MainNavDirections.actionGlobalCameraFragment(
            uuid,
		ownerType,
		inspectionId,
		allowDrawingOver,
		allowMultiple,
		folder)

        fun actionGlobalHomeFragment(): NavDirections =
                MainNavDirections.actionGlobalHomeFragment()

        fun actionGlobalFullScreenImageFragment(fileName: String, folder: String):
                NavDirections = MainNavDirections.actionGlobalFullScreenImageFragment(fileName,
                folder)

        /**
         * allowDrawingOver defaults to true here, whereas both camera factories require the caller
         * to pass it.
         */
        fun actionGlobalReviewImageFragment(
            uuid: String,
		inspectionId: Long = 0,
		fileName: String,
		allowDrawingOver: Boolean = true,
		folder: String? = ""
        ): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(
            uuid,
		inspectionId,
		fileName,
		allowDrawingOver,
		folder)

        /**
         * Both parameters have defaults, so this can be called with no arguments at all.
         */
        fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false):
                NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText,
                showOutbox)

        fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections =
                MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

        fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null):
                NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

        /**
         * Its defaults mirror ActionFormBottomSheetFragmentArgs, including the string "null" for
         * questionUuid. Omitted parameters therefore take the same values that fromBundle in that
         * class uses for a missing key.
         */
        fun actionGlobalToActionFormBottomSheet(
            inspectionId: Long = 0,
		questionUuid: String? = "null",
		actionId: Long = 0,
		isEditingFromTodo: Boolean = false,
		folder: String? = null,
		site: Long = 0
        ): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(
            inspectionId,
		questionUuid,
		actionId,
		isEditingFromTodo,
		folder,
		site)

        fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

        /**
         * All three flags are required and are passed on in order. Swapping two Boolean arguments
         * would still compile, so named arguments guard against mix-ups.
         */
        fun actionGlobalToEndTrialFragment(
            isTrialExpired: Boolean,
		isPaymentPastDue: Boolean,
		hasSubscriptionEnded: Boolean
        ): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(
            isTrialExpired,
		isPaymentPastDue,
		hasSubscriptionEnded)
    }
}
