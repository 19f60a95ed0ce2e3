package com.taltavel.androidnativeclient.mytodos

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
 * The private constructor stops anyone from creating an instance, so every request comes from the
 * companion factories.
 */
class MyTodosListFragmentDirections private constructor() {
    /**
     * As a data class, two requests with equal fields compare equal. The defaults here
     * (CREATE_FROM_CHECKLIST, false, -1L, -1L, IGNORE) are the values used when a caller omits an
     * argument, and they match the factory defaults below.
     */
    private data class MyTodosListFragmentToInspectionFragment(val id: Long, val action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST, val reload: Boolean = false, val todoId: Long = -1L, val deadline: Long = -1L, val callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE) : NavDirections {
        override val actionId: Int = R.id.myTodosListFragment_to_inspectionFragment

        /**
         * This is a getter, so each read builds a new Bundle from the current fields. The key
         * strings must match the names the inspection destination reads, or that argument will not
         * be found there.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("id", this.id)
            // The check runs against the enum's class at runtime, and Parcelable is tested first
            // so it wins if the type implements both. A Kotlin enum already extends
            // java.lang.Enum, which is Serializable, so the second branch catches it when it is
            // not Parcelable.
            if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
                result.putParcelable("action", this.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
                result.putSerializable("action", this.action as Serializable)
            }
            result.putBoolean("reload", this.reload)
            result.putLong("todoId", this.todoId)
            result.putLong("deadline", this.deadline)
            // The same Parcelable-then-Serializable choice is made for the analytics source,
            // stored under "callerSource".
            if (Parcelable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics::class.java)) {
                result.putParcelable("callerSource", this.callerSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics::class.java)) {
                result.putSerializable("callerSource", this.callerSource as Serializable)
            }
            return result
        }
    }

    /**
     * This request opens action details for the given id. isOnline defaults to false and
     * callerSource defaults to IGNORE.
     */
    private data class MyTodosListFragmentToActionDetailsFragment(val id: Long, val isOnline: Boolean = false, val callerSource: LumiformAnalyticsBaseFragment.ActionSourceForAnalytics = LumiformAnalyticsBaseFragment.ActionSourceForAnalytics.IGNORE) : NavDirections {
        override val actionId: Int = R.id.myTodosListFragment_to_actionDetailsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putBoolean("isOnline", this.isOnline)
            // The action-source enum goes through the same runtime type check as above before it
            // is put in the Bundle.
            if (Parcelable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.ActionSourceForAnalytics::class.java)) {
                result.putParcelable("callerSource", this.callerSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.ActionSourceForAnalytics::class.java)) {
                result.putSerializable("callerSource", this.callerSource as Serializable)
            }
            return result
        }
    }

    /**
     * The Kotlin property is named ARGSID, but it is written under the Bundle key "ARGS_ID", which
     * is the name the dialog must read. It defaults to 0L.
     */
    private data class MyTodosListFragmentToTodoMoreDialog(val ARGSID: Long = 0L) : NavDirections {
        override val actionId: Int = R.id.myTodosListFragment_to_todoMoreDialog

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("ARGS_ID", this.ARGSID)
            return result
        }
    }

    companion object {
        fun myTodosListFragmentToInspectionFragment(id: Long, action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST, reload: Boolean = false, todoId: Long = -1L, deadline: Long = -1L, callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE): NavDirections = MyTodosListFragmentToInspectionFragment(id, action, reload, todoId, deadline, callerSource)

        fun myTodosListFragmentToActionDetailsFragment(id: Long, isOnline: Boolean = false, callerSource: LumiformAnalyticsBaseFragment.ActionSourceForAnalytics = LumiformAnalyticsBaseFragment.ActionSourceForAnalytics.IGNORE): NavDirections = MyTodosListFragmentToActionDetailsFragment(id, isOnline, callerSource)

        fun myTodosListFragmentToTodoMoreDialog(ARGSID: Long = 0L): NavDirections = MyTodosListFragmentToTodoMoreDialog(ARGSID)

        /**
         * This leads to the same inspection screen as the factory above, but it takes the global
         * action defined in MainNavDirections instead of this screen's own action id.
         */
        fun actionGlobalToInspectionFragment(id: Long, action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST, reload: Boolean = false, todoId: Long = -1L, deadline: Long = -1L, callerSource: LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE): NavDirections = MainNavDirections.actionGlobalToInspectionFragment(id, action, reload, todoId, deadline, callerSource)

        fun actionGlobalReportBugFragment(): NavDirections = MainNavDirections.actionGlobalReportBugFragment()

        fun actionGlobalIndexFilter(origin: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalIndexFilter(origin)

        fun actionGlobalTemplateIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalTemplateIndexFragment(listOf)

        fun actionGlobalPendingIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalPendingIndexFragment(listOf)

        fun actionGlobalStartedIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalStartedIndexFragment(listOf)

        fun actionGlobalDoneIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalDoneIndexFragment(listOf)

        fun actionGlobalIssuesIndexFragment(listOf: MainActionFragment.ListOf): NavDirections = MainNavDirections.actionGlobalIssuesIndexFragment(listOf)

        fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalNotificationsFragment(): NavDirections = MainNavDirections.actionGlobalNotificationsFragment()

        fun actionGlobalOutboxFragment(): NavDirections = MainNavDirections.actionGlobalOutboxFragment()

        /**
         * uuid, ownerType, allowDrawingOver and allowMultiple have no defaults and must always be
         * passed. inspectionId falls back to 0L and folder falls back to an empty string.
         */
        fun actionGlobalCameraFragment(uuid: String, ownerType: CameraFragment.OwnerType, inspectionId: Long = 0L, allowDrawingOver: Boolean, allowMultiple: Boolean, folder: String? = ""): NavDirections = MainNavDirections.actionGlobalCameraFragment(uuid, ownerType, inspectionId, allowDrawingOver, allowMultiple, folder)

        fun actionGlobalHomeFragment(): NavDirections = MainNavDirections.actionGlobalHomeFragment()

        fun actionGlobalFullScreenImageFragment(fileName: String, folder: String): NavDirections = MainNavDirections.actionGlobalFullScreenImageFragment(fileName, folder)

        /**
         * This differs from the camera request by needing a fileName, and allowDrawingOver
         * defaults to true here.
         */
        fun actionGlobalReviewImageFragment(uuid: String, inspectionId: Long = 0L, fileName: String, allowDrawingOver: Boolean = true, folder: String? = ""): NavDirections = MainNavDirections.actionGlobalReviewImageFragment(uuid, inspectionId, fileName, allowDrawingOver, folder)

        fun actionGlobalToMessageDialog(messageText: String = "", showOutbox: Boolean = false): NavDirections = MainNavDirections.actionGlobalToMessageDialog(messageText, showOutbox)

        fun actionGlobalToAutomaticActionDetails(itemParams: Params? = null): NavDirections = MainNavDirections.actionGlobalToAutomaticActionDetails(itemParams)

        fun actionGlobalToAddExplanationDialog(itemUuid: String? = null, notes: String? = null): NavDirections = MainNavDirections.actionGlobalToAddExplanationDialog(itemUuid, notes)

        /**
         * Every argument has a default, so a call with no arguments is valid. All six values are
         * handed unchanged to MainNavDirections.
         */
        fun actionGlobalToActionFormBottomSheet(inspectionId: Long = 0L, questionUuid: String? = "null", actionId: Long = 0L, isEditingFromTodo: Boolean = false, folder: String? = null, site: Long = 0L): NavDirections = MainNavDirections.actionGlobalToActionFormBottomSheet(inspectionId, questionUuid, actionId, isEditingFromTodo, folder, site)

        fun actionGlobalToSe(): NavDirections = MainNavDirections.actionGlobalToSe()

        /**
         * All three subscription flags are required and are forwarded as given, with no defaults.
         */
        fun actionGlobalToEndTrialFragment(isTrialExpired: Boolean, isPaymentPastDue: Boolean, hasSubscriptionEnded: Boolean): NavDirections = MainNavDirections.actionGlobalToEndTrialFragment(isTrialExpired, isPaymentPastDue, hasSubscriptionEnded)
    }
}
