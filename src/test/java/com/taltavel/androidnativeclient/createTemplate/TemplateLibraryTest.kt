package com.taltavel.androidnativeclient.createTemplate

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.currentFragment
import com.taltavel.androidnativeclient.testing.questionList
import com.taltavel.androidnativeclient.testing.row
import com.taltavel.androidnativeclient.testing.startLoggedIn
import com.taltavel.androidnativeclient.testing.texts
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
    private fun openLibrary(): Pair<MainActivity, NavController> {
        val (activity, nav) = host.startLoggedIn("admin@northwind.test", "admin123")
        nav.navigate(MainNavDirections.actionGlobalTemplateIndexFragment(MainActionFragment.ListOf.TEMPLATES))
        host.idle()
        val add = activity.findViewById<View>(R.id.addTemplateFab)
        host.waitFor { add.isShown }
        add.performClick()
        host.idle()
        return activity to nav
    }

    @Test
    fun searchAndFilterTheLibraryByCategory() {
        val (activity, _) = openLibrary()
        val view = activity.currentFragment()!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.templatesRecyclerView)
        host.waitFor { (list.adapter?.itemCount ?: 0) == 7 }

        view.findViewById<TextView>(R.id.searchInputText).text = "vehicle"
        host.idle(1) // the field's debounce
        host.waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Daily vehicle inspection"), texts(list).filter { it.contains("vehicle") })
        view.findViewById<TextView>(R.id.searchInputText).text = ""
        host.idle(1)
        host.waitFor { list.adapter!!.itemCount == 7 }

        view.findViewById<View>(R.id.selectIndustry).performClick()
        host.idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment
        val sheet = (navHost.childFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).requireView()
        val categories = sheet.findViewById<RecyclerView>(R.id.categoriesRecyclerView)
        host.waitFor { (categories.adapter?.itemCount ?: 0) == 3 }
        texts(categories)
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("Food", view.findViewById<TextView>(R.id.selectIndustry).text.toString())
    }

    @Test
    fun aLibraryTemplateOpensInPreviewIsSavedAndStarted() {
        val (activity, nav) = openLibrary()
        val list = activity.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.templatesRecyclerView)
        host.waitFor { (list.adapter?.itemCount ?: 0) == 7 }
        texts(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.idle()
        assertEquals(R.id.inspectionFragment, nav.currentDestination?.id)
        assertEquals(com.taltavel.androidnativeclient.inspection.InspectionAction.PREVIEW, nav.currentBackStackEntry!!.arguments!!.get("action"))

        // save it to the organization's checklists: the server holds it, the sync brings it to the device
        val preview = { activity.currentFragment()!!.requireView() }
        host.waitFor { preview().findViewById<View>(R.id.buttonSaveTemplate)?.isShown == true }
        val title = preview().findViewById<TextView>(R.id.previewTitle).text.toString()
        assertEquals(true, host.server.store.templates.any { it["title"] == title })
        assertEquals(title, host.row(activity.questionList()!!, 0).findViewById<TextView>(R.id.previewTitle).text.toString())
        // the sync fetches checklists changed after its last run (whole seconds): a person saves later than
        // within the second of home's sync, and after it has ended
        val db = com.taltavel.androidnativeclient.model.AppDatabase.buildDatabase(host.app)
        val lastSync = { db.openHelper.readableDatabase.query("SELECT max(lastUpdatedChecklists) FROM system_table")
            .use { if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null } }
        host.waitFor { lastSync() != null } // home's own sync, started on opening, has ended
        host.waitFor { System.currentTimeMillis() / 1000 > lastSync()!! }
        preview().findViewById<View>(R.id.buttonSaveTemplate).performClick()
        host.waitFor { host.server.store.checklists.any { it["title"] == title } }
        val checklistId = { db.openHelper.readableDatabase.query("SELECT id FROM checklist_table WHERE title = ?", arrayOf(title))
            .use { if (it.moveToFirst()) it.getLong(0) else null } }
        host.waitFor { checklistId() != null }
        assertEquals(host.server.store.checklists.first { it["title"] == title }["id"], checklistId())

        // and start an inspection of it
        val start = preview().findViewById<View>(R.id.startInspectionButton)
        host.waitFor(5) { start.isShown }
        host.idle(1) // the button's scale-in animation, after which it is wired
        start.performClick()
        host.waitFor { nav.currentBackStackEntry!!.arguments?.get("action") == com.taltavel.androidnativeclient.inspection.InspectionAction.CREATE_FROM_CHECKLIST }
        assertEquals(checklistId(), nav.currentBackStackEntry!!.arguments!!.getLong("id"))
    }
}
