/*
 * Reports analytics page-visit and screen-view events for fragments that extend this class. The
 * analytics object is injected when the fragment attaches. `onCreate` then sends an optional
 * page-visit event naming where the user came from and where they are. `onResume` sends a
 * screen-view event each time. Both page names come from the navigation back stack's destination
 * labels, or from navigation arguments for some screens.
 */
package com.taltavel.androidnativeclient

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.taltavel.androidnativeclient.action.ActionDetailsFragment
import com.taltavel.androidnativeclient.analytics.LumiformAnalytics
import com.taltavel.androidnativeclient.commonlist.CommonListFragment
import com.taltavel.androidnativeclient.inspection.InspectionFragment
import javax.inject.Inject
import timber.log.Timber

open class LumiformAnalyticsBaseFragment : Fragment() {
    /**
     * Set in `onAttach`; reading it earlier throws because the property is `lateinit`.
     */
    @Inject
    lateinit var lumiformAnalytics: LumiformAnalytics
    /**
     * Taken from the runtime class, so each subclass reports its own simple name by default.
     */
    private val className = javaClass.simpleName

    enum class InspectionSourceForAnalytics {
        HOME_MY_TODOS, HOME_STARTED, HOME_TEMPLATES, INDEX_TEMPLATES, INDEX_PENDING, INDEX_DRAFTS, REPORT, IGNORE
    }

    enum class ActionSourceForAnalytics {
        HOME_MY_TODOS, HOME_STARTED, INDEX_MYISSUE, IN_FORM, IGNORE
    }

    /**
     * `onAttach` runs before `onCreate`, so injecting here makes the analytics object usable in
     * `onCreate`.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as MyApplication).appComponent.inject(this)
    }

    /**
     * Subclasses return false to skip the automatic page-visit event.
     */
    open fun shouldAutomaticSendPageVisitEvent(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldAutomaticSendPageVisitEvent()) {
            // Runs whenever `onCreate` runs, including when the fragment is recreated.
            lumiformAnalytics.sendPageVisitEvent(resolveFromPage(), resolveDestinationPage())
        }
    }

    open fun screenName(): String {
        return className
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, such as returning from another screen, unlike the page-visit
        // event.
        lumiformAnalytics.sendScreenViewEvent(resolveDestinationPage(), screenName())
    }

    /**
     * The shared list screen gets a name from its `listOf` argument; every other screen uses the
     * current destination's label.
     */
    protected fun resolveDestinationPage(): String {
        try {
            if (this.isCommonListFragment()) {
                val commonListFragment = this as CommonListFragment
                return when (commonListFragment.args.listOf) {
                    MainActionFragment.ListOf.TODO -> commonListFragment.getString(R.string.label_index_pending)
                    MainActionFragment.ListOf.STARTED -> commonListFragment.getString(R.string.label_index_draft)
                    MainActionFragment.ListOf.TEMPLATES -> commonListFragment.getString(R.string.label_index_start_with_template)
                    MainActionFragment.ListOf.DONE -> commonListFragment.getString(R.string.label_index_done)
                    MainActionFragment.ListOf.ISSUES -> commonListFragment.getString(R.string.label_index_issue)
                    else -> ""
                }
            } else {
                return findNavController().currentBackStackEntry?.destination?.label.toString()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        return ""
    }

    protected fun resolveFromPage(): String {
        try {
            // The label check picks the screen, and the `is` check allows `args` to be read from
            // the subclass.
            if (this.isInspectionFragment() && this is InspectionFragment) {
                return this.args.callerSource.name
            }
            if (this.isActionDetailsFragment() && this is ActionDetailsFragment) {
                return this.args.callerSource.name
            }

            // The previous back-stack entry is the screen that navigated here.
            return findNavController().previousBackStackEntry?.destination?.label.toString()
        } catch (e: Exception) {
            Timber.d(e)
        }
        return ""
    }

    /**
     * Each screen is recognised by comparing the current destination label with a string resource.
     */
    private fun isActionDetailsFragment() =
        findNavController().currentBackStackEntry?.destination?.label.toString() == getString(R.string.label_action)

    private fun isInspectionFragment() =
        findNavController().currentBackStackEntry?.destination?.label.toString() == getString(R.string.label_inspection)

    private fun isCommonListFragment() =
        findNavController().currentBackStackEntry?.destination?.label.toString() == getString(R.string.label_common_list)

}
