package com.taltavel.androidnativeclient.action

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.ActionSourceForAnalytics
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.IssuesIndexFragmentDirections
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.startLoggedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Issue 12's jobs driven from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ActionJobsTest {
    private val host = Host()

    @After
    fun stop() = host.stop()

    private fun waitFor(what: String, seconds: Int = 10, cond: () -> Boolean) {
        repeat(seconds * 20) {
            host.idle()
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun start(email: String, password: String): MainActivity = host.startLoggedIn(email, password).first

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment

    private fun nav(activity: MainActivity): NavController = host(activity).navController

    private inline fun <reified T : Fragment> shown(activity: MainActivity): T {
        var found: T? = null
        waitFor("${T::class.java.simpleName} shown") {
            found = findIn(T::class.java, host(activity).childFragmentManager.fragments)
            found?.view != null
        }
        return found!!
    }

    private fun <T : Fragment> findIn(type: Class<T>, fragments: List<Fragment>): T? =
        fragments.filterIsInstance(type).lastOrNull()
            ?: fragments.firstNotNullOfOrNull { findIn(type, it.childFragmentManager.fragments) }

    private fun item(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun db(): SQLiteDatabase =
        SQLiteDatabase.openDatabase(host.app.getDatabasePath("taltavel-db").path, null, SQLiteDatabase.OPEN_READONLY)

    private fun count(sql: String, vararg args: String): Int =
        db().use { d -> d.rawQuery(sql, args).use { it.moveToFirst(); it.getInt(0) } }

    private fun issue(id: Long) = host.server.store.issues.first { (it["id"] as Number).toLong() == id }

    /** The form's view model; its action exists once the sites and people are loaded (the create row shows before). */
    private fun ActionFormBottomSheetFragment.viewModel() =
        javaClass.getDeclaredField("actionFormViewModel").apply { isAccessible = true }.get(this) as ActionFormViewModel

    private fun fillAndSubmit(activity: MainActivity, title: String) {
        val form = shown<ActionFormBottomSheetFragment>(activity)
        waitFor("form loaded") { form.viewModel().actionLiveData.value != null }
        form.requireView().findViewById<EditText>(R.id.titleEditText).setText(title)
        form.requireView().findViewById<EditText>(R.id.contextEditText).setText("Found during the walk")
        form.requireView().findViewById<View>(R.id.submitActionButton).performClick()
        waitFor("saved") { count("SELECT count(*) FROM action_table WHERE title = ?", title) == 1 }
    }

    @Test
    fun raiseIssueFromHomeWithAllFields() {
        val activity = start("manager@northwind.test", "manage123")
        assertEquals(R.id.home_dest, nav(activity).currentDestination?.id)
        val home = host(activity).childFragmentManager.primaryNavigationFragment!!
        waitFor("raise button") { home.requireView().findViewById<View>(R.id.addActionFab).visibility == View.VISIBLE }
        home.requireView().findViewById<View>(R.id.addActionFab).performClick()
        val form = shown<ActionFormBottomSheetFragment>(activity)
        val view = form.requireView()
        waitFor("form loaded") { form.viewModel().actionLiveData.value != null }
        view.findViewById<EditText>(R.id.titleEditText).setText("Loose handrail")
        view.findViewById<EditText>(R.id.contextEditText).setText("Stairs to the first floor")

        // assignees: a person of the organization and an external e-mail
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.selectAssignee).visibility)
        view.findViewById<View>(R.id.selectAssignee).performClick()
        val assignees = shown<SelectAssigneeBottomSheetFragment>(activity)
        val people = assignees.requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)
        waitFor("people listed") { (people.adapter?.itemCount ?: 0) > 0 }
        val first = item(people, 0).findViewById<TextView>(R.id.checkBox).text.toString()
        item(people, 0).findViewById<View>(R.id.checkBox).performClick()
        assignees.requireView().findViewById<View>(R.id.assignActionText).performClick()
        val external = shown<SelectExternalEmailBottomSheet>(activity)
        external.requireView().findViewById<EditText>(R.id.emailInputText).setText("roofer@example.test")
        host.idle(1)
        external.requireView().findViewById<View>(R.id.btnAssign).performClick()
        host.idle()
        assignees.requireView().findViewById<View>(R.id.txtDone).performClick()
        host.idle()
        val label = view.findViewById<TextView>(R.id.selectAssigneeLabel).text.toString()
        assertTrue(label, label.contains(first) && label.contains("roofer@example.test"))

        // site
        view.findViewById<View>(R.id.selectSite).performClick()
        val sites = shown<SelectSiteBottomSheetFragment>(activity).requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)
        waitFor("sites listed") { (sites.adapter?.itemCount ?: 0) > 1 }
        item(sites, 1).performClick()
        host.idle()
        assertTrue(view.findViewById<TextView>(R.id.selectSiteLabel).text.toString() != form.getString(R.string.select_site))

        // deadline and very important
        view.findViewById<View>(R.id.selectDeadline).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2031, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        assertTrue(view.findViewById<TextView>(R.id.selectDeadlineLabel).text.toString().contains("2031"))
        view.findViewById<View>(R.id.selectImportant).performClick()
        host.idle()
        assertEquals(form.getString(R.string.very_important), view.findViewById<TextView>(R.id.selectImportantLabel).text.toString())

        // photos: the add-photos row leads to the camera once the permission is granted
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        view.findViewById<View>(R.id.addImages).performClick()
        host.idle()
        assertEquals(R.id.cameraFragment, nav(activity).currentDestination?.id)
        nav(activity).popBackStack()
        host.idle()

        view.findViewById<View>(R.id.submitActionButton).performClick()
        waitFor("saved") { count("SELECT count(*) FROM action_table WHERE title = 'Loose handrail'") == 1 }
        db().use { d ->
            d.rawQuery("SELECT description, site, assignees, associateAssignees, deadline, veryImportant, id FROM action_table WHERE title = 'Loose handrail'", null).use {
                it.moveToFirst()
                assertEquals("Stairs to the first floor", it.getString(0))
                assertTrue(!it.isNull(1))
                assertTrue(it.getString(2), !it.isNull(2) && it.getString(2).isNotEmpty())
                assertEquals("roofer@example.test", it.getString(3))
                assertTrue(!it.isNull(4))
                assertEquals(1, it.getInt(5))
            }
        }
        // queued for upload (the row leaves the queue once the upload has run)
        waitFor("queued") {
            count("SELECT count(*) FROM queue_table WHERE actionId IS NOT NULL") == 1 ||
                host.server.store.issues.any { it["title"] == "Loose handrail" }
        }
    }

    @Test
    fun raiseIssueFromTheIssuesList() {
        val activity = start("manager@northwind.test", "manage123")
        nav(activity).navigate(MainNavDirections.actionGlobalIssuesIndexFragment(ListOf.ISSUES))
        val list = host(activity).childFragmentManager.let { waitFor("issues list") { nav(activity).currentDestination?.id == R.id.issuesIndexFragment }; it.primaryNavigationFragment!! }
        waitFor("raise button") { list.requireView().findViewById<View>(R.id.addActionFab).visibility == View.VISIBLE }
        list.requireView().findViewById<View>(R.id.addActionFab).performClick()
        fillAndSubmit(activity, "Blocked fire door")
    }

    @Test
    fun formRules() {
        // an empty title saves nothing; the inspector may not assign, so the assignee row is hidden
        val activity = start("inspector@northwind.test", "inspect123")
        nav(activity).navigate(MainNavDirections.actionGlobalToActionFormBottomSheet())
        val form = shown<ActionFormBottomSheetFragment>(activity)
        val view = form.requireView()
        waitFor("form loaded") { form.viewModel().actionLiveData.value != null }
        waitFor("assignee row hidden") { view.findViewById<View>(R.id.selectAssignee).visibility == View.GONE }
        view.findViewById<View>(R.id.submitActionButton).performClick()
        host.idle(1)
        assertEquals(0, count("SELECT count(*) FROM action_table"))
        assertEquals(R.id.actionFormBottomSheetFragment, nav(activity).currentDestination?.id)

        // the deadline's clear button takes it away again
        view.findViewById<View>(R.id.selectDeadline).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        val vm = form.viewModel()
        assertTrue(vm.actionLiveData.value?.deadline != null)
        view.findViewById<View>(R.id.selectDeadline).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        host.idle()
        assertEquals(null, vm.actionLiveData.value?.deadline)
        assertEquals(form.getString(R.string.add_deadline), view.findViewById<TextView>(R.id.selectDeadlineLabel).text.toString())
    }

    @Test
    fun assigneeAndEmailLists() {
        val activity = start("manager@northwind.test", "manage123")
        nav(activity).navigate(MainNavDirections.actionGlobalToActionFormBottomSheet())
        val form = shown<ActionFormBottomSheetFragment>(activity)
        waitFor("form loaded") { form.viewModel().actionLiveData.value != null }
        form.requireView().findViewById<View>(R.id.selectAssignee).performClick()
        val assignees = shown<SelectAssigneeBottomSheetFragment>(activity)
        assignees.requireView().findViewById<View>(R.id.assignActionText).performClick()
        val external = shown<SelectExternalEmailBottomSheet>(activity)
        val email = external.requireView().findViewById<EditText>(R.id.emailInputText)
        email.setText("not-an-address")
        host.idle(1)
        external.requireView().findViewById<View>(R.id.btnAssign).performClick()
        host.idle()
        assertEquals(external.getString(R.string.invalid_email_assigne), email.error?.toString())
        email.setText("a@b.test")
        host.idle(1)
        external.requireView().findViewById<View>(R.id.btnAssign).performClick()
        host.idle()
        val people = assignees.requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)
        val firstRow = item(people, 0).findViewById<android.widget.CheckBox>(R.id.checkBox)
        assertEquals("a@b.test", firstRow.text.toString())
        assertTrue(firstRow.isChecked)
        assertEquals("a@b.test", form.requireView().findViewById<TextView>(R.id.selectAssigneeLabel).text.toString())
        // clear takes every selection away, the e-mails too
        assignees.requireView().findViewById<View>(R.id.txtClear).performClick()
        host.idle()
        assertEquals(form.getString(R.string.select_assignee), form.requireView().findViewById<TextView>(R.id.selectAssigneeLabel).text.toString())
    }

    private fun openIssue(activity: MainActivity, id: Long): ActionDetailsFragment {
        nav(activity).navigate(MainNavDirections.actionGlobalIssuesIndexFragment(ListOf.ISSUES))
        waitFor("issues list") { nav(activity).currentDestination?.id == R.id.issuesIndexFragment }
        val title = issue(id)["title"] as String
        val list = host(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
        var card: View? = null
        waitFor("issue listed") {
            val recycler = views(list).filterIsInstance<RecyclerView>().first()
            card = (0 until (recycler.adapter?.itemCount ?: 0)).map { item(recycler, it) }.firstOrNull { title in texts(it) }
            card != null
        }
        card!!.performClick()
        val details = shown<ActionDetailsFragment>(activity)
        waitFor("issue loaded") {
            details.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1
        }
        return details
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a photo file that is not there decodes to nothing, as on a device
    fun seeIssueAndChangeItsStatus() {
        val activity = start("admin@northwind.test", "admin123")
        val details = openIssue(activity, 201)
        val row = item(details.requireView().findViewById(R.id.recyclerView), 0)
        assertTrue(row.findViewById<TextView>(R.id.description).text.contains("Water drips"))
        assertEquals(details.getString(R.string.pending), row.findViewById<TextView>(R.id.statusText).text.toString())
        // its photo, fetched from the server
        val photos = row.findViewById<RecyclerView>(R.id.thumbnailsRecyclerView)
        assertEquals(View.VISIBLE, photos.visibility)
        assertEquals(1, photos.adapter?.itemCount)
        row.findViewById<View>(R.id.statusSpinner).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val choices = dialog.listView
        assertEquals(listOf("Pending", "In progress", "Can't do", "Done"),
            (0 until choices.adapter.count).map { choices.adapter.getItem(it).toString() })
        choices.performItemClick(choices.adapter.getView(1, null, choices), 1, 1)
        waitFor("status on the server") { (issue(201)["status"] as Number).toInt() == 20 }
        assertEquals(details.getString(R.string.in_progress), row.findViewById<TextView>(R.id.statusText).text.toString())

        // its photo opens full screen
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("full screen image") { nav(activity).currentDestination?.id == R.id.fullScreenImageFragment }
        val image = host(activity).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<android.widget.ImageView>(R.id.imageView)
        waitFor("image loaded") { image.drawable != null }
    }

    @Test
    fun commentAndActivity() {
        val activity = start("admin@northwind.test", "admin123")
        val details = openIssue(activity, 201)
        val activities = details.requireView().findViewById<RecyclerView>(R.id.templatesRecyclerView)
        waitFor("activity listed") { (activities.adapter?.itemCount ?: 0) > 0 }
        val before = activities.adapter!!.itemCount
        val input = details.requireView().findViewById<EditText>(R.id.inputText)
        input.setText("Plumber booked for Monday")
        val t = SystemClock.uptimeMillis()
        val x = (input.width - 1).coerceAtLeast(0).toFloat()
        input.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1f, 0))
        input.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1f, 0))
        waitFor("comment on the server") {
            host.server.store.activities.any { (it["issue_id"] as Number).toLong() == 201L && it.toString().contains("Plumber booked") }
        }
        waitFor("activity list refreshed") { activities.adapter!!.itemCount == before + 1 }

        // another person's comment shows once the list refreshes itself, a minute later
        host.server.store.activities += mutableMapOf("issue_id" to 201L, "type" to "comment", "activity" to "commentAdded",
            "field" to null, "createdAt" to System.currentTimeMillis() / 1000, "user_id" to 3L, "payload" to mutableMapOf("comment" to "On my way"))
        host.idle(30)
        assertEquals(before + 1, activities.adapter!!.itemCount)
        host.idle(31)
        waitFor("refreshed after a minute") { activities.adapter!!.itemCount == before + 2 }
    }

    @Test
    fun noEditingOfAnotherPersonsIssueWithoutPermission() {
        val activity = start("inspector@northwind.test", "inspect123")
        val details = openIssue(activity, 203)
        waitFor("action bar") { details.requireView().findViewById<View>(R.id.customActionBar).visibility == View.VISIBLE }
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.firstActionButton).visibility)
    }

    @Test
    fun editIssueFromItsDetails() {
        val activity = start("admin@northwind.test", "admin123")
        val details = openIssue(activity, 201)
        waitFor("edit button") { details.requireView().findViewById<View>(R.id.customActionBar).visibility == View.VISIBLE }
        details.requireView().findViewById<View>(R.id.firstActionButton).performClick()
        val form = shown<ActionFormBottomSheetFragment>(activity)
        val title = form.requireView().findViewById<EditText>(R.id.titleEditText)
        waitFor("form filled") { title.text.toString() == "Water leak in the storage room" }
        title.setText("Water leak in the storage room (roof)")
        form.requireView().findViewById<View>(R.id.editDone).performClick()
        waitFor("title on the server") { issue(201)["title"] == "Water leak in the storage room (roof)" }
    }

    @Test
    fun inspectionInfoOfAnIssueAndItsReport() {
        val activity = start("admin@northwind.test", "admin123")
        val details = openIssue(activity, 202)
        val activities = details.requireView().findViewById<RecyclerView>(R.id.templatesRecyclerView)
        waitFor("activity listed") { (activities.adapter?.itemCount ?: 0) > 0 && details.requireView().findViewById<View>(R.id.activityProgressBar).visibility != View.VISIBLE }
        item(activities, activities.adapter!!.itemCount - 1).findViewById<View>(R.id.seeDetailsLabel).performClick()
        val info = shown<ActionInspectionInfoBottomSheetFragment>(activity)
        waitFor("breadcrumbs") {
            texts(info.requireView()).containsAll(listOf("Site safety inspection", "General", "The emergency exits are free"))
        }
        info.requireView().findViewById<View>(R.id.viewInspectionReport).performClick()
        waitFor("report") { nav(activity).currentDestination?.id == R.id.reportFragment }
    }
}
