/*
 * Shared base for list screens that show one of five kinds of cards (to-do, started, done, issues
 * or templates), picked by the navigation argument listOf. A subclass supplies navId, from which
 * the view model is built lazily; onCreateView binds that view model to the layout, and
 * onViewCreated calls start with the list kind and then observes its LiveData to switch between
 * the list, the empty state, the error text and two progress indicators. Card taps reach this
 * fragment through the paged adapter's listeners and are routed to report, inspection or action
 * screens by list kind. Every filter LiveData feeds one check that tints the filter button.
 */
package com.taltavel.androidnativeclient.commonlist

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.ActionSourceForAnalytics
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainActionFragment.ListOf.DONE
import com.taltavel.androidnativeclient.MainActionFragment.ListOf.ISSUES
import com.taltavel.androidnativeclient.MainActionFragment.ListOf.STARTED
import com.taltavel.androidnativeclient.MainActionFragment.ListOf.TEMPLATES
import com.taltavel.androidnativeclient.MainActionFragment.ListOf.TODO
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.CommonListFragmentBinding
import com.taltavel.androidnativeclient.di.createCommonListViewModel
import com.taltavel.androidnativeclient.extensions.setVisible
import com.taltavel.androidnativeclient.home.FreePlanIndicator
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.navigateSafe

abstract class CommonListFragment : MainActionFragment() {
    /**
     * Passed to createCommonListViewModel the first time commonListViewModel is read, so a
     * subclass must have it ready by onCreateView.
     */
    abstract val navId: Int

    /**
     * Lazy, so navId is read after the subclass is fully constructed; a plain initializer would
     * run during superclass initialization, before the subclass has set its override.
     */
    protected val commonListViewModel by lazy {
        createCommonListViewModel(navId)
    }

    /**
     * Read from the fragment's arguments; listOf decides every per-kind branch below.
     */
    val args: CommonListFragmentArgs by navArgs()

    override fun searchStringFilter(query: String) {
        commonListViewModel.filterQuery(query)
    }

    override fun openFilter() {
        // Templates have no filter screen; every other kind opens the global filter destination
        // with the current list kind.
        if (args.listOf != TEMPLATES)
            findNavController().navigateSafe(MainNavDirections.actionGlobalIndexFilter(args.listOf))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<CommonListFragmentBinding>(
                inflater,
                R.layout.common_list_fragment,
                container,
                false
            ).apply {
                // With a lifecycle owner set, LiveData used in the layout's binding expressions
                // updates the views; without one those bound values would stay at their first
                // state.
                lifecycleOwner = this@CommonListFragment
                viewModel = commonListViewModel
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = commonListViewModel
        // Pull-to-refresh asks the view model to reload; the spinner itself is driven by
        // showProgress below.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener { viewModel.refresh() }

        if (args.listOf == TEMPLATES) {
            // Matches openFilter, which does nothing for templates.
            requireView().findViewById<ImageView>(R.id.showFiltersButton).visibility = View.GONE
        }

        // Starts hidden; only the error observer shows it again.
        requireView().findViewById<TextView>(R.id.commonListErrorMessage).visibility =
            View.GONE
        // Observers are attached after start, but LiveData hands its latest value to each new
        // active observer, so values set during start still arrive.
        viewModel.start(args.listOf)

        // Only true is handled; false leaves the views as they are, and it is the cards observer
        // that brings the main layout back.
        viewModel.emptyList.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty) {
                requireView().findViewById<RelativeLayout>(R.id.commonListMainLayout).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.emptyStateArea).visibility =
                    View.VISIBLE
                // Because the when is used as a value it must cover every list kind, so adding a
                // kind will not compile until it is handled here.
                requireView().findViewById<TextView>(R.id.emptyText).text = when (args.listOf) {
                    TODO -> getString(R.string.empty_todos)
                    STARTED -> getString(R.string.empty_started)
                    // Templates keep the text already set in the layout
                    TEMPLATES -> requireView().findViewById<TextView>(R.id.emptyText).text
                    DONE -> getString(R.string.empty_done)
                    ISSUES -> getString(R.string.empty_issues)
                }
                // One illustration per list kind, chosen the same way as the text above.
                requireView().findViewById<ImageView>(R.id.emptyImage).setImageResource(
                    when (args.listOf) {
                        TODO -> R.drawable.ic_pending
                        STARTED -> R.drawable.ic_drafts
                        TEMPLATES -> R.drawable.ic_template
                        DONE -> R.drawable.ic_done
                        ISSUES -> R.drawable.ic_issues
                    }
                )
            }
        }

        // Only the issues list uses this button; it is shown or hidden with canRaiseIssue, and its
        // click listener is set again on each emission.
        viewModel.canRaiseIssue.observe(viewLifecycleOwner) { canRaiseIssue ->
            if (args.listOf == ISSUES) {
                requireView().findViewById<FloatingActionButton>(R.id.addActionFab)
                    .setVisible(canRaiseIssue)
                requireView().findViewById<FloatingActionButton>(R.id.addActionFab)
                    .setOnClickListener {
                        // Logs a page visit with the INDEX_MYISSUE source name before opening the
                        // form.
                        lumiformAnalytics.sendPageVisitEvent(
                            ActionSourceForAnalytics.INDEX_MYISSUE.name,
                            "Edit issue"
                        )
                        findNavController().navigate(
                            MainNavDirections.actionGlobalToActionFormBottomSheet()
                        )
                    }
            }
        }

        viewModel.canSelectTemplate.observe(viewLifecycleOwner) { canSelectTemplate ->
            if (args.listOf == TEMPLATES) {
                // The add button and the empty message's button open the template library. Their
                // visibility follows canSelectTemplate, as the issue button's follows canRaiseIssue.
                for (button in listOf(R.id.addTemplateFab, R.id.buttonAddTemplate)) {
                    requireView().findViewById<View>(button).setVisible(canSelectTemplate)
                    requireView().findViewById<View>(button).setOnClickListener {
                        findNavController().navigateSafe(TemplatesIndexFragmentDirections.commonListToCreateTemplate())
                    }
                }
            }
        }

        // Templates never show this message, so the TEMPLATES branch yielding an empty string is
        // there only to keep the when exhaustive.
        viewModel.error.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                if (args.listOf != TEMPLATES) {
                    requireView().findViewById<TextView>(R.id.commonListErrorMessage).visibility =
                        View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.commonListMainLayout).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.commonListErrorMessage).text =
                        when (args.listOf) {
                            DONE -> getString(R.string.common_list_done_error)
                            TODO -> getString(R.string.common_list_todo_error)
                            STARTED -> getString(R.string.common_list_started_error)
                            ISSUES -> getString(R.string.common_list_issues_error)
                            TEMPLATES -> ""
                        }
                }
            }
        }

        // Drives the swipe-refresh spinner at the top of the list.
        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                .isRefreshing = show
        }

        // The bottom progress bar changes only while the swipe spinner is idle, so both are not
        // shown together; for example show = true during a pull refresh leaves the bar's
        // visibility as it was.
        viewModel.showProgressAfter.observe(viewLifecycleOwner) { show ->
            val progressBar = requireView()
                .findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            if (!progressBar.isRefreshing)
                requireView().findViewById<ProgressBar>(R.id.commonListProgressBarEnd)
                    .visibility = if (show) View.VISIBLE else View.GONE
        }

        // Each new list hides the empty state, shows the main layout and the title, then hands the
        // list to the paged adapter.
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            requireView().findViewById<LinearLayout>(R.id.emptyStateArea).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.commonListMainLayout).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.title).visibility = View.VISIBLE
            viewModel.pagedPagedAdapter.submitList(cards)
        }

        // peekContent reads the event's value directly; when it is true another cards observer
        // with the same body as the one above is attached.
        viewModel.reloadList.observe(viewLifecycleOwner) { event ->
            if (event.peekContent())
                viewModel.cards.observe(viewLifecycleOwner) { cards ->
                    requireView().findViewById<LinearLayout>(R.id.emptyStateArea).visibility =
                        View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.commonListMainLayout).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.title).visibility = View.VISIBLE
                    viewModel.pagedPagedAdapter.submitList(cards)
                }
        }

        // Routes a tapped card by list kind. For done cards a null inspectionId makes the tap do
        // nothing, and a null authorization or update counts as not editable. The to-do, started
        // and issues branches use !! on their ids, so a card without one throws a
        // NullPointerException when tapped.
        viewModel.pagedPagedAdapter.itemClickListener = { cardModel ->
            when (args.listOf) {
                DONE -> cardModel.inspectionId?.let { inspectionId ->
                    navigateToReportScreen(
                        inspectionId,
                        cardModel.authorization?.update ?: false
                    )
                }

                TODO -> navigateToInspectionScreen(
                    inspectionId = cardModel.inspectionId!!,
                    inspectionAction = InspectionAction.START_FROM_TODO,
                    todoId = cardModel.id,
                    deadline = cardModel.deadline,
                    InspectionSourceForAnalytics.INDEX_PENDING
                )

                STARTED -> navigateToInspectionScreen(
                    cardModel.inspectionId!!,
                    InspectionAction.EDIT_FROM_DRAFT,
                    source = InspectionSourceForAnalytics.INDEX_DRAFTS
                )

                // For templates the card's own id is sent as inspectionId, together with
                // CREATE_FROM_CHECKLIST.
                TEMPLATES -> navigateToInspectionScreen(
                    inspectionId = cardModel.id!!,
                    inspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
                    source = InspectionSourceForAnalytics.INDEX_TEMPLATES
                )

                ISSUES -> navigateToActionScreen(cardModel.actionId!!)
            }
        }

        if (args.listOf == TEMPLATES)
            // The more button exists only on template cards; it opens the detail sheet for the
            // card's id and ignores cards whose id is null.
            viewModel.pagedPagedAdapter.onMoreClickListener = { cardModel ->
                cardModel.id?.let {
                    findNavController().navigateSafe(
                        TemplatesIndexFragmentDirections.templateIndexToDetailSheet(
                            it
                        )
                    )
                }
            }

        // The indicator is shown only for a free plan, with its count, limit and reset time; this
        // observer never hides it again.
        viewModel.subscriptionInformation.observe(viewLifecycleOwner) {
            if (it.isFreePlan) {
                requireView().findViewById<FreePlanIndicator>(R.id.freePlanIndicator).setData(
                    it.count,
                    it.limit,
                    it.resetDateInMilis
                )
                requireView().findViewById<FreePlanIndicator>(R.id.freePlanIndicator).visibility =
                    View.VISIBLE

            }
        }

        // Title per list kind, set once when the view is created.
        requireView().findViewById<TextView>(R.id.title).setText(
            when (args.listOf) {
                TODO -> R.string.pending
                STARTED -> R.string.drafts
                TEMPLATES -> R.string.templates
                DONE -> R.string.done
                ISSUES -> R.string.issues
            }
        )
        // Registered last, after the filter button has been hidden for templates.
        observeFilterStatus()
    }

    /**
     * Each of these sources calls the same check, which reads all of them, so any single change
     * re-evaluates the whole filter state.
     */
    private fun observeFilterStatus() {
        val viewModel = commonListViewModel
        viewModel.statusFilter.observe(viewLifecycleOwner) { toogleFilterStatus() }
        viewModel.onlyDueIssuesFilterActive.observe(viewLifecycleOwner) { toogleFilterStatus() }
        viewModel.onlyOverdueIssuesFilterActive.observe(viewLifecycleOwner) { toogleFilterStatus() }

        viewModel.siteFilter.observe(viewLifecycleOwner) { toogleFilterStatus() }
        viewModel.assigneeFilter.observe(viewLifecycleOwner) { toogleFilterStatus() }
        viewModel.inspectorFilter.observe(viewLifecycleOwner) { toogleFilterStatus() }
        viewModel.startDateFilter.observe(viewLifecycleOwner) { toogleFilterStatus() }
        viewModel.onlyDueInspectionFilterActive.observe(viewLifecycleOwner) { toogleFilterStatus() }
        viewModel.onlyOverdueInspectionFilterActive.observe(viewLifecycleOwner) { toogleFilterStatus() }
    }

    private fun toogleFilterStatus() {
        val viewModel = commonListViewModel
        // A filter counts as off when its text or list is null or empty, its flag is not true
        // (null counts as off) or its start date is null. If all are off the button is grey; if,
        // say, only siteFilter has a value it turns blue.
        if (viewModel.statusFilter.value.isNullOrEmpty() &&
            viewModel.onlyDueIssuesFilterActive.value != true &&
            viewModel.onlyOverdueIssuesFilterActive.value != true &&
            viewModel.siteFilter.value.isNullOrEmpty() &&
            viewModel.assigneeFilter.value.isNullOrEmpty() && viewModel.startDateFilter.value == null &&
            viewModel.onlyDueInspectionFilterActive.value != true && viewModel.onlyOverdueInspectionFilterActive.value != true && viewModel.inspectorFilter.value.isNullOrEmpty()
        ) {
            ImageViewCompat.setImageTintList(
                requireView().findViewById<ImageView>(R.id.showFiltersButton),
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greyText
                    )
                )
            )
        } else {
            ImageViewCompat.setImageTintList(
                requireView().findViewById<ImageView>(R.id.showFiltersButton),
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.penBlue
                    )
                )
            )
        }
    }

    /**
     * Opens the action screen for the issue, passing true and INDEX_MYISSUE as the analytics
     * source.
     */
    private fun navigateToActionScreen(actionId: Long) {
        val directions =
            IssuesIndexFragmentDirections.actionIssuesIndexToActionFragment(
                actionId,
                true,
                ActionSourceForAnalytics.INDEX_MYISSUE
            )
        findNavController().navigateSafe(directions)

    }

    /**
     * canEdit comes from the card's authorization in the click listener above.
     */
    private fun navigateToReportScreen(inspectionId: Long, canEdit: Boolean) {
        val directions =
            DoneIndexFragmentDirections.actionDoneIndexFragmentToReportFragment(
                inspectionId,
                canEdit
            )
        findNavController().navigateSafe(directions)
    }

    private fun navigateToInspectionScreen(
        inspectionId: Long,
        inspectionAction: InspectionAction,
        todoId: Long? = null,
        deadline: Long? = null,
        source: InspectionSourceForAnalytics
    ) {
        // Subscription information may not have arrived yet; when it is null the inspection opens
        // without any limit check.
        val user = commonListViewModel.subscriptionInformation.value
        // Once the plan limit is reached, a message dialog is shown instead of the inspection
        // screen.
        if (user != null && user.hasReachedLimit()) {
            val limitReachedMessage = getString(R.string.inspection_limit_reached)
            val directions = MainNavDirections.actionGlobalToMessageDialog(
                limitReachedMessage,
                false
            )
            findNavController().navigateSafe(directions)
        } else {
            val directions = MainNavDirections.actionGlobalToInspectionFragment(
                id = inspectionId,
                action = inspectionAction,
                todoId = todoId ?: -1L,
                deadline = deadline ?: -1L,
                callerSource = source
            )
            findNavController().navigateSafe(directions)
        }
    }
}
