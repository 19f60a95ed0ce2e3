/*
 * Robolectric tests for the drawer's lists: templates, to-dos, started and done inspections, and
 * issues. They check that each list shows the expected items, narrows by search or status filter,
 * and opens the right screen from a card. Each test opens home, and open clicks a drawer button
 * and then runs load. load alternates host.settle with one-step clock advances, so that paging
 * coroutines waiting on the looper's clock finish. titles reads the first text of each shown row.
 */
package com.taltavel.androidnativeclient.commonlist

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.awaitShown
import com.taltavel.androidnativeclient.testing.nav
import com.taltavel.androidnativeclient.testing.openHome
import com.taltavel.androidnativeclient.testing.row
import com.taltavel.androidnativeclient.testing.rows
import com.taltavel.androidnativeclient.testing.settle
import com.taltavel.androidnativeclient.testing.top
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonListJobsTest {
    private val host = Host()
    /**
     * Set from host.openHome at the start of each test, before open or list are used.
     */
    private lateinit var activity: MainActivity

    @After
    fun stop() = host.stop()

    private fun open(drawerButton: Int) {
        activity.findViewById<View>(drawerButton).performClick()
        load()
    }

    /** The lists page through coroutines that wait on the main looper's clock (the templates source waits 500 ms). */
    private fun load() {
        // Three settles with two clock advances between them give each chained delayed step a tick
        // to run.
        host.settle(10)
        host.idle(1)
        host.settle(10)
        host.idle(1)
        host.settle(10)
    }

    private fun list(): RecyclerView = activity.findViewById(R.id.recyclerViewStartedInspections)
    /**
     * An empty list when the recycler is not shown, so an emptied filter result compares as an
     * empty list.
     */
    private fun titles() = if (list().isShown) host.rows(list()).map { it.second.first() } else emptyList()

    /** Templates: the list shows the templates, search narrows it, a card starts an inspection. */
    @Test
    fun templatesListSearchAndStart() {
        activity = host.openHome()
        open(R.id.templatesDrawerButton)
        assertEquals(R.id.templatesIndexFragment, activity.nav.currentDestination?.id)
        // Sorted because only which templates show is checked, not their order.
        assertEquals(listOf("Kitchen hygiene check", "Site safety inspection", "Vehicle check"), titles().sorted())
        activity.findViewById<EditText>(R.id.searchInputText).setText("Kitchen")
        load()
        assertEquals(listOf("Kitchen hygiene check"), titles())
        host.rows(list())[0].first.performClick()
        host.settle(5)
        assertEquals(R.id.inspectionFragment, activity.nav.currentDestination?.id)
    }

    /** Delete a template from its details sheet. */
    @Test
    fun deleteTemplateFromDetailsSheet() {
        activity = host.openHome()
        open(R.id.templatesDrawerButton)
        // Opens a template's details sheet through its row's more button and checks that the sheet
        // is the current destination.
        fun openDetails(title: String) {
            host.row(list(), title).findViewById<View>(R.id.moreButton).performClick()
            host.settle()
            assertEquals(R.id.templateDetailSheet, activity.nav.currentDestination?.id)
        }
        openDetails("Vehicle check")
        activity.top().requireView().findViewById<View>(R.id.deleteButton).performClick()
        host.settle()
        host.waitFor { activity.nav.currentDestination?.id == R.id.templatesIndexFragment }
        // The deleted template's id is compared as a Long, so a store holding Int ids would not
        // match.
        assertTrue(host.server.store.checklists.none { it["id"] == 3L })
        load()
        assertEquals(listOf("Kitchen hygiene check", "Site safety inspection"), titles().sorted())
    }

    /** The other lists: a pending to-do starts its inspection, a draft reopens, a done one opens its report, an issue the issue screen. */
    @Test
    fun listsOpenTheirItems() {
        activity = host.openHome()
        // Each drawer button is paired with the screen its first row should open; the button's
        // resource name is the failure message.
        for ((button, target) in listOf(R.id.todoDrawerButton to R.id.inspectionFragment, R.id.startedDrawerButton to R.id.inspectionFragment,
            R.id.doneDrawerButton to R.id.reportFragment, R.id.createActionDrawerButton to R.id.actionDetailsFragment)) {
            open(button)
            val rows = host.rows(list())
            assertTrue(activity.resources.getResourceEntryName(button), rows.isNotEmpty())
            rows[0].first.performClick()
            host.settle(5)
            assertEquals(activity.resources.getResourceEntryName(button), target, activity.nav.currentDestination?.id)
            // Pops the opened item so that each round starts back from a list.
            activity.nav.popBackStack()
            host.settle(5)
        }
    }

    /** The issue list's filter sheet: the statuses ticked in its status sheet narrow the list, each box on its own code. */
    @Test
    fun issuesFilteredByStatus() {
        activity = host.openHome()
        open(R.id.createActionDrawerButton)
        // The issues list shows three issues before any filter.
        assertEquals(3, titles().size)
        activity.findViewById<View>(R.id.showFiltersButton).performClick()
        host.awaitShown<CommonListFilterBottomSheet>(activity).requireView().findViewById<View>(R.id.selectStatus).performClick()
        val statuses = host.awaitShown<StatusFilterBottomSheet>(activity).requireView()
        // Each box is ticked alone and unticked before the next. Solved leaves one issue, in
        // progress none, and pending two, so each box is checked against its own status.
        statuses.findViewById<View>(R.id.solvedBox).performClick()
        load()
        assertEquals(listOf("Shelf not anchored"), titles())
        statuses.findViewById<View>(R.id.solvedBox).performClick()
        statuses.findViewById<View>(R.id.inprogressBox).performClick()
        load()
        assertEquals(emptyList<String>(), titles())
        statuses.findViewById<View>(R.id.inprogressBox).performClick()
        statuses.findViewById<View>(R.id.pendingBox).performClick()
        load()
        assertEquals(listOf("Broken emergency light", "Water leak in the storage room"), titles().sorted())
    }
}
