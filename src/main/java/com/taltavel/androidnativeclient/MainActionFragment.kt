/*
 * Gives every screen that extends it a shared navigation drawer, search box and filter button, all
 * wired in onViewCreated against the view's drawer layout and the navigation controller. Drawer
 * entries close the drawer and then either navigate straight to a fixed destination or go through
 * navigateToListing, which picks a list screen by ListOf. Three permission LiveData values from
 * the main action view model show or hide drawer entries. Logout observes the logged-in user and
 * returns to the login decision screen. The view models are created in onAttach, before
 * onViewCreated reads them, and subclasses supply the filter and search behaviour.
 */
package com.taltavel.androidnativeclient

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.taltavel.androidnativeclient.di.createHomeFilterViewModel
import com.taltavel.androidnativeclient.di.createLoginViewModel
import com.taltavel.androidnativeclient.di.createMainActionViewModel
import com.taltavel.androidnativeclient.di.createNotificationsViewModel
import com.taltavel.androidnativeclient.extensions.DebouncableEditText
import com.taltavel.androidnativeclient.extensions.setVisible
import com.taltavel.androidnativeclient.home.HomeFragment
import com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel
import com.taltavel.androidnativeclient.login.AuthenticationViewModel
import com.taltavel.androidnativeclient.notifications.NotificationsViewModel

abstract class MainActionFragment: LumiformAnalyticsBaseFragment(){

    /**
     * Chooses which list screen navigateToListing opens, and is also passed to that screen as its
     * navigation argument.
     */
    enum class ListOf {
        TODO, STARTED, DONE, TEMPLATES, ISSUES
    }


    private lateinit var notificationsViewModel: NotificationsViewModel
    /**
     * These lateinit fields are assigned in onAttach, which runs before onViewCreated and its
     * listeners read them.
     */
    private lateinit var authenticationViewModel: AuthenticationViewModel
    private lateinit var mainActionViewModel: MainActionViewModel
    /**
     * Built lazily on first access rather than in onAttach, and visible to subclasses for their
     * filter handling.
     */
    protected val homeFilterViewModel: HomeFilterViewModel by lazy { createHomeFilterViewModel() }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        notificationsViewModel = createNotificationsViewModel()
        authenticationViewModel = createLoginViewModel()
        mainActionViewModel = createMainActionViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(requireView().findViewById<DrawerLayout>(R.id.drawerLayout))
            .setFallbackOnNavigateUpListener {
                return@setFallbackOnNavigateUpListener false
            }
            .build()

        // Lets the navigation view's own menu items drive navController, alongside the explicit
        // click listeners below.
        requireView().findViewById<NavigationView>(R.id.navView)
            .setupWithNavController(navController)

        // Each debounced text change is handed to the subclass's searchStringFilter.
        requireView().findViewById<DebouncableEditText>(R.id.searchInputText)
            .setOnDebounceTextWatcher {
                searchStringFilter(it)
            }
        requireView().findViewById<ImageView>(R.id.showNavigationDrawerButton).setOnClickListener {
            showNavigationDrawer()
        }
        requireView().findViewById<ImageView>(R.id.showFiltersButton).setOnClickListener {
            openFilter()
        }
        requireView().findViewById<ImageView>(R.id.closeDrawerButton)
            .setOnClickListener {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
            }
        requireView().findViewById<LinearLayout>(R.id.homeDrawerButton)
            .setOnClickListener {

                // Popping home_dest inclusively and then navigating to it again leaves one fresh
                // home screen on top, rather than stacking another copy above the current screen.
                findNavController().popBackStack(R.id.home_dest, true)
                findNavController().navigate(R.id.home_dest)
            }
        requireView().findViewById<LinearLayout>(R.id.todoDrawerButton)
            .setOnClickListener {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                navigateToListing(ListOf.TODO)
            }
        requireView().findViewById<LinearLayout>(R.id.startedDrawerButton)
            .setOnClickListener {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                navigateToListing(ListOf.STARTED)
            }
        requireView().findViewById<LinearLayout>(R.id.doneDrawerButton)
            .setOnClickListener {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                navigateToListing(ListOf.DONE)
            }
        requireView().findViewById<LinearLayout>(R.id.templatesDrawerButton)
            .setOnClickListener {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                navigateToListing(ListOf.TEMPLATES)
            }
        requireView().findViewById<LinearLayout>(R.id.createActionDrawerButton)
            .setOnClickListener {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                navigateToListing(ListOf.ISSUES)
            }
        requireView().findViewById<LinearLayout>(R.id.profileDrawerButton)
            .setOnClickListener {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                findNavController().navigate(R.id.action_global_profileFragment)
            }
        requireView().findViewById<LinearLayout>(R.id.outboxDrawerButton)
            .setOnClickListener {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                findNavController().navigate(R.id.action_global_outboxFragment)
            }
        requireView().findViewById<LinearLayout>(R.id.reportBugDrawerButton)
            .setOnClickListener {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                findNavController().navigate(R.id.action_global_reportBugFragment)
            }

        // Kept per view, so the user observer is registered at most once even if logout is tapped
        // repeatedly; logout itself still runs on every tap.
        var logoutObserved = false
        requireView().findViewById<LinearLayout>(R.id.logoutDrawerButton)
            .setOnClickListener {
                authenticationViewModel.logout()
            if (logoutObserved) return@setOnClickListener
            logoutObserved = true
            // Observation starts only after the first logout call. LiveData delivers its current
            // value right away, so a user already null by then triggers the navigation
            // immediately.
            authenticationViewModel.loggedUser.observe(viewLifecycleOwner) { user ->

                    // Go to the login decision screen once no user is logged in anymore
                    if (user == null) {
                        lumiformAnalytics.sendPageVisitEvent("menu", "logout")
                        // Removes home and everything above it from the back stack before the
                        // login decision screen opens.
                        findNavController().popBackStack(R.id.home_dest, true)
                        findNavController().navigate(R.id.loginsignupdecision_dest)
                    }
                }
            }
        // Permission observers are bound to viewLifecycleOwner, so they stop updating the drawer
        // once this view is destroyed.
        checkPermissions()
    }

    private fun checkPermissions() {
        // Each flag toggles one drawer entry: templates, done, and the entry that opens the ISSUES
        // list.
        mainActionViewModel.canCreateInspection.observe(viewLifecycleOwner) {
            requireView().findViewById<LinearLayout>(R.id.templatesDrawerButton).setVisible(it)
        }
        mainActionViewModel.canSeeDone.observe(viewLifecycleOwner) {
            requireView().findViewById<LinearLayout>(R.id.doneDrawerButton).setVisible(it)
        }
        mainActionViewModel.canEditOrDeleteSomeActions.observe(viewLifecycleOwner) {
            requireView().findViewById<LinearLayout>(R.id.createActionDrawerButton).setVisible(it)
        }
    }

    private fun showNavigationDrawer() {
        requireView().findViewById<DrawerLayout>(R.id.drawerLayout)
            .openDrawer(GravityCompat.START)
    }

    private fun navigateToListing(listOf: ListOf) {
        requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
        if (this !is HomeFragment) findNavController().popBackStack()
        // The when covers every ListOf value, so adding a value requires a new branch here; the
        // chosen value travels as the destination's argument.
        val actionDirections: NavDirections = when (listOf) {
            ListOf.TEMPLATES -> MainNavDirections.actionGlobalTemplateIndexFragment(listOf)
            ListOf.TODO -> MainNavDirections.actionGlobalPendingIndexFragment(listOf)
            ListOf.STARTED -> MainNavDirections.actionGlobalStartedIndexFragment(listOf)
            ListOf.DONE -> MainNavDirections.actionGlobalDoneIndexFragment(listOf)
            ListOf.ISSUES -> MainNavDirections.actionGlobalIssuesIndexFragment(listOf)
        }
        findNavController().navigateSafe(actionDirections)
    }


    /**
     * Invoked by the filter button in the shared toolbar.
     */
    abstract fun openFilter()
    /**
     * Receives the search box text each time the debounced watcher fires.
     */
    abstract fun searchStringFilter(searchString: String)
}
