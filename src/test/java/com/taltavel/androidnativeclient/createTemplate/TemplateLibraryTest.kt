package com.taltavel.androidnativeclient.createTemplate

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.SelectTemplateFragmentBinding
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.currentFragment
import com.taltavel.androidnativeclient.testing.laidOut
import com.taltavel.androidnativeclient.testing.nav
import com.taltavel.androidnativeclient.testing.query
import com.taltavel.androidnativeclient.testing.questionList
import com.taltavel.androidnativeclient.testing.row
import com.taltavel.androidnativeclient.testing.startLoggedIn
import com.taltavel.androidnativeclient.testing.texts
import com.taltavel.androidnativeclient.testing.topDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The template library, opened through the templates list's action to it. */
@RunWith(RobolectricTestRunner::class)
class TemplateLibraryTest {
    private val host = Host()

    @After
    fun stop() = host.stop()

    /** The templates list, as the drawer opens it, and its add button, shown to a user who may pick templates. */
    private fun openLibrary(): MainActivity {
        val activity = host.startLoggedIn("admin@northwind.test", "admin123")
        activity.nav.navigate(MainNavDirections.actionGlobalTemplateIndexFragment(MainActionFragment.ListOf.TEMPLATES))
        host.idle()
        val add = activity.findViewById<View>(R.id.addTemplateFab)
        host.waitFor { add.isShown }
        add.performClick()
        host.idle()
        return activity
    }

    @Test
    fun searchAndFilterTheLibraryByCategory() {
        val activity = openLibrary()
        val view = activity.currentFragment!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.templatesRecyclerView)
        host.waitFor { (list.adapter?.itemCount ?: 0) == 7 }
        // a person searches once the next page, asked for as the last rows show, has come back (empty)
        texts(list.laidOut())
        val model = DataBindingUtil.findBinding<SelectTemplateFragmentBinding>(view)!!.viewModel!!
        val pagesEnded = SelectTemplateViewModel::class.java.getDeclaredField("isItTheEndOfTemplatesPages").apply { isAccessible = true }
        host.waitFor("the next page") { pagesEnded.getBoolean(model) }

        view.findViewById<TextView>(R.id.searchInputText).text = "vehicle"
        host.idle(1) // the field's debounce
        host.waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Daily vehicle inspection"), texts(list.laidOut()).filter { it.contains("vehicle") })
        view.findViewById<TextView>(R.id.searchInputText).text = ""
        host.idle(1)
        host.waitFor { list.adapter!!.itemCount == 7 }

        view.findViewById<View>(R.id.selectIndustry).performClick()
        host.idle()
        val sheet = activity.topDialog()!!.requireView()
        val categories = sheet.findViewById<RecyclerView>(R.id.categoriesRecyclerView)
        host.waitFor { (categories.adapter?.itemCount ?: 0) == 3 }
        host.row(categories, 1).performClick()
        host.waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("Food", view.findViewById<TextView>(R.id.selectIndustry).text.toString())
    }

    @Test
    fun aLibraryTemplateOpensInPreviewIsSavedAndStarted() {
        val activity = openLibrary()
        val list = activity.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.templatesRecyclerView)
        host.waitFor { (list.adapter?.itemCount ?: 0) == 7 }
        host.row(list, 0).performClick()
        host.idle()
        assertEquals(R.id.inspectionFragment, activity.nav.currentDestination?.id)
        assertEquals(com.taltavel.androidnativeclient.inspection.InspectionAction.PREVIEW, activity.nav.currentBackStackEntry!!.arguments!!.get("action"))

        // save it to the organization's checklists: the server holds it, the sync brings it to the device
        val preview = { activity.currentFragment!!.requireView() }
        host.waitFor { preview().findViewById<View>(R.id.buttonSaveTemplate)?.isShown == true }
        val title = preview().findViewById<TextView>(R.id.previewTitle).text.toString()
        assertEquals(true, host.server.store.templates.any { it["title"] == title })
        assertEquals(title, host.row(activity.questionList()!!, 0).findViewById<TextView>(R.id.previewTitle).text.toString())
        // the sync fetches checklists changed after its last run (whole seconds): a person saves later than
        // within the second of home's sync, and after it has ended
        val lastSync = { host.query("SELECT max(lastUpdatedChecklists) FROM system_table")[0][0]?.toLong() }
        host.waitFor { lastSync() != null } // home's own sync, started on opening, has ended
        host.waitFor { System.currentTimeMillis() / 1000 > lastSync()!! }
        preview().findViewById<View>(R.id.buttonSaveTemplate).performClick()
        host.waitFor { host.server.store.checklists.any { it["title"] == title } }
        val checklistId = { host.query("SELECT id FROM checklist_table WHERE title = ?", title).firstOrNull()?.get(0)?.toLong() }
        host.waitFor { checklistId() != null }
        assertEquals(host.server.store.checklists.first { it["title"] == title }["id"], checklistId())

        // and start an inspection of it
        val start = preview().findViewById<View>(R.id.startInspectionButton)
        host.waitFor(seconds = 5) { start.isShown }
        host.idle(1) // the button's scale-in animation, after which it is wired
        start.performClick()
        host.waitFor { activity.nav.currentBackStackEntry!!.arguments?.get("action") == com.taltavel.androidnativeclient.inspection.InspectionAction.CREATE_FROM_CHECKLIST }
        assertEquals(checklistId(), activity.nav.currentBackStackEntry!!.arguments!!.getLong("id"))
    }
}
