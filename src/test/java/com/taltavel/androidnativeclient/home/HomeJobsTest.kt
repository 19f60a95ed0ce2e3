package com.taltavel.androidnativeclient.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.Issue8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val host = Host()
    private val app = Issue8(host)

    @After
    fun stop() = host.stop()

    private fun homeTexts() = app.rows(app.homeList()).flatMap { it.second }

    /** J16: after the first sync home shows to-dos and templates, the free-plan indicator and the raise-issue button. */
    @Test
    fun homeShowsSyncedItemsAndRefreshPicksUpChanges() {
        app.startHome()
        assertEquals(R.id.home_dest, app.nav.currentDestination?.id)
        val texts = homeTexts()
        assertTrue(texts.toString(), texts.contains(app.activity.getString(R.string.my_todos)))
        assertTrue(texts.toString(), texts.contains(app.activity.getString(R.string.templates)))
        assertTrue(texts.toString(), texts.contains("Vehicle check"))
        assertEquals(View.VISIBLE, app.view<View>(R.id.freePlanIndicator).visibility)
        assertEquals(View.VISIBLE, app.view<FloatingActionButton>(R.id.addActionFab).visibility)

        // pull to refresh: the changed template comes down again over the rows already stored
        host.server.store.checklists.first { it["id"] == 3L }.apply {
            this["title"] = "Vehicle check v2"; this["updated_at"] = host.server.store.now()
        }
        val swipe = app.view<SwipeRefreshLayout>(R.id.swipeRefresh)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.settle()
        app.waitFor { !swipe.isRefreshing }
        assertTrue(homeTexts().toString(), homeTexts().contains("Vehicle check v2"))
    }

    /** J17: the search field narrows home to titles containing the text. */
    @Test
    fun searchNarrowsHomeByTitle() {
        app.startHome()
        app.view<EditText>(R.id.searchInputText).setText("Kitchen")
        host.idle(1)
        app.settle()
        val texts = homeTexts()
        assertTrue(texts.toString(), texts.contains("Kitchen hygiene check"))
        assertFalse(texts.toString(), texts.any { it.contains("Vehicle") || it.contains("Site safety") })
    }

    /** J19: an inspection to-do tapped on home opens the inspection screen. */
    @Test
    fun todoFromHomeOpensInspection() {
        app.startHome()
        app.row(app.homeList(), "Site safety inspection").performClick()
        app.settle(5)
        assertEquals(R.id.inspectionFragment, app.nav.currentDestination?.id)
    }

    /** J20 and the free-plan limit: a template card starts an inspection; with the limit used up a message refuses it. */
    @Test
    fun templateCardStartsInspectionUnlessFreeLimitReached() {
        val store = host.server.store
        repeat(10) { store.inspections += mutableMapOf<String, Any?>("inspection_id" to 900L + it, "organization_id" to 1L, "received_at" to store.now()) }
        app.startHome()
        val templates = app.rows(app.homeList()).dropWhile { it.second != listOf(app.activity.getString(R.string.templates)) }
        templates[1].first.performClick()
        app.settle(5)
        assertEquals(R.id.messageDialog, app.nav.currentDestination?.id)
    }

    @Test
    fun templateCardStartsInspection() {
        app.startHome()
        val templates = app.rows(app.homeList()).dropWhile { it.second != listOf(app.activity.getString(R.string.templates)) }
        templates[1].first.performClick()
        app.settle(5)
        assertEquals(R.id.inspectionFragment, app.nav.currentDestination?.id)
    }

    /** J20 from the details sheet: "more" on a template opens its details; Start opens the inspection. */
    @Test
    fun templateDetailsSheetStartsInspection() {
        app.startHome()
        val templates = app.rows(app.homeList()).dropWhile { it.second != listOf(app.activity.getString(R.string.templates)) }
        templates[1].first.findViewById<View>(R.id.moreButton).performClick()
        app.settle()
        assertEquals(R.id.templateDetailSheet, app.nav.currentDestination?.id)
        val sheet = app.activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment)!!.childFragmentManager.fragments.last()
        app.waitFor { sheet.requireView().findViewById<TextView>(R.id.title).text.isNotEmpty() }
        sheet.requireView().findViewById<View>(R.id.startButton).performClick()
        app.settle(5)
        assertEquals(R.id.inspectionFragment, app.nav.currentDestination?.id)
    }
}
