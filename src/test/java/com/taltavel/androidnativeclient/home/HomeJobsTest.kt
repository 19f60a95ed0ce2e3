/*
 * Drives home through the real MainActivity under Robolectric, with each test's Host and the
 * server store the tests edit before or during a run. Each test opens home through Host and clicks
 * views found by id or by row text. It then lets Host settle and reads either the current
 * navigation destination or the texts of home's list. Rows come back as pairs of a view and its
 * texts, which homeTexts and templateCards flatten or slice. Tests that change the store mid-run
 * bump the row's updated_at and pull to refresh before they read home again.
 */
package com.taltavel.androidnativeclient.home

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.awaitQuestions
import com.taltavel.androidnativeclient.testing.homeList
import com.taltavel.androidnativeclient.testing.loginAndOpenHomeController
import com.taltavel.androidnativeclient.testing.nav
import com.taltavel.androidnativeclient.testing.openHome
import com.taltavel.androidnativeclient.testing.row
import com.taltavel.androidnativeclient.testing.rows
import com.taltavel.androidnativeclient.testing.settle
import com.taltavel.androidnativeclient.testing.texts
import com.taltavel.androidnativeclient.testing.top
import com.taltavel.androidnativeclient.testing.copyTodo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val host = Host()
    /**
     * Each test sets this before homeTexts or templateCards reads the list.
     */
    private lateinit var activity: MainActivity

    @After
    fun stop() = host.stop()

    /**
     * Each row pairs its view with its texts; only the texts are kept, in list order.
     */
    private fun homeTexts() = host.rows(activity.homeList()).flatMap { it.second }

    /** Home's template cards: the rows after the templates header. */
    private fun templateCards() = host.rows(activity.homeList()).dropWhile { it.second != listOf(activity.getString(R.string.templates)) }.drop(1)

    /** After the first sync home shows to-dos and templates, the free-plan indicator and the raise-issue button. */
    @Test
    fun homeShowsSyncedItemsAndRefreshPicksUpChanges() {
        activity = host.openHome()
        assertEquals(R.id.home_dest, activity.nav.currentDestination?.id)
        val texts = homeTexts()
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.my_todos)))
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.templates)))
        assertTrue(texts.toString(), texts.contains("Vehicle check"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.freePlanIndicator).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<FloatingActionButton>(R.id.addActionFab).visibility)

        // pull to refresh: the changed template comes down again over the rows already stored
        host.server.store.checklists.first { it["id"] == 3L }.apply {
            this["title"] = "Vehicle check v2"; this["updated_at"] = host.server.store.now() + 1
        }
        refresh()
        assertTrue(homeTexts().toString(), homeTexts().contains("Vehicle check v2"))
    }

    /** Pulls home to refresh and waits for the sync to end. */
    private fun refresh() {
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The listener field is private, so reflection reads it. Calling onRefresh runs the
        // handler a pull gesture would trigger, without any touch events.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The first settle lets the refresh start before isRefreshing is polled; the second lets
        // home catch up after the refresh ends.
        host.settle()
        host.waitFor { !swipe.isRefreshing }
        host.settle()
    }

    /** The search field narrows home to titles containing the text. */
    @Test
    fun searchNarrowsHomeByTitle() {
        activity = host.openHome()
        // Typing in the field filters the list; idle and settle run before the list is read.
        activity.findViewById<EditText>(R.id.searchInputText).setText("Kitchen")
        host.idle(1)
        host.settle()
        val texts = homeTexts()
        assertTrue(texts.toString(), texts.contains("Kitchen hygiene check"))
        // Titles are matched by substring, so any row naming either of the other titles fails the
        // test.
        assertFalse(texts.toString(), texts.any { it.contains("Vehicle") || it.contains("Site safety") })
    }

    /** An inspection to-do tapped on home opens the inspection screen. */
    @Test
    fun todoFromHomeOpensInspection() {
        activity = host.openHome()
        host.row(activity.homeList(), "Site safety inspection").performClick()
        host.settle(5)
        assertEquals(R.id.inspectionFragment, activity.nav.currentDestination?.id)
    }

    /** A template card starts an inspection; with the limit used up a message refuses it. */
    @Test
    fun templateCardStartsInspectionUnlessFreeLimitReached() {
        val store = host.server.store
        // Ten extra inspections for organization 1, received now, are added before home opens, so
        // the first template card meets a used-up limit.
        repeat(10) { store.inspections += mutableMapOf<String, Any?>("inspection_id" to 900L + it, "organization_id" to 1L, "received_at" to store.now()) }
        activity = host.openHome()
        templateCards()[0].first.performClick()
        host.settle(5)
        // The refusal arrives as a message dialog rather than the inspection screen.
        assertEquals(R.id.messageDialog, activity.nav.currentDestination?.id)
    }

    /**
     * Without the extra inspections, the same first card reaches the inspection screen.
     */
    @Test
    fun templateCardStartsInspection() {
        activity = host.openHome()
        templateCards()[0].first.performClick()
        host.settle(5)
        assertEquals(R.id.inspectionFragment, activity.nav.currentDestination?.id)
    }

    /** From the details sheet: "more" on a template opens its details; Start opens the inspection. */
    @Test
    fun templateDetailsSheetStartsInspection() {
        activity = host.openHome()
        // The more button is looked up inside the first card's own view.
        templateCards()[0].first.findViewById<View>(R.id.moreButton).performClick()
        host.settle()
        assertEquals(R.id.templateDetailSheet, activity.nav.currentDestination?.id)
        val sheet = activity.top()
        // Start is clicked only once the sheet's title has text, that is, once the template's
        // details are shown.
        host.waitFor { sheet.requireView().findViewById<TextView>(R.id.title).text.isNotEmpty() }
        sheet.requireView().findViewById<View>(R.id.startButton).performClick()
        host.settle(5)
        assertEquals(R.id.inspectionFragment, activity.nav.currentDestination?.id)
    }

    /** From home: Delete in a template's details sheet deletes it on the server without an error, and the resync drops it from home's templates. */
    @Test
    fun templateDetailsSheetDeletesTemplateFromHome() {
        activity = host.openHome()
        // The card is picked by its text, not by its position.
        templateCards().first { "Kitchen hygiene check" in it.second }.first.findViewById<View>(R.id.moreButton).performClick()
        host.settle()
        val sheet = activity.top()
        // Delete is clicked only once the sheet has made it visible.
        host.waitFor { sheet.requireView().findViewById<View>(R.id.deleteButton).visibility == View.VISIBLE }
        sheet.requireView().findViewById<View>(R.id.deleteButton).performClick()
        // Getting back to home marks the delete as finished.
        host.waitFor { activity.nav.currentDestination?.id == R.id.home_dest }
        // The server store no longer holds checklist 2.
        assertTrue(host.server.store.checklists.none { it["id"] == 2L })
        // the success handler ran through: no error from it reached the view model's error path
        assertEquals(emptyList<String>(), ShadowLog.getLogsForTag("TemplateDetailsViewModel").filter { it.type == Log.ERROR }.map { it.msg })
        // Waiting for two cards keeps the check below from running on the list as it was before
        // the delete.
        host.waitFor { templateCards().size == 2 }
        assertFalse(templateCards().toString(), templateCards().any { "Kitchen hygiene check" in it.second })
    }

    /** With more than three to-dos home shows three and "see all" lists them all. */
    @Test
    fun seeAllTodosListsEveryTodoHomeCapsAtThree() {
        // copyTodo adds to-dos before home opens; the see-all list below counts four.
        host.copyTodo(11, 3)
        activity = host.openHome()
        val rows = host.rows(activity.homeList())
        // The rows before the started header, minus the first one (the to-dos header), are the
        // to-do cards home shows.
        val todoCards = rows.takeWhile { it.second.firstOrNull() != activity.getString(R.string.started) }.drop(1)
        assertEquals(rows.toString(), 3, todoCards.size)
        // The first row is the to-dos header, which carries see all.
        rows[0].first.findViewById<View>(R.id.seeAll).performClick()
        host.settle()
        assertEquals(R.id.myTodosListFragment, activity.nav.currentDestination?.id)
        val all = host.rows(activity.findViewById(R.id.recyclerViewMyTodos))
        // All four to-dos are listed here, against three on home.
        assertEquals(4, all.size)
        all[0].first.performClick()
        host.settle(5)
        assertEquals(R.id.inspectionFragment, activity.nav.currentDestination?.id)
    }

    /** "More" on a card of the see-all to-do list opens the to-do details sheet, whose Start opens the inspection. */
    @Test
    fun todoDetailsSheetStartsInspection() {
        host.copyTodo(11, 3)
        activity = host.openHome()
        // As in the test above: see all on the to-dos header, then more on the first card of the
        // full list.
        host.rows(activity.homeList())[0].first.findViewById<View>(R.id.seeAll).performClick()
        host.settle()
        host.rows(activity.findViewById(R.id.recyclerViewMyTodos))[0].first.findViewById<View>(R.id.moreButton).performClick()
        host.settle()
        assertEquals(R.id.todoMoreDialog, activity.nav.currentDestination?.id)
        val sheet = activity.top()
        // Waits until Start is visible before the sheet's texts are checked.
        host.waitFor { sheet.requireView().findViewById<View>(R.id.startButton).visibility == View.VISIBLE }
        assertTrue(texts(sheet.requireView()).toString(), texts(sheet.requireView()).contains("Site safety inspection"))
        sheet.requireView().findViewById<View>(R.id.startButton).performClick()
        host.settle(5)
        assertEquals(R.id.inspectionFragment, activity.nav.currentDestination?.id)
        // The inspection screen must be opened with its long argument id set to 601.
        assertEquals(601L, activity.nav.currentBackStackEntry!!.arguments!!.getLong("id"))
    }

    /** The raise-issue button opens the issue form. */
    @Test
    fun raiseIssueButtonOpensIssueForm() {
        activity = host.openHome()
        activity.findViewById<View>(R.id.addActionFab).performClick()
        host.settle(5)
        assertEquals(R.id.actionFormBottomSheetFragment, activity.nav.currentDestination?.id)
    }

    /** With more than three started items the started header's "see all" opens the started list; "more" opens the draft sheet. */
    @Test
    fun seeAllStartedListsEveryStartedItem() {
        // Here copyTodo is called with other arguments, which gives home more than three started
        // items.
        host.copyTodo(13, 3)
        activity = host.openHome()
        val rows = host.rows(activity.homeList())
        // The started header is the row whose first text is the started label.
        val header = rows.first { it.second.firstOrNull() == activity.getString(R.string.started) }
        val seeAll = header.first.findViewById<TextView>(R.id.seeAll)
        assertEquals(View.VISIBLE, seeAll.visibility)
        seeAll.performClick()
        host.settle()
        assertEquals(R.id.startedListFragment, activity.nav.currentDestination?.id)
        val all = host.rows(activity.findViewById(R.id.recyclerViewStarted))
        // The started list shows four items.
        assertEquals(4, all.size)
        all[0].first.findViewById<View>(R.id.moreButton).performClick()
        host.settle()
        assertEquals(R.id.startedMoreDialog, activity.nav.currentDestination?.id)
    }

    /** The drawer opens each listing; the entries follow the user's permissions. */
    @Test
    fun drawerOpensListingsAndFollowsPermissions() {
        activity = host.openHome()
        // Pairs each drawer button with the destination it must open. Home comes after the
        // listings and before profile.
        val entries = listOf(R.id.templatesDrawerButton to R.id.templatesIndexFragment, R.id.todoDrawerButton to R.id.pendingIndexFragment,
            R.id.startedDrawerButton to R.id.startedIndexFragment, R.id.doneDrawerButton to R.id.doneIndexFragment,
            R.id.createActionDrawerButton to R.id.issuesIndexFragment, R.id.homeDrawerButton to R.id.home_dest,
            R.id.profileDrawerButton to R.id.profileFragment)
        for ((button, destination) in entries) {
            val entry = activity.findViewById<View>(button)
            // For the user openHome logs in with by default, every entry must be visible.
            assertEquals(View.VISIBLE, entry.visibility)
            entry.performClick()
            host.settle(10)
            // The button's resource name labels a failure with the entry that went wrong.
            assertEquals(activity.resources.getResourceEntryName(button), destination, activity.nav.currentDestination?.id)
            // Only profile is popped off; every other destination stays while the next entry is
            // clicked.
            if (destination == R.id.profileFragment) activity.nav.popBackStack()
            host.settle(5)
        }
    }

    @Test
    fun drawerHidesEntriesWithoutPermission() {
        // The user's permissions are cut to create-issue alone before that user logs in on the
        // next line.
        host.server.store.users.first { it.email == "inspector@northwind.test" }.permissions.apply { clear(); add("create-issue") }
        activity = host.openHome("inspector@northwind.test", "inspect123")
        // Templates, done and issues are hidden even though create-issue is kept, while the to-do
        // entry stays.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.templatesDrawerButton).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.doneDrawerButton).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.createActionDrawerButton).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.todoDrawerButton).visibility)
    }

    /** The filter sheet: issues only leaves nothing, a site picked in the site picker keeps that site's items, clear brings all back. */
    @Test
    fun filterSheetByTypeAndSiteAndClear() {
        activity = host.openHome()
        activity.findViewById<View>(R.id.showFiltersButton).performClick()
        host.settle()
        val home = activity.top()
        // The filter sheet is a child of the home fragment and is found by its tag.
        val sheet = home.childFragmentManager.findFragmentByTag("home_filter")!!
        sheet.requireView().findViewById<View>(R.id.onlyActions).performClick()
        host.settle()
        // Issues only leaves no rows, and the no-results message shows.
        assertEquals(emptyList<String>(), homeTexts())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noResultsMessage).visibility)
        // a refresh that brings a changed template keeps the filter
        host.server.store.checklists.first { it["id"] == 3L }["updated_at"] = host.server.store.now() + 1
        refresh()
        // Home is still empty after the refresh, with the issues-only choice kept.
        assertEquals(emptyList<String>(), homeTexts())
        // A second click turns issues only off before the site is picked.
        sheet.requireView().findViewById<View>(R.id.onlyActions).performClick()
        sheet.requireView().findViewById<View>(R.id.selectSite).performClick()
        host.settle()
        // The site picker is a child of the filter sheet, found by its own tag.
        val picker = sheet.childFragmentManager.findFragmentByTag("select_site_filter")!!
        host.row(picker.requireView().findViewById(R.id.optionsRecyclerView), "Warehouse North")
            .findViewById<View>(R.id.checkBox).performClick()
        host.settle()
        val filtered = homeTexts()
        assertTrue(filtered.toString(), filtered.contains("Vehicle check"))
        // Picking the site drops the other to-do and the templates header.
        assertFalse(filtered.toString(), filtered.contains("Site safety inspection") || filtered.contains(activity.getString(R.string.templates)))
        sheet.requireView().findViewById<View>(R.id.txtClear).performClick()
        host.settle()
        assertTrue(homeTexts().contains(activity.getString(R.string.templates)))
    }

    /** The person picker keeps the items of the person picked; a date range typed in the range picker keeps the to-dos due in it. */
    @Test
    fun filterSheetByPersonAndDateRange() {
        activity = host.openHome()
        activity.findViewById<View>(R.id.showFiltersButton).performClick()
        host.settle()
        // Reaches the same filter sheet as the test above, in one step.
        val sheet = activity.top().childFragmentManager.findFragmentByTag("home_filter")!!
        sheet.requireView().findViewById<View>(R.id.selectPerson).performClick()
        host.settle()
        val picker = sheet.childFragmentManager.findFragmentByTag("select_person_filter")!!
        // The checkbox view is kept so the person can be unticked and ticked again later.
        val person = host.row(picker.requireView().findViewById(R.id.optionsRecyclerView), "Mia Manager").findViewById<View>(R.id.checkBox)
        person.performClick()
        host.settle()
        val filtered = homeTexts()
        assertTrue(filtered.toString(), filtered.contains("Vehicle check"))
        assertFalse(filtered.toString(), filtered.contains("Site safety inspection") || filtered.contains(activity.getString(R.string.templates)))
        // Unticking the person leaves the date range as the only filter.
        person.performClick()
        host.settle()

        // from tomorrow to three days on (UTC days): the site safety to-do, due in two days, and not the vehicle check, due in five
        sheet.requireView().findViewById<View>(R.id.selectTimePeriod).performClick()
        host.settle()
        val range = sheet.childFragmentManager.findFragmentByTag("range_date_picker_home_filter")!!.requireView()
        // The header toggle switches the range picker to text input, so the dates can be typed.
        range.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        // Dates are typed as MM/dd/yyyy days in UTC, the time zone the range picker's days are in.
        val day = java.text.SimpleDateFormat("MM/dd/yyyy").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        range.findViewById<com.google.android.material.textfield.TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_range_start)
            .editText!!.setText(day.format(now + 86_400_000L))
        range.findViewById<com.google.android.material.textfield.TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_range_end)
            .editText!!.setText(day.format(now + 3 * 86_400_000L))
        range.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        host.settle()
        val texts = homeTexts()
        assertTrue(texts.toString(), texts.contains("Site safety inspection"))
        assertFalse(texts.toString(), texts.contains("Vehicle check") || texts.contains(activity.getString(R.string.templates)))

        // Clear unticks the person and empties the person and period labels, as it empties the filter.
        person.performClick()
        host.settle()
        sheet.requireView().findViewById<View>(R.id.txtClear).performClick()
        host.settle()
        // The same checkbox view, kept from before, must now be unticked.
        assertFalse((person as android.widget.CheckBox).isChecked)
        assertEquals(activity.getString(R.string.select_person), sheet.requireView().findViewById<TextView>(R.id.selectPersonLabel).text.toString())
        assertEquals(activity.getString(R.string.select_time_period), sheet.requireView().findViewById<TextView>(R.id.selectTimePeriodLabel).text.toString())
        assertTrue(homeTexts().contains(activity.getString(R.string.templates)))
    }

    /** Rebuilt with the activity (a rotation), the person and site pickers still filter home. */
    @Test
    fun filterPickersOutliveARecreatedActivity() {
        // A controller is needed here so the activity can be recreated, so home is opened through
        // it.
        val controller = host.loginAndOpenHomeController("admin@northwind.test", "admin123")
        host.settle()
        controller.get().findViewById<View>(R.id.showFiltersButton).performClick()
        host.settle()
        val sheet = controller.get().top().childFragmentManager.findFragmentByTag("home_filter")!!
        sheet.requireView().findViewById<View>(R.id.selectPerson).performClick()
        // Both pickers are opened, but not used, before the activity is rebuilt.
        sheet.requireView().findViewById<View>(R.id.selectSite).performClick()
        host.settle()
        // recreate rebuilds the activity, so the pickers are found again by their tags in the new
        // fragment tree.
        controller.recreate()
        host.settle()
        // activity now points to the rebuilt instance, which homeTexts reads.
        activity = controller.get()
        val pickers = activity.top().childFragmentManager.findFragmentByTag("home_filter")!!.childFragmentManager
        host.row(pickers.findFragmentByTag("select_person_filter")!!.requireView().findViewById(R.id.optionsRecyclerView), "Mia Manager")
            .findViewById<View>(R.id.checkBox).performClick()
        host.row(pickers.findFragmentByTag("select_site_filter")!!.requireView().findViewById(R.id.optionsRecyclerView), "Warehouse North")
            .findViewById<View>(R.id.checkBox).performClick()
        host.settle()
        val filtered = homeTexts()
        assertTrue(filtered.toString(), filtered.contains("Vehicle check"))
        assertFalse(filtered.toString(), filtered.contains("Site safety inspection"))
    }

    /** A started item's "more" opens the draft sheet; Resume opens the inspection; Delete asks, then removes the draft from home. */
    @Test
    fun draftSheetResumesAndDeletes() {
        activity = host.openHome()
        // The draft sheet is opened twice, for Resume and then for Delete, each time from the
        // Vehicle check row.
        fun openDraftSheet(): androidx.fragment.app.Fragment {
            host.row(activity.homeList(), "Vehicle check").findViewById<View>(R.id.moreButton).performClick()
            host.settle()
            assertEquals(R.id.startedMoreDialog, activity.nav.currentDestination?.id)
            return activity.top()
        }
        openDraftSheet().requireView().findViewById<View>(R.id.resumeButton).performClick()
        // The inspection opens with its questions (a user who has not chosen scrolling or swiping yet is asked first).
        host.awaitQuestions(activity)
        assertEquals(R.id.inspectionFragment, activity.nav.currentDestination?.id)
        // Returns to home, keeping home itself on the back stack.
        activity.nav.popBackStack(R.id.home_dest, false)
        host.settle()

        openDraftSheet().requireView().findViewById<View>(R.id.deleteButton).performClick()
        host.settle()
        // The confirmation is found among the activity's fragments by its tag prefix.
        val confirm = activity.supportFragmentManager.fragments.first { it.tag?.startsWith("delete_draft_") == true }
        confirm.requireView().findViewById<View>(R.id.confirmDeletionButton).performClick()
        host.settle()
        // After the delete, home shows no started header.
        assertFalse(homeTexts().toString(), homeTexts().contains(activity.getString(R.string.started)))
    }
}
