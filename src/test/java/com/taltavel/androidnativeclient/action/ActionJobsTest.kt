/*
 * Robolectric tests that drive the issue screens from a logged-in start, then check the result in
 * the app's database (via host.query) and in the server's store. A test logs in, waits on Host
 * polls for asynchronous loading, opens bottom sheets by clicking their rows, and looks each sheet
 * up with awaitShown before touching it. Whether the form is ready is read through reflection on
 * its view model. openIssue is shared by the detail tests. It goes through the issues list to a
 * details screen whose list holds exactly the one issue. Each test uses its own Host, stopped
 * after it.
 */
package com.taltavel.androidnativeclient.action

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.awaitShown
import com.taltavel.androidnativeclient.testing.currentFragment
import com.taltavel.androidnativeclient.testing.nav
import com.taltavel.androidnativeclient.testing.query
import com.taltavel.androidnativeclient.testing.row
import com.taltavel.androidnativeclient.testing.startLoggedIn
import com.taltavel.androidnativeclient.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The issue jobs, driven from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ActionJobsTest {
    private val host = Host()

    @After
    fun stop() = host.stop()

    /**
     * Finds the server's issue map by id; the id is widened through Number because the store may
     * hold it as Int or Long, and first throws if no issue matches.
     */
    private fun issue(id: Long) = host.server.store.issues.first { (it["id"] as Number).toLong() == id }

    /** The form's view model; its action exists once the sites and people are loaded (the create row shows before). */
    private fun ActionFormBottomSheetFragment.viewModel() =
        javaClass.getDeclaredField("actionFormViewModel").apply { isAccessible = true }.get(this) as ActionFormViewModel

    @Test
    fun raiseIssueFromHomeWithAllFields() {
        val activity = host.startLoggedIn("manager@northwind.test", "manage123")
        assertEquals(R.id.home_dest, activity.nav.currentDestination?.id)
        val home = activity.currentFragment!!
        // The raise button becomes visible only after home has loaded, so the test polls before
        // clicking.
        host.waitFor("raise button") { home.requireView().findViewById<View>(R.id.addActionFab).visibility == View.VISIBLE }
        home.requireView().findViewById<View>(R.id.addActionFab).performClick()
        val form = host.awaitShown<ActionFormBottomSheetFragment>(activity)
        val view = form.requireView()
        // Typing starts only once the action exists, so the text goes into a loaded form and is
        // not lost.
        host.waitFor("form loaded") { form.viewModel().actionLiveData.value != null }
        view.findViewById<EditText>(R.id.titleEditText).setText("Loose handrail")
        view.findViewById<EditText>(R.id.contextEditText).setText("Stairs to the first floor")

        // assignees: a person of the organization and an external e-mail
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.selectAssignee).visibility)
        view.findViewById<View>(R.id.selectAssignee).performClick()
        val assignees = host.awaitShown<SelectAssigneeBottomSheetFragment>(activity)
        val people = assignees.requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)
        host.waitFor("people listed") { (people.adapter?.itemCount ?: 0) > 0 }
        // The first person's label is read before ticking, so the combined assignee label can be
        // matched against it later.
        val first = host.row(people, 0).findViewById<TextView>(R.id.checkBox).text.toString()
        host.row(people, 0).findViewById<View>(R.id.checkBox).performClick()
        assignees.requireView().findViewById<View>(R.id.assignActionText).performClick()
        val external = host.awaitShown<SelectExternalEmailBottomSheet>(activity)
        external.requireView().findViewById<EditText>(R.id.emailInputText).setText("roofer@example.test")
        // Advances the clock a little so the typed address is taken up before Assign reads it.
        host.idle(1)
        external.requireView().findViewById<View>(R.id.btnAssign).performClick()
        host.idle()
        assignees.requireView().findViewById<View>(R.id.txtDone).performClick()
        host.idle()
        val label = view.findViewById<TextView>(R.id.selectAssigneeLabel).text.toString()
        // The label is the failure message; it must name both the ticked person and the external
        // address.
        assertTrue(label, label.contains(first) && label.contains("roofer@example.test"))

        // site
        view.findViewById<View>(R.id.selectSite).performClick()
        val sites = host.awaitShown<SelectSiteBottomSheetFragment>(activity).requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)
        // More than one row is awaited because row 1 is the one picked.
        host.waitFor("sites listed") { (sites.adapter?.itemCount ?: 0) > 1 }
        host.row(sites, 1).performClick()
        host.idle()
        // Compared only with the placeholder text, so any chosen site passes.
        assertTrue(view.findViewById<TextView>(R.id.selectSiteLabel).text.toString() != form.getString(R.string.select_site))

        // deadline and very important
        view.findViewById<View>(R.id.selectDeadline).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so 4 is May; only the year is asserted afterwards.
        picker.updateDate(2031, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        assertTrue(view.findViewById<TextView>(R.id.selectDeadlineLabel).text.toString().contains("2031"))
        // One click turns very important on; the label switches to the very-important text.
        view.findViewById<View>(R.id.selectImportant).performClick()
        host.idle()
        assertEquals(form.getString(R.string.very_important), view.findViewById<TextView>(R.id.selectImportantLabel).text.toString())

        // photos: the add-photos row leads to the camera once the permission is granted
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        // With the camera permission granted beforehand, the add-photos click goes straight to the
        // camera screen, and popping it returns to the form.
        view.findViewById<View>(R.id.addImages).performClick()
        host.idle()
        assertEquals(R.id.cameraFragment, activity.nav.currentDestination?.id)
        activity.nav.popBackStack()
        host.idle()

        view.findViewById<View>(R.id.submitActionButton).performClick()
        // A lambda, so each poll reruns the query; columns come back as strings in SELECT order,
        // which is why the flag is compared to "1".
        val saved = { host.query("SELECT description, site, assignees, associateAssignees, deadline, veryImportant FROM action_table WHERE title = ?", "Loose handrail") }
        // Exactly one row also shows that the submit did not save twice.
        host.waitFor("saved") { saved().size == 1 }
        saved().single().let {
            assertEquals("Stairs to the first floor", it[0])
            assertTrue(it[1] != null)
            assertTrue(it[2], !it[2].isNullOrEmpty())
            // The external address is stored apart from the ticked person, in associateAssignees.
            assertEquals("roofer@example.test", it[3])
            assertTrue(it[4] != null)
            assertEquals("1", it[5])
        }
        // queued for upload (the row leaves the queue once the upload has run)
        host.waitFor("queued") {
            // Either outcome passes: the row is still in the queue, or the upload has already put
            // the issue on the server, so the test does not depend on when the upload runs.
            host.query("SELECT count(*) FROM queue_table WHERE actionId IS NOT NULL")[0][0] == "1" ||
                host.server.store.issues.any { it["title"] == "Loose handrail" }
        }
    }

    /** Rebuilt with the activity (a rotation), the form's site picker still sets the form's site. */
    @Test
    fun sitePickerOutlivesARecreatedActivity() {
        // Logs in first, then builds the activity through a controller, so recreate can be called
        // on it; passSplash moves past the splash before home is read.
        host.login("manager@northwind.test", "manage123")
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        host.passSplash()
        val home = controller.get().currentFragment!!
        host.waitFor("raise button") { home.requireView().findViewById<View>(R.id.addActionFab).visibility == View.VISIBLE }
        home.requireView().findViewById<View>(R.id.addActionFab).performClick()
        val form = host.awaitShown<ActionFormBottomSheetFragment>(controller.get())
        host.waitFor("form loaded") { form.viewModel().actionLiveData.value != null }
        form.requireView().findViewById<View>(R.id.selectSite).performClick()
        host.awaitShown<SelectSiteBottomSheetFragment>(controller.get())
        // Recreation rebuilds the activity, and the open sheets are restored as new fragment
        // instances. Every later lookup therefore goes through controller.get() instead of the old
        // references.
        controller.recreate()
        val sites = host.awaitShown<SelectSiteBottomSheetFragment>(controller.get()).requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)
        host.waitFor("sites listed") { (sites.adapter?.itemCount ?: 0) > 1 }
        host.row(sites, 1).performClick()
        host.idle()
        // The form is looked up again on the new activity; the earlier form reference belongs to
        // the destroyed one.
        val label = host.awaitShown<ActionFormBottomSheetFragment>(controller.get()).requireView().findViewById<TextView>(R.id.selectSiteLabel)
        assertTrue(label.text.toString() != controller.get().getString(R.string.select_site))
    }

    @Test
    fun formRules() {
        // an empty title saves nothing; the inspector may not assign, so the assignee row is hidden
        val activity = host.startLoggedIn("inspector@northwind.test", "inspect123")
        activity.nav.navigate(MainNavDirections.actionGlobalToActionFormBottomSheet())
        val form = host.awaitShown<ActionFormBottomSheetFragment>(activity)
        val view = form.requireView()
        host.waitFor("form loaded") { form.viewModel().actionLiveData.value != null }
        host.waitFor("assignee row hidden") { view.findViewById<View>(R.id.selectAssignee).visibility == View.GONE }
        // The title is left empty, so submitting must neither save nor close the form.
        view.findViewById<View>(R.id.submitActionButton).performClick()
        host.idle(1)
        // count(*) comes back as the string "0".
        assertEquals("0", host.query("SELECT count(*) FROM action_table")[0][0])
        assertEquals(R.id.actionFormBottomSheetFragment, activity.nav.currentDestination?.id)

        // the deadline's clear button takes it away again
        view.findViewById<View>(R.id.selectDeadline).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Accepting without changing the date sets the picker's preselected date, which is enough
        // to make the deadline non-null.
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
        val activity = host.startLoggedIn("manager@northwind.test", "manage123")
        activity.nav.navigate(MainNavDirections.actionGlobalToActionFormBottomSheet())
        val form = host.awaitShown<ActionFormBottomSheetFragment>(activity)
        host.waitFor("form loaded") { form.viewModel().actionLiveData.value != null }
        form.requireView().findViewById<View>(R.id.selectAssignee).performClick()
        val assignees = host.awaitShown<SelectAssigneeBottomSheetFragment>(activity)
        assignees.requireView().findViewById<View>(R.id.assignActionText).performClick()
        val external = host.awaitShown<SelectExternalEmailBottomSheet>(activity)
        val email = external.requireView().findViewById<EditText>(R.id.emailInputText)
        email.setText("not-an-address")
        host.idle(1)
        external.requireView().findViewById<View>(R.id.btnAssign).performClick()
        host.idle()
        // The error is read from the EditText itself, so the sheet stays open for a second try.
        assertEquals(external.getString(R.string.invalid_email_assigne), email.error?.toString())
        email.setText("a@b.test")
        host.idle(1)
        external.requireView().findViewById<View>(R.id.btnAssign).performClick()
        host.idle()
        val people = assignees.requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)
        // The added address sits at position 0, ahead of the organization's people.
        val firstRow = host.row(people, 0).findViewById<android.widget.CheckBox>(R.id.checkBox)
        assertEquals("a@b.test", firstRow.text.toString())
        assertTrue(firstRow.isChecked)
        assertEquals("a@b.test", form.requireView().findViewById<TextView>(R.id.selectAssigneeLabel).text.toString())
        // clear takes every selection away, the e-mails too
        assignees.requireView().findViewById<View>(R.id.txtClear).performClick()
        host.idle()
        assertEquals(form.getString(R.string.select_assignee), form.requireView().findViewById<TextView>(R.id.selectAssigneeLabel).text.toString())
    }

    /**
     * Opens the issues list through the global action, finds the card by the server issue's title,
     * and returns once the details list holds exactly one item, the issue.
     */
    private fun openIssue(activity: MainActivity, id: Long): ActionDetailsFragment {
        activity.nav.navigate(MainNavDirections.actionGlobalIssuesIndexFragment(ListOf.ISSUES))
        host.waitFor("issues list") { activity.nav.currentDestination?.id == R.id.issuesIndexFragment }
        val title = issue(id)["title"] as String
        var card: View? = null
        // The predicate is true whenever host.row returns, so the wait hinges on host.row finding
        // the card.
        host.waitFor("issue listed") {
            card = host.row(activity.findViewById(R.id.recyclerViewStartedInspections), title)
            true
        }
        card!!.performClick()
        val details = host.awaitShown<ActionDetailsFragment>(activity)
        host.waitFor("issue loaded") {
            details.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1
        }
        return details
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a photo file that is not there decodes to nothing, as on a device
    fun seeIssueAndChangeItsStatus() {
        val activity = host.startLoggedIn("admin@northwind.test", "admin123")
        // Logs in as admin so that the status can be changed; issue 201 is pending and has one
        // photo on the server.
        val details = openIssue(activity, 201)
        val row = host.row(details.requireView().findViewById(R.id.recyclerView), 0)
        assertTrue(row.findViewById<TextView>(R.id.description).text.contains("Water drips"))
        assertEquals(details.getString(R.string.pending), row.findViewById<TextView>(R.id.statusText).text.toString())
        // its photo, fetched from the server
        val photos = row.findViewById<RecyclerView>(R.id.thumbnailsRecyclerView)
        assertEquals(View.VISIBLE, photos.visibility)
        assertEquals(1, photos.adapter?.itemCount)
        row.findViewById<View>(R.id.statusSpinner).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val choices = dialog.listView
        // The status choices must come in this order, because the click below picks position 1.
        assertEquals(listOf("Pending", "In progress", "Can't do", "Done"),
            (0 until choices.adapter.count).map { choices.adapter.getItem(it).toString() })
        // Picking "In progress" is sent to the server, where the test expects status 20; the row's
        // label updates too.
        choices.performItemClick(choices.adapter.getView(1, null, choices), 1, 1)
        host.waitFor("status on the server") { (issue(201)["status"] as Number).toInt() == 20 }
        assertEquals(details.getString(R.string.in_progress), row.findViewById<TextView>(R.id.statusText).text.toString())

        // its photo opens full screen
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.waitFor("full screen image") { activity.nav.currentDestination?.id == R.id.fullScreenImageFragment }
        val image = activity.currentFragment!!.requireView().findViewById<android.widget.ImageView>(R.id.imageView)
        host.waitFor("image loaded") { image.drawable != null }
    }

    @Test
    fun commentAndActivity() {
        val activity = host.startLoggedIn("admin@northwind.test", "admin123")
        val details = openIssue(activity, 201)
        val activities = details.requireView().findViewById<RecyclerView>(R.id.templatesRecyclerView)
        host.waitFor("activity listed") { (activities.adapter?.itemCount ?: 0) > 0 }
        val before = activities.adapter!!.itemCount
        val input = details.requireView().findViewById<EditText>(R.id.inputText)
        input.setText("Plumber booked for Monday")
        // Simulates a tap at the field's right-hand end (x = width − 1, y = 1), which the
        // following wait shows sends the comment. coerceAtLeast keeps x at 0 if the field has not
        // been laid out (width 0 gives −1).
        val t = SystemClock.uptimeMillis()
        val x = (input.width - 1).coerceAtLeast(0).toFloat()
        input.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1f, 0))
        input.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1f, 0))
        host.waitFor("comment on the server") {
            host.server.store.activities.any { (it["issue_id"] as Number).toLong() == 201L && it.toString().contains("Plumber booked") }
        }
        // The own comment adds exactly one activity row once the list reloads.
        host.waitFor("activity list refreshed") { activities.adapter!!.itemCount == before + 1 }

        // another person's comment shows once the list refreshes itself, a minute later
        host.server.store.activities += mutableMapOf("issue_id" to 201L, "type" to "comment", "activity" to "commentAdded",
            "field" to null, "createdAt" to System.currentTimeMillis() / 1000, "user_id" to 3L, "payload" to mutableMapOf("comment" to "On my way"))
        // After 30 the count is unchanged; after 31 more (61 in all) the refresh has run, which
        // places it between those two marks.
        host.idle(30)
        assertEquals(before + 1, activities.adapter!!.itemCount)
        host.idle(31)
        host.waitFor("refreshed after a minute") { activities.adapter!!.itemCount == before + 2 }
    }

    @Test
    fun noEditingOfAnotherPersonsIssueWithoutPermission() {
        // Logs in as the inspector and opens issue 203, which the inspector may not edit.
        val activity = host.startLoggedIn("inspector@northwind.test", "inspect123")
        val details = openIssue(activity, 203)
        // Waits for the action bar first, so that a GONE edit button reflects the permission and
        // not a screen still loading.
        host.waitFor("action bar") { details.requireView().findViewById<View>(R.id.customActionBar).visibility == View.VISIBLE }
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.firstActionButton).visibility)
    }

    @Test
    fun editIssueFromItsDetails() {
        val activity = host.startLoggedIn("admin@northwind.test", "admin123")
        val details = openIssue(activity, 201)
        host.waitFor("edit button") { details.requireView().findViewById<View>(R.id.customActionBar).visibility == View.VISIBLE }
        details.requireView().findViewById<View>(R.id.firstActionButton).performClick()
        val form = host.awaitShown<ActionFormBottomSheetFragment>(activity)
        val title = form.requireView().findViewById<EditText>(R.id.titleEditText)
        // Editing starts only after the form has filled the existing title; otherwise the load
        // could overwrite the new text.
        host.waitFor("form filled") { title.text.toString() == "Water leak in the storage room" }
        title.setText("Water leak in the storage room (roof)")
        // In edit mode the form is confirmed with editDone; the change has to reach the server's
        // issue 201.
        form.requireView().findViewById<View>(R.id.editDone).performClick()
        host.waitFor("title on the server") { issue(201)["title"] == "Water leak in the storage room (roof)" }
    }

    @Test
    fun inspectionInfoOfAnIssueAndItsReport() {
        val activity = host.startLoggedIn("admin@northwind.test", "admin123")
        val details = openIssue(activity, 202)
        val activities = details.requireView().findViewById<RecyclerView>(R.id.templatesRecyclerView)
        // Also waits for the progress bar to go, so the last row is taken from the finished list.
        host.waitFor("activity listed") { (activities.adapter?.itemCount ?: 0) > 0 && details.requireView().findViewById<View>(R.id.activityProgressBar).visibility != View.VISIBLE }
        // The last activity row carries the see-details link that opens the inspection info sheet.
        host.row(activities, activities.adapter!!.itemCount - 1).findViewById<View>(R.id.seeDetailsLabel).performClick()
        val info = host.awaitShown<ActionInspectionInfoBottomSheetFragment>(activity)
        host.waitFor("breadcrumbs") {
            // texts collects every text in the sheet's view tree, so order and position are not
            // checked.
            texts(info.requireView()).containsAll(listOf("Site safety inspection", "General", "The emergency exits are free"))
        }
        info.requireView().findViewById<View>(R.id.viewInspectionReport).performClick()
        host.waitFor("report") { activity.nav.currentDestination?.id == R.id.reportFragment }
    }
}
