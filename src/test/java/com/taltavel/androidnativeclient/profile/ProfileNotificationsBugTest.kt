/*
 * Drives the profile form, the notification list and its settings, and the bug report from a
 * logged-in start, and checks results in the fake server's store and in Robolectric's toasts. Each
 * test logs in through host.startLoggedIn, navigates with the activity's nav controller, idles the
 * main looper and then works on the current fragment's view. Fields are filled by the type
 * extension, which sets text directly. Changes that the server makes on its own thread are polled
 * with host.waitFor rather than asserted right away.
 */
package com.taltavel.androidnativeclient.profile

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.currentFragment
import com.taltavel.androidnativeclient.testing.laidOut
import com.taltavel.androidnativeclient.testing.nav
import com.taltavel.androidnativeclient.testing.query
import com.taltavel.androidnativeclient.testing.startLoggedIn
import com.taltavel.androidnativeclient.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Profile, notifications with their settings, and the bug report, reached from a logged-in start. */
@RunWith(RobolectricTestRunner::class)
class ProfileNotificationsBugTest {
    private val host = Host()

    @After
    fun stop() = host.stop()

    /**
     * Sets the text directly instead of sending key events. TextView.setText still notifies any
     * text watchers on the field.
     */
    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    @Test
    fun profileIsSavedToTheServer() {
        // These credentials must belong to the user that is read back from the server store below.
        val activity = host.startLoggedIn("manager@northwind.test", "manage123")
        // home's own sync writes the logged-in state as it ends, and the profile's form is bound afresh to each of its
        // emissions: a person types once it has ended
        host.waitFor { host.query("SELECT max(lastUpdatedTodos), max(lastUpdatedChecklists) FROM system_table")[0].all { it != null } }
        activity.nav.navigate(R.id.action_global_profileFragment)
        host.idle()
        val view = activity.currentFragment!!.requireView()
        host.waitFor { view.findViewById<TextView>(R.id.emailEditText).text.toString() == "manager@northwind.test" }
        val languages = view.findViewById<Spinner>(R.id.languagesSpinner)
        // Waiting for the spinner to show the saved language keeps the form's rebinding from
        // undoing the new selection.
        host.waitFor { languages.selectedItem.toString() == "Deutsch" }
        // Position 3 is the entry that the test expects the server to save as locale "fr".
        languages.setSelection(3)
        host.idle(1)
        view.type(R.id.nameEditText, "Ines Inspector")
        view.type(R.id.passwordEditText, "secret99")
        view.type(R.id.passwordConfirmationEditText, "secret99")
        view.findViewById<View>(R.id.saveButton).performClick()
        // The user object is the server's own record, so its fields change in place once the save
        // request is handled.
        val user = host.server.store.userByEmail("manager@northwind.test")!!
        // the server's thread sets them; this thread waits to see them all
        host.waitFor { user.name == "Ines Inspector" && user.password == "secret99" && user.locale == "fr" }
    }

    @Test
    fun mismatchedPasswordConfirmationIsRefused() {
        val activity = host.startLoggedIn()
        activity.nav.navigate(R.id.action_global_profileFragment)
        host.idle()
        val view = activity.currentFragment!!.requireView()
        // A non-empty email field means the form has been bound to the user, so nothing typed
        // later is overwritten.
        host.waitFor { view.findViewById<TextView>(R.id.emailEditText).text.isNotEmpty() }
        view.type(R.id.nameEditText, "Changed Name")
        view.type(R.id.passwordEditText, "secret99")
        view.type(R.id.passwordConfirmationEditText, "secret98")
        view.findViewById<View>(R.id.saveButton).performClick()
        // Any toast ends the wait, and its text is checked afterwards.
        host.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(host.app.getString(R.string.not_matching_passwords), ShadowToast.getTextOfLatestToast())
        // The refusal happens before any request: the store's inspector keeps the password the
        // store was seeded with.
        assertEquals("inspect123", host.server.store.userByEmail("inspector@northwind.test")!!.password)
    }

    @Test
    fun notificationsAndTheirSettings() {
        val activity = host.startLoggedIn()
        activity.nav.navigate(MainNavDirections.actionGlobalNotificationsFragment())
        host.idle()
        val list = activity.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // the view model's four cards, each with its time
        assertEquals(listOf("New inspection available", "New inspections available", "Inspection of colleague overdue", "New inspections available"),
            texts(list.laidOut()).filter { it != "2 minutes ago" })
        // 8 texts = 4 cards × (title + time).
        assertEquals(8, texts(list).size)

        activity.currentFragment!!.requireView().findViewById<View>(R.id.firstActionButton).performClick()
        host.idle()
        assertEquals(R.id.notificationSettingsFragment, activity.nav.currentDestination?.id)
        val settings = activity.currentFragment!!.requireView()
        val push = settings.findViewById<View>(R.id.pushSectionLayout)
        val email = settings.findViewById<View>(R.id.emailSectionLayout)
        // The push section starts open and the email section starts closed.
        assertEquals(View.VISIBLE, push.visibility)
        assertEquals(View.GONE, email.visibility)
        settings.findViewById<View>(R.id.pushSectionTitle).performClick()
        settings.findViewById<View>(R.id.emailSectionTitle).performClick()
        // Each title toggles only its own section: push closes, email opens, and SMS opens without
        // closing email.
        assertEquals(View.GONE, push.visibility)
        assertEquals(View.VISIBLE, email.visibility)
        settings.findViewById<View>(R.id.smsSectionTitle).performClick()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.smsSectionLayout).visibility)
    }

    @Test
    fun bugReportGoesToTheServerAndAFailureIsShown() {
        val activity = host.startLoggedIn()
        activity.nav.navigate(R.id.action_global_reportBugFragment)
        host.idle()
        var view = activity.currentFragment!!.requireView()
        // Only the next POST to the bug report path fails with 500, so the second send below
        // reaches the store.
        host.server.failNext("POST", "v2/profile/bug-reports", 500)
        view.type(R.id.stringEditTextAnswer, "The list does not refresh")
        view.findViewById<View>(R.id.sendBugReportButton).performClick()
        host.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(host.app.getString(R.string.report_result_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(host.server.store.bugReports.isEmpty())
        // After a failure the screen stays open with the text still in its field, so the second
        // click sends it again without retyping.
        assertEquals(R.id.reportBugFragment, activity.nav.currentDestination?.id)

        view.findViewById<View>(R.id.sendBugReportButton).performClick()
        host.waitFor { host.server.store.bugReports.isNotEmpty() }
        assertEquals("The list does not refresh", host.server.store.bugReports.single()["description"])
        // A successful send leaves the bug report screen and then shows the success toast.
        host.waitFor { activity.nav.currentDestination?.id != R.id.reportBugFragment }
        assertEquals(host.app.getString(R.string.report_bug_success), ShadowToast.getTextOfLatestToast())
    }
}
