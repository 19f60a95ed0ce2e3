/*
 * Drives the home screen: a view-model LiveData of HomeItems is turned, on a background coroutine,
 * into a Groupie adapter with up to three sections (to-dos, started items, templates), each a
 * header followed by one card per model, and that adapter is installed on the RecyclerView on the
 * main thread. onViewCreated triggers the first refresh, resets the filter view model and wires
 * the observers. Later filter params or search queries re-subscribe to the list, removing the old
 * observers before the view model swaps it. Pull-to-refresh, a deleted draft and a succeeded
 * WorkInfo also refresh. recyclerView and buildJob are shared by the build and by onDestroyView.
 */
package com.taltavel.androidnativeclient.home

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.ActionSourceForAnalytics
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.HomeFragmentBinding
import com.taltavel.androidnativeclient.di.createDeleteConfirmationViewModel
import com.taltavel.androidnativeclient.di.createHomeViewModel
import com.taltavel.androidnativeclient.extensions.DebouncableEditText
import com.taltavel.androidnativeclient.extensions.setVisible
import com.taltavel.androidnativeclient.home.adapteritems.HeaderItem
import com.taltavel.androidnativeclient.home.adapteritems.HomeCardItem
import com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterBottomSheetFragment
import com.taltavel.androidnativeclient.home.usecases.HomeItems
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.navigateSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : MainActionFragment() {

    /**
     * Created lazily, so homeViewModel first exists when onCreateView hands it to the binding.
     */
    private val homeViewModel by lazy { createHomeViewModel() }
    private val deleteConfirmationViewModel by lazy { createDeleteConfirmationViewModel() }

    /**
     * Set in onViewCreated and cleared in onDestroyView; nullable so observers and the build
     * coroutine skip the view once it is gone.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * The adapter build in flight; handleHomeItems cancels it before starting another so only the
     * newest HomeItems reach the screen, and onDestroyView cancels it too.
     */
    private var buildJob: Job? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding: HomeFragmentBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.home_fragment,
                container,
                false
        )

        // The fragment itself, not viewLifecycleOwner, is the owner the layout's bindings observe
        // with.
        binding.lifecycleOwner = this
        binding.viewModel = homeViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(com.lumiformapp.android.R.id.recyclerView)
        // true is passed only here, on view creation; pull-to-refresh, draft deletion and finished
        // work all call refreshData with its default.
        homeViewModel.refreshData(true)
        // The reset happens before observeFilters subscribes to paramsLiveData.
        homeFilterViewModel.reset()
        // Order matters: when paramsLiveData later delivers params, its observer removes the
        // observers added here on homeItemsList and subscribes through observeHomeItens instead.
        setUpRecyclerViews()
        observeFilters()

        requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
        // Only a true value refreshes; false is ignored.
        deleteConfirmationViewModel.draftDeleted.observe(viewLifecycleOwner, Observer { draftGotDeleted ->
            if (draftGotDeleted) {
                homeViewModel.refreshData()
            }
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            homeViewModel.refreshData()
        }

        homeViewModel.outputWorkInfos.observe(
                viewLifecycleOwner,
                Observer<List<WorkInfo>> { listOfWorkInfo ->
                    // If there are no matching work info, do nothing
                    if (listOfWorkInfo == null || listOfWorkInfo.isEmpty()) {
                        return@Observer
                    }
                    // Only the first WorkInfo is checked; any other state, or success on a later
                    // entry, does not refresh.
                    if (listOfWorkInfo[0].state == WorkInfo.State.SUCCEEDED) {
                        homeViewModel.refreshData()
                    }
                })
    }

    private fun setUpRecyclerViews() {
        // The safe call skips observing when homeItemsList is null, as onDestroyView leaves it.
        homeViewModel.homeItemsList?.observe(
                viewLifecycleOwner,
                Observer { homeItems ->
                    handleHomeItems(homeItems)

                // Title and empty-state area show only when all three sections are empty; one item
                // in any section hides both. This observer never touches noResultsMessage.
                if (homeItems.todos.isEmpty() && homeItems.checklists.isEmpty() && homeItems.startedInspectionsAndActions.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.homeTitle).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.emptyStateArea).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.homeTitle).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.emptyStateArea).visibility = View.GONE
                }
            })

        // While progress shows, the list is hidden and the swipe spinner runs; when it ends the
        // list returns and the spinner stops.
        homeViewModel.showProgress.observe(viewLifecycleOwner, Observer { showProgress ->
            recyclerView?.let {
                it.visibility = if (showProgress) View.GONE else View.VISIBLE
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = showProgress
        })
        homeViewModel.canRaiseIssue.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<FloatingActionButton>(R.id.addActionFab).setVisible(it)
        })
        // The indicator is filled and shown only for free plans; a later non-free state leaves it
        // as it was.
        homeViewModel.subscriptionInformation.observe(viewLifecycleOwner, Observer { subscriptionState ->
            if (subscriptionState.isFreePlan) {
                requireView().findViewById<FreePlanIndicator>(R.id.freePlanIndicator).setData(subscriptionState.count, subscriptionState.limit, subscriptionState.resetDateInMilis)
                requireView().findViewById<FreePlanIndicator>(R.id.freePlanIndicator).visibility = View.VISIBLE
            }
        })

        // This is the one navigation here that uses navigate rather than navigateSafe; the page
        // visit is logged with the current destination's toString first.
        requireView().findViewById<FloatingActionButton>(R.id.addActionFab).setOnClickListener {
            lumiformAnalytics.sendPageVisitEvent(findNavController().currentBackStackEntry?.destination.toString(),
                "Edit issue"
            )
            findNavController().navigate(
                MainNavDirections.actionGlobalToActionFormBottomSheet()
            )
        }
    }

    /**
     * Builds a fresh adapter from one HomeItems snapshot on Dispatchers.Default, cancelling the
     * previous build first so an older, slower build cannot overwrite a newer list. Sections keep
     * the fixed order to-dos, started, templates, and an empty section adds neither header nor
     * cards; for example 2 to-dos, 0 started and 3 checklists add 1 header, 2 cards, 1 header and
     * 3 cards, seven groups in all.
     */
    private fun handleHomeItems(
            homeItems: HomeItems
    ) {
        buildJob?.cancel()
        buildJob = lifecycleScope.launch(Dispatchers.Default) {
            val todos = homeItems.todos
            val startedInspectionsAndActions = homeItems.startedInspectionsAndActions
            val checklists = homeItems.checklists

            val groupAdapter = GroupAdapter<GroupieViewHolder>()
                if (todos.isNotEmpty()) {
                    groupAdapter.add(
                            HeaderItem(
                                    R.string.my_todos,
                                    getString(R.string.seeAll, homeItems.allTodosCount),
                                    homeItems.allTodosCount,
                                    { navigateToSeeAllTodosScreen() })
                    )
                    todos.forEach { model ->
                        // Long-click handler for to-do cards is built but not attached to the card
                        val todoLongClickAction: (Long) -> Unit = { draftId ->
                            showModal(
                                    draftId,
                                    InspectionAction.START_FROM_MY_TODO
                            )
                        }
                        // To-do cards get no more button, and the click ignores the id handed to
                        // the listener: actions open by actionId and others by inspectionId, each
                        // falling back to 0 when null.
                        groupAdapter.add(
                                HomeCardItem(
                                        model = model,
                                        itemClickListener = {
                                            if (model.cardType == CustomCardModel.CardType.ACTION) {
                                                navigateToActionScreen(
                                                        model.actionId ?: 0L,
                                                    ActionSourceForAnalytics.HOME_MY_TODOS
                                                )
                                            } else {
                                                navigateToInspectionScreen(
                                                        model.inspectionId ?: 0L,
                                                        InspectionAction.START_FROM_MY_TODO,
                                                    InspectionSourceForAnalytics.HOME_MY_TODOS
                                                )
                                            }
                                        },
                                        moreClickListener = null)
                        )
                    }

                }
                if (startedInspectionsAndActions.isNotEmpty()) {
                    // Same header shape as to-dos, counted by allStartedCount and linking to the
                    // full started list.
                    groupAdapter.add(
                            HeaderItem(
                                    R.string.started,
                                    getString(
                                            R.string.seeAll,
                                            homeItems.allStartedCount
                                    ),
                                    homeItems.allStartedCount,
                                    { navigateToSeeAllStartedScreen() })
                    )

                    // Started cards use the id handed to the click listener in both branches,
                    // opening non-action cards as EDIT_FROM_DRAFT; the more button opens the
                    // started more dialog through showModal.
                    startedInspectionsAndActions.forEach { model ->
                        groupAdapter.add(
                                HomeCardItem(
                                        model = model,
                                        itemClickListener = { draftId ->
                                            if (model.cardType == CustomCardModel.CardType.ACTION) {
                                                navigateToActionScreen(
                                                        draftId,
                                                    ActionSourceForAnalytics.HOME_STARTED
                                                )
                                            } else {
                                                navigateToInspectionScreen(
                                                        draftId,
                                                        InspectionAction.EDIT_FROM_DRAFT,
                                                    InspectionSourceForAnalytics.HOME_STARTED
                                                )
                                            }
                                        },
                                        moreClickListener = { draftId ->
                                            showModal(
                                                    draftId,
                                                    InspectionAction.EDIT_FROM_DRAFT
                                            )
                                        })
                        )
                    }

                }
                if (checklists.isNotEmpty()) {
                    // The template header has only a title, with no See all count or link.
                    groupAdapter.add(
                            HeaderItem(
                                    R.string.templates
                            ))
                    // Template cards always create an inspection from the checklist, so every tap
                    // passes the subscription-limit check in navigateToInspectionScreen; more
                    // opens the template detail sheet.
                    checklists.forEach { model ->
                        groupAdapter.add(
                                HomeCardItem(
                                        model = model,
                                        itemClickListener = { checklistId ->
                                            navigateToInspectionScreen(
                                                    checklistId,
                                                InspectionAction.CREATE_FROM_CHECKLIST,
                                                InspectionSourceForAnalytics.HOME_TEMPLATES
                                            )
                                        },
                                        moreClickListener = { checklistId ->
                                            showModal(
                                                    checklistId,
                                                InspectionAction.CREATE_FROM_CHECKLIST
                                            )
                                        })
                        )
                    }

                }
            // The adapter is built on Dispatchers.Default, but a RecyclerView may only be touched
            // on the main thread. Switching to Main hands the assignment back to the UI thread,
            // and a build cancelled by a newer emission installs nothing. Each emission installs a
            // fresh adapter rather than updating the old one.
            withContext(Dispatchers.Main) {
                recyclerView?.adapter = groupAdapter
            }
        }
    }

    fun navigateToSeeAllStartedScreen() {
        findNavController().navigateSafe(
                HomeFragmentDirections.actionHomeDestToStartedListFragment()
        )
    }

    fun navigateToSeeAllTodosScreen() {
        findNavController().navigateSafe(
                HomeFragmentDirections.actionHomeDestToMyTodosListFragment()
        )
    }

    /**
     * Reads the current subscription snapshot: when one exists and hasReachedLimit() is true, a
     * message dialog without outbox is shown instead of the inspection screen. When no
     * subscription value has arrived yet, navigation goes ahead unchecked.
     */
    fun navigateToInspectionScreen(
        inspectionId: Long,
        action: InspectionAction,
        source: InspectionSourceForAnalytics) {
        if (homeViewModel.subscriptionInformation.value != null && homeViewModel.subscriptionInformation.value!!.hasReachedLimit()) {
            val message = getString(R.string.inspection_limit_reached)
            findNavController().navigateSafe(
                    HomeFragmentDirections.actionGlobalToMessageDialog(
                            message,
                            showOutbox = false
                    )
            )
        } else {
            findNavController().navigateSafe(
                    HomeFragmentDirections.actionHomeDestToInspectionFragment(
                            inspectionId,
                            action = action,
                            callerSource = source
                    )
            )
        }
    }

    /**
     * Action cards skip the subscription-limit check that inspection screens go through.
     */
    fun navigateToActionScreen(actionId: Long,  source: ActionSourceForAnalytics) {
        findNavController().navigateSafe(
                HomeFragmentDirections.actionHomeDestToActionDetailsFragment(actionId, callerSource = source)
        )
    }

    /**
     * Picks the dialog by action and passes the id through unchanged, so for CREATE_FROM_CHECKLIST
     * it is a checklist id; any other action does nothing.
     */
    fun showModal(inspectionId: Long, action: InspectionAction) {
        when (action) {
            InspectionAction.EDIT_FROM_DRAFT -> {
                findNavController().navigateSafe(
                        HomeFragmentDirections.actionHomeDestToStartedMoreDialog(
                                inspectionId
                        )
                )
            }
            InspectionAction.CREATE_FROM_CHECKLIST -> {
                findNavController().navigateSafe(
                        HomeFragmentDirections.homeToTemplateDetailSheet(
                                inspectionId
                        )
                )
            }
            InspectionAction.START_FROM_MY_TODO -> {
                findNavController().navigateSafe(
                        HomeFragmentDirections.actionHomeDestToTodoMoreDialog(
                                inspectionId
                        )
                )
            }
            else -> {
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only the restored text is cleared; the view model's title filter is not reset here.
        requireView().findViewById<DebouncableEditText>(R.id.searchInputText).text?.clear()
    }

    override fun onDestroyView() {
        // Cleared first so later safe calls in searchStringFilter and observeFilters skip
        // observing until the view model supplies a list again; the build is cancelled before the
        // adapter is detached, so a pending build cannot reattach one.
        homeViewModel.homeItemsList = null
        buildJob?.cancel()
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun searchStringFilter(query: String) {
        // The list about to be replaced stops reaching the screen, or its unfiltered items would
        // come back with the next database change.
        homeViewModel.homeItemsList?.removeObservers(viewLifecycleOwner)
        homeViewModel.filterTitle(query)
        observeHomeItens()
    }

    override fun openFilter() {
        // Shown on childFragmentManager under the tag home_filter.
        HomeFilterBottomSheetFragment.newInstance().show(childFragmentManager, "home_filter")
    }

    private fun observeFilters() {
        homeFilterViewModel.paramsLiveData.observe(viewLifecycleOwner, Observer { params ->
            params?.apply {
                homeViewModel.homeItemsList?.removeObservers(viewLifecycleOwner)
                homeViewModel.filter(params)
                observeHomeItens()
                // The icon turns penBlue when any filter is active and greyText otherwise; for
                // example onlyActions false, onlyInspections false and no sites gives grey, while
                // one site alone gives blue.
                if(onlyActions || onlyInspections || sites.isNotEmpty()) {
                    ImageViewCompat.setImageTintList(
                        requireView().findViewById<ImageView>(R.id.showFiltersButton),
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.penBlue))
                    )
                } else {
                    ImageViewCompat.setImageTintList(
                        requireView().findViewById<ImageView>(R.id.showFiltersButton),
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.greyText))
                    )
                }
            }
        })
    }

    /**
     * Unlike the observer in setUpRecyclerViews, this one toggles noResultsMessage rather than the
     * title and empty-state area, and does so before starting the build.
     */
    private fun observeHomeItens() {
        homeViewModel.homeItemsList?.observe(viewLifecycleOwner, Observer { homeItems ->
            if (homeItems.todos.isEmpty() && homeItems.checklists.isEmpty() && homeItems.startedInspectionsAndActions.isEmpty()) {
                requireView().findViewById<TextView>(R.id.noResultsMessage).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.noResultsMessage).visibility = View.GONE
            }
            handleHomeItems(homeItems)
        })
    }
}
