package com.taltavel.androidnativeclient.commonlist

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.Issue8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommonListJobsTest {
    private val host = Host()
    private val app = Issue8(host)

    @After
    fun stop() = host.stop()

    private fun open(drawerButton: Int) {
        app.view<View>(drawerButton).performClick()
        load()
    }

    /** The lists page through coroutines that wait on the main looper's clock (the templates source waits 500 ms). */
    private fun load() {
        app.settle(10)
        host.idle(1)
        app.settle(10)
        host.idle(1)
        app.settle(10)
    }

    private fun list(): RecyclerView = app.view(R.id.recyclerViewStartedInspections)
    private fun titles() = if (list().isShown) app.rows(list()).map { it.second.first() } else emptyList()
    private fun sheet() = app.activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment)!!
        .childFragmentManager.fragments.last()

    /** J21 for templates: the list shows the templates, search narrows it, a card starts an inspection. */
    @Test
    fun templatesListSearchAndStart() {
        app.startHome()
        open(R.id.templatesDrawerButton)
        assertEquals(R.id.templatesIndexFragment, app.nav.currentDestination?.id)
        assertEquals(listOf("Kitchen hygiene check", "Site safety inspection", "Vehicle check"), titles().sorted())
        app.view<EditText>(R.id.searchInputText).setText("Kitchen")
        load()
        assertEquals(listOf("Kitchen hygiene check"), titles())
        app.rows(list())[0].first.performClick()
        app.settle(5)
        assertEquals(R.id.inspectionFragment, app.nav.currentDestination?.id)
    }

    /** J21 (inventory J21 of home): delete a template from its details sheet; a refused delete keeps it and says so. */
    @Test
    fun deleteTemplateFromDetailsSheet() {
        app.startHome()
        open(R.id.templatesDrawerButton)
        fun openDetails(title: String) {
            app.row(list(), title).findViewById<View>(R.id.moreButton).performClick()
            app.settle()
            assertEquals(R.id.templateDetailSheet, app.nav.currentDestination?.id)
        }
        openDetails("Vehicle check")
        host.server.failNext("DELETE", "v2/checklists", 403)
        sheet().requireView().findViewById<View>(R.id.deleteButton).performClick()
        app.settle()
        assertEquals(app.activity.getString(R.string.error_deleting_template), ShadowToast.getTextOfLatestToast())
        assertEquals(3, host.server.store.checklists.size)

        sheet().requireView().findViewById<View>(R.id.deleteButton).performClick()
        app.settle()
        host.waitFor { app.nav.currentDestination?.id == R.id.templatesIndexFragment }
        assertTrue(host.server.store.checklists.none { it["id"] == 3L })
        load()
        assertEquals(listOf("Kitchen hygiene check", "Site safety inspection"), titles().sorted())
    }

    /** J21 for the other lists: a pending to-do starts its inspection, a draft reopens, a done one opens its report, an issue the issue screen. */
    @Test
    fun listsOpenTheirItems() {
        app.startHome()
        for ((button, target) in listOf(R.id.todoDrawerButton to R.id.inspectionFragment, R.id.startedDrawerButton to R.id.inspectionFragment,
            R.id.doneDrawerButton to R.id.reportFragment, R.id.createActionDrawerButton to R.id.actionDetailsFragment)) {
            open(button)
            val rows = app.rows(list())
            assertTrue(app.activity.resources.getResourceEntryName(button), rows.isNotEmpty())
            rows[0].first.performClick()
            app.settle(5)
            assertEquals(app.activity.resources.getResourceEntryName(button), target, app.nav.currentDestination?.id)
            app.nav.popBackStack()
            app.settle(5)
        }
    }

    /** J23: the issue list filtered by status asks the server with the listing's codes (20 = solved, 10 = in progress). */
    @Test
    fun issuesFilteredByStatus() {
        app.startHome()
        open(R.id.createActionDrawerButton)
        assertEquals(3, titles().size)
        val viewModel = ViewModelProvider(app.nav.getBackStackEntry(R.id.issuesIndexFragment))[CommonListViewModel::class.java]
        viewModel.filterStatus(listOf(DONE_CODE))
        load()
        assertEquals(listOf("Shelf not anchored"), titles())
        viewModel.filterStatus(listOf(PROGRESS_CODE))
        load()
        assertEquals(emptyList<String>(), titles())
        viewModel.filterStatus(listOf(PENDING_CODE))
        load()
        assertEquals(listOf("Broken emergency light", "Water leak in the storage room"), titles().sorted())
    }
}
