/*
 * Robolectric tests that drive an inspection in progress through its bottom sheets and side
 * screens: a dropdown answer, a note, a site pick, repeated sections, the outline on phone and
 * tablet layouts, the switch to the pager and an action's details. Each test gets a conducted
 * inspection from the shared Host and finds a question's view by its uuid or by a lookup over the
 * adapter's items. It then clicks a control and polls with waitFor until the local database, read
 * through query or payload, or the screen shows the change. The Host is stopped after every test.
 */
package com.taltavel.androidnativeclient.inspection

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.bottomsheets.ResponseListBottomSheetDialogFragment
import com.taltavel.androidnativeclient.inspection.bottomsheets.SelectSiteInspectionBottomSheetFragment
import com.taltavel.androidnativeclient.inspection.model.QuestionAdapter
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.conduct
import com.taltavel.androidnativeclient.testing.inspectionFragment
import com.taltavel.androidnativeclient.testing.inspectionId
import com.taltavel.androidnativeclient.testing.loginAndOpenHomeController
import com.taltavel.androidnativeclient.testing.shown
import com.taltavel.androidnativeclient.testing.startInspection
import com.taltavel.androidnativeclient.testing.nav
import com.taltavel.androidnativeclient.testing.payload
import com.taltavel.androidnativeclient.testing.query
import com.taltavel.androidnativeclient.testing.questionList
import com.taltavel.androidnativeclient.testing.questionPager
import com.taltavel.androidnativeclient.testing.questionView
import com.taltavel.androidnativeclient.testing.row
import com.taltavel.androidnativeclient.testing.texts
import com.taltavel.androidnativeclient.testing.topDialog
import com.taltavel.androidnativeclient.testing.currentFragment
import com.taltavel.androidnativeclient.testing.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sheets and side screens of the conduct, driven from the program's start. */
@RunWith(RobolectricTestRunner::class)
class ConductSheetsTest {
    /**
     * JUnit creates a fresh instance of the class for each test method, so each test gets its own
     * Host.
     */
    private val host = Host()

    @After
    fun stop() = host.stop()

    @Test
    fun dropdownAnswerIsPickedFromTheResponseListSheet() {
        val activity = host.conduct()
        val id = host.inspectionId()
        // Opening the options of the dropdown question brings up the response list sheet.
        host.questionView(activity, "safety-q-dropdown").findViewById<View>(R.id.showOptionsButton).performClick()
        host.idle()
        // The response list sheet is searched for under the inspection fragment's first child
        // fragment, not under the inspection fragment itself, so that inner fragment is passed to
        // topDialog.
        val inner = activity.inspectionFragment()!!.childFragmentManager.fragments.first()
        // The wait needs the sheet's view and not only the fragment, because the next lines call
        // requireView, which throws while the view is null.
        host.waitFor(what = "response list sheet") { activity.topDialog(inner)?.view != null }
        val sheet = activity.topDialog(inner)!!
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)
        // Row index 1 is the second option; the save check below expects that option's id to be
        // stored as the payload.
        host.row(options, 1).performClick()
        host.idle()
        // Done is clicked only if the sheet still has a view; either way the test passes only once
        // the payload holds the picked option.
        sheet.view?.findViewById<View>(R.id.doneButton)?.performClick()
        host.waitFor(what = "dropdown saved") { host.payload(id, "safety-q-dropdown") == "r-floor-1" }
    }

    @Test
    fun noteIsAddedToAQuestion() {
        val activity = host.conduct()
        val id = host.inspectionId()
        host.questionView(activity, "safety-q-list-single").findViewById<View>(R.id.addExplanationFrame).performClick()
        host.waitFor(what = "note sheet") { activity.topDialog() != null }
        val sheet = activity.topDialog()!!
        // The note is later looked for with contains, so the stored notes may hold other text
        // around it.
        sheet.requireView().findViewById<EditText>(R.id.explanationEditText).setText("Seen from the door")
        sheet.requireView().findViewById<View>(R.id.doneButton).performClick()
        host.waitFor(what = "note saved") {
            // Notes are read from item_table by inspection id and question uuid; a missing row or
            // a null column makes the condition false instead of throwing.
            host.query("SELECT notes FROM item_table WHERE inspectionId = ? AND uuid = ?", id, "safety-q-list-single")
                .firstOrNull()?.get(0)?.contains("Seen from the door") == true
        }
    }

    @Test
    fun siteIsChosenFromTheSiteCard() {
        val activity = host.conduct()
        val id = host.inspectionId()
        // The site question is found by the index of the first item whose type is site_selection,
        // not by a fixed uuid.
        host.questionView(activity) { items -> items.indexOfFirst { it.type == "site_selection" } }
            .findViewById<View>(R.id.showOptionsButton).performClick()
        // Unlike the response list, the site sheet is looked up directly under the inspection
        // fragment.
        host.waitFor(what = "site sheet") { activity.topDialog(activity.inspectionFragment()) != null }
        val sheet = activity.topDialog(activity.inspectionFragment())!!
        // Shared with the rotation test, so both check a site pick the same way.
        pickSecondSiteAndAwaitSaved(sheet, id)
    }

    /** Picks the second site in the site [sheet] and waits until inspection [id] holds it. */
    private fun pickSecondSiteAndAwaitSaved(sheet: Fragment, id: Long) {
        val site = host.row(sheet.requireView().findViewById(R.id.optionsRecyclerView), 1)
        // The row's text is taken before the click so the saved title can be compared with what
        // was shown; single() throws unless the row shows exactly one text.
        val name = texts(site).single()
        site.performClick()
        host.waitFor(what = "site saved") {
            // The inspection's site column is joined to site_table and the whole result compared,
            // so exactly one row holding exactly that title must come back.
            host.query("SELECT s.title FROM inspection_table i JOIN site_table s ON s.id = i.site WHERE i.id = ?", id) == listOf(listOf(name))
        }
    }

    /** Rebuilt with the activity (a rotation), the site sheet still saves a pick; the response list, which lost its question, closes. */
    @Test
    fun sheetsOutliveARecreatedActivity() {
        // A controller is used instead of a bare activity so the activity can be recreated partway
        // through the test.
        val controller = host.loginAndOpenHomeController()
        host.startInspection(controller.get(), MainNavDirections.actionGlobalToInspectionFragment(1L))
        val id = host.inspectionId()
        // Both sheets are opened before the rebuild: first the response list of the dropdown
        // question, then the site sheet.
        host.questionView(controller.get(), "safety-q-dropdown").findViewById<View>(R.id.showOptionsButton).performClick()
        host.questionView(controller.get()) { items -> items.indexOfFirst { it.type == "site_selection" } }
            .findViewById<View>(R.id.showOptionsButton).performClick()
        // Both fragments must have views, proving both sheets were on screen before the rebuild.
        host.waitFor(what = "both sheets") { controller.get().shown<ResponseListBottomSheetDialogFragment>()?.view != null && controller.get().shown<SelectSiteInspectionBottomSheetFragment>()?.view != null }
        // recreate destroys and rebuilds the activity as a configuration change does, so any
        // earlier activity reference is stale from here on.
        controller.recreate()
        // controller.get() now returns the rebuilt activity; all later lookups go through it.
        val activity = controller.get()
        host.waitFor(what = "the site sheet again, the list closed") {
            // The site sheet must come back with a view, while the response list fragment must be
            // gone entirely.
            activity.shown<SelectSiteInspectionBottomSheetFragment>()?.view != null && activity.shown<ResponseListBottomSheetDialogFragment>() == null
        }
        pickSecondSiteAndAwaitSaved(activity.shown<SelectSiteInspectionBottomSheetFragment>()!!, id)
    }

    @Test
    fun repeatedSectionsAreNumberedAgainAfterADelete() {
        val activity = host.conduct()
        // copies is a local function so each call rereads the adapter's current list, which
        // changes as sections are added and removed.
        fun copies() = (activity.questionList()!!.adapter as QuestionAdapter).currentList
            .filter { it.repeated == true && it.repeats == "safety-sec-rooms" }
        // Each round clicks once and waits for the count n + 1, so the second click comes only
        // after the first copy appears: n = 0 waits for 1 copy, n = 1 for 2.
        repeat(2) { n ->
            host.questionView(activity, "safety-sec-rooms").findViewById<View>(R.id.addSectionButton).performClick()
            host.waitFor(what = "copy ${n + 1}") { copies().size == n + 1 }
        }
        // Titles are trimmed before comparing, so only the wording and numbering matter.
        assertEquals(listOf("Room 1", "Room 2"), copies().map { it.title!!.trim() })
        val first = copies().first().uuid
        // Deleting the copy titled Room 1 leaves one copy, whose title must be renumbered to Room
        // 1 rather than stay Room 2.
        host.questionView(activity, first).findViewById<View>(R.id.deleteSection).performClick()
        host.waitFor(what = "copy deleted") { copies().size == 1 }
        assertEquals(listOf("Room 1"), copies().map { it.title!!.trim() })
    }

    @Test
    fun outlineIsSearchedAndJumpsToAQuestion() {
        val activity = host.conduct()
        // On the default phone configuration the outline button navigates to its own destination.
        activity.inspectionFragment()!!.requireView().findViewById<View>(R.id.outlineButton).performClick()
        host.waitFor(what = "outline") { activity.nav.currentDestination?.id == R.id.outlineFragment }
        val outline = activity.currentFragment!!.requireView()
        val rows = outline.findViewById<RecyclerView>(R.id.outlineRecyclerView)
        // The search is typed only once the outline's rows have loaded.
        host.waitFor(what = "outline rows") { (rows.adapter?.itemCount ?: 0) > 0 }
        outline.findViewById<EditText>(R.id.searchInputText).setText("fire drill")
        // idle(1) lets the search run before polling; any count from one to three rows is
        // accepted, not an exact number.
        host.idle(1)
        host.waitFor(what = "search result") { rows.adapter!!.itemCount in 1..3 }
        // The first row is clicked on its child showing the date question's title when one is
        // found, else on the row itself.
        host.row(rows, 0).let { (it.withText("Date of the last fire drill") ?: it).performClick() }
        host.waitFor(what = "back at the question") {
            // The jump counts as done when the list's first visible position equals the index of
            // the date question in the adapter's list.
            val list = activity.questionList()!!
            (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() ==
                (list.adapter as QuestionAdapter).currentList.indexOfFirst { it.uuid == "safety-q-date" }
        }
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp-land")
    fun tabletOutlineBesideTheQuestionsJumpsToAQuestion() {
        val activity = host.conduct()
        val inspection = activity.inspectionFragment()!!
        inspection.requireView().findViewById<View>(R.id.outlineButton).performClick()
        host.idle()
        // The outline opens in its pane beside the questions; the screen stays the inspection.
        assertEquals(R.id.inspectionFragment, activity.nav.currentDestination?.id)
        // On this wide landscape configuration the outline is the child fragment held in
        // outlineFrameLayout, found through the inspection's child fragment manager.
        val outline = inspection.childFragmentManager.findFragmentById(R.id.outlineFrameLayout)!!.requireView()
        // isShown is true only when the view and all its ancestors are visible, so the pane is
        // really on screen.
        assertTrue(inspection.requireView().findViewById<View>(R.id.outlineFrameLayout).isShown)
        val rows = outline.findViewById<RecyclerView>(R.id.outlineRecyclerView)
        outline.findViewById<EditText>(R.id.searchInputText).setText("fire drill")
        host.idle(1)
        host.waitFor(what = "search result") { rows.adapter!!.itemCount in 1..3 }
        host.row(rows, 0).let { (it.withText("Date of the last fire drill") ?: it).performClick() }
        val list = activity.questionList()!!
        // The target index is read once, before the wait, from the same list the jump scrolls.
        val target = (list.adapter as QuestionAdapter).currentList.indexOfFirst { it.uuid == "safety-q-date" }
        host.waitFor(what = "list at the question") {
            (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == target
        }
        // The outline pane must still be shown after the jump.
        assertTrue(outline.isShown)
    }

    @Test
    fun outlineSwitchesScrollingToSwiping() {
        val activity = host.conduct()
        activity.inspectionFragment()!!.requireView().findViewById<View>(R.id.outlineButton).performClick()
        host.waitFor(what = "outline") { activity.nav.currentDestination?.id == R.id.outlineFragment }
        // firstActionButton on the outline screen switches the questions from the scrolling list
        // to the pager.
        activity.currentFragment!!.requireView().findViewById<View>(R.id.firstActionButton).performClick()
        host.waitFor(what = "pager") { (activity.questionPager()?.adapter?.itemCount ?: 0) > 0 }
        // The choice is stored as "0" in hasPickedVerticalScrolling; only the first row of
        // user_table is checked.
        assertEquals("0", host.query("SELECT hasPickedVerticalScrolling FROM user_table").first()[0])
    }

    @Test
    fun automaticActionDetailsOpenFromItsCard() {
        val activity = host.conduct()
        // Answering No to the single-choice question makes the automatic action item appear in the
        // list.
        host.questionView(activity, "safety-q-list-single").withText("No")!!.performClick()
        host.waitFor(what = "action card") {
            (activity.questionList()!!.adapter as QuestionAdapter).currentList.any { it.uuid == "safety-act-extinguishers" }
        }
        host.questionView(activity, "safety-act-extinguishers").findViewById<View>(R.id.seeActionDetailsButton).performClick()
        host.waitFor(what = "details sheet") { activity.topDialog() != null }
        // All texts in the sheet are gathered; the list doubles as the assertion message, so a
        // failure prints what was on screen.
        val shown = texts(activity.topDialog()!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Check the fire extinguishers", "The extinguishers were not checked during the inspection.")))
    }
}
