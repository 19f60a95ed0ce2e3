/*
 * Checks a done inspection's report screen and its action menu against the fake server's data.
 * openReport logs in, opens the done list and from there the report of remote inspection 501, then
 * waits for the report's list to fill; menu taps the first action button and returns the view of
 * the topmost dialog, whose items the tests click. Sharing and downloading are verified through
 * the intents that Robolectric records as started activities. The PDF is then read from the report
 * output directory under the URI's last path segment. Changes to the store that a test needs are
 * made before openReport.
 */
package com.taltavel.androidnativeclient.report

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.MainActionFragment
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.DoneIndexFragmentDirections
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.currentFragment
import com.taltavel.androidnativeclient.testing.laidOut
import com.taltavel.androidnativeclient.testing.nav
import com.taltavel.androidnativeclient.testing.startLoggedIn
import com.taltavel.androidnativeclient.testing.texts
import com.taltavel.androidnativeclient.testing.topDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryReport

/** A done inspection's report from the done list, and its menu (edit again, share and open the PDF). */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    private val host = Host()

    @After
    fun stop() = host.stop()

    /**
     * The report is reached from the done list, the way a user reaches it, rather than started
     * directly.
     */
    private fun openReport(): MainActivity {
        val activity = host.startLoggedIn()
        activity.nav.navigate(MainNavDirections.actionGlobalDoneIndexFragment(MainActionFragment.ListOf.DONE))
        host.idle()
        activity.nav.navigate(DoneIndexFragmentDirections.actionDoneIndexFragmentToReportFragment(501L, true))
        host.idle()
        val list = activity.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is null or empty until the report has loaded, and the elvis turns a missing
        // adapter into 0 so the wait keeps polling.
        host.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    private fun menu(activity: MainActivity): View {
        activity.currentFragment!!.requireView().findViewById<View>(R.id.firstActionButton).performClick()
        host.idle()
        // Fails when the click opened no dialog.
        return activity.topDialog()!!.requireView()
    }

    @Test
    fun doneInspectionReportShowsItsAnswers() {
        val activity = openReport()
        // The texts of the laid-out rows in order, which the assertions below slice by position.
        val shown = texts(activity.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).laidOut())
        // Header: title, description, the score and its result range (2 of 4 points = 50 %, the
        // checklist's ranges 0-50 "Failed" and 50-100 "Passed").
        assertEquals(listOf("Site safety inspection", "Every question type of the conduct screen", "Result", "50.00%", "Failed"), shown.take(5))
        // Results table total, the issue raised, the answers of each page (an unanswered question shows "-"),
        // and the signature question.
        assertEquals(listOf("Total", "2", "4", "50.00%"), shown.subList(shown.indexOf("Total"), shown.indexOf("Total") + 4))
        // per page (the server's page scores): only the checks page has scored questions; its header and its
        // section's show the result too
        assertEquals(listOf("General", "-", "-", "-", "Checks", "2", "4", "50.00%", "Evidence and sign-off", "-", "-", "-"),
            shown.subList(shown.indexOf("Topic") + 4, shown.indexOf("Total")))
        // lastIndexOf finds the Checks page's own header among the answers, after its row in the
        // table, and the header is followed by its Safety section with the same result.
        assertEquals(listOf("Checks", "50.00%", "Safety", "50.00%"), shown.subList(shown.lastIndexOf("Checks"), shown.lastIndexOf("Checks") + 4))
        assertTrue(shown.containsAll(listOf("Broken emergency light", "Jamie Doe", "12", "Fair", "ASSET-0042", "Signature of the inspector")))
        // An unanswered question shows "-" as the text right after its title.
        assertEquals("-", shown[shown.indexOf("Date of the last fire drill") + 1])
        // The two chosen options follow their question directly, in this order.
        assertEquals(listOf("Slip / trip", "Electrical"), shown.subList(shown.indexOf("Which hazards did you find?") + 1, shown.indexOf("Which hazards did you find?") + 3))
    }

    @Test
    fun sharedPdfGoesToTheChooserThroughTheFileProvider() {
        val activity = openReport()
        menu(activity).findViewById<View>(R.id.shareReport).performClick()
        // peekNextStartedActivity leaves the intent recorded, and nextStartedActivity then
        // consumes it.
        host.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a content URI under the app's FileProvider authority, not a file path.
        assertEquals("com.lumiformapp.android.provider", uri.authority)
        // The URI's last segment is the file name inside the report output directory.
        val pdf = java.io.File(host.app.getOutputDirectoryReport(), uri.lastPathSegment!!).readBytes()
        // PDF files begin with the bytes "%PDF".
        assertEquals("%PDF", String(pdf, 0, 4))
    }

    @Test
    fun downloadOpensThePdf() {
        val activity = openReport()
        menu(activity).findViewById<View>(R.id.downloadReport).performClick()
        host.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The viewer gets the downloaded file, not an address that holds the token.
        assertEquals("com.lumiformapp.android.provider", view.data!!.authority)
        assertEquals("application/pdf", view.type)
        // The downloaded file is checked the same way as the shared one: found by name in the
        // report directory and starting with "%PDF".
        val pdf = java.io.File(host.app.getOutputDirectoryReport(), view.data!!.lastPathSegment!!).readBytes()
        assertEquals("%PDF", String(pdf, 0, 4))
    }

    @Test
    fun editAgainOpensTheInspection() {
        val activity = openReport()
        menu(activity).findViewById<View>(R.id.edit).performClick()
        // Editing again lands on the inspection screen, not on a dialog.
        host.waitFor { activity.nav.currentDestination?.id == R.id.inspectionFragment }
    }

    @Test
    fun editAgainIsRefusedOnAFreePlanAtItsLimit() {
        val store = host.server.store
        // The store is also used on the server's thread, so it is changed under its lock. Ten
        // inspections of organization 1, received now, are what this test uses to put the free
        // plan at its limit.
        synchronized(store) {
            repeat(10) { store.inspections += mutableMapOf<String, Any?>("organization_id" to 1L, "received_at" to store.now()) }
        }
        val activity = openReport()
        menu(activity).findViewById<View>(R.id.edit).performClick()
        host.waitFor { activity.nav.currentDestination?.id == R.id.messageDialog }
        // The refusal is shown through the message dialog destination, with its text passed as the
        // "messageText" argument.
        assertEquals(activity.getString(R.string.inspection_limit_reached), activity.nav.currentBackStackEntry!!.arguments!!.getString("messageText"))
    }

    @Test
    fun aPhotoOfTheReportOpensFullScreen() {
        // a device's shared storage with the app's media directory, where the report's images and the
        // full-screen viewer meet ("report/<file>" under it)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
        val activity = openReport()
        val list = activity.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.laidOut()
        // Gathers the thumbnail strips of the bound rows and keeps the visible one; single() fails
        // if none or more than one is visible.
        val photos = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .mapNotNull { it.findViewById<RecyclerView>(R.id.thumbnailsRecyclerView) }.single { it.visibility == View.VISIBLE }
        assertEquals(1, photos.adapter!!.itemCount)
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the report's one photo opens the full-screen image destination.
        host.waitFor { activity.nav.currentDestination?.id == R.id.fullScreenImageFragment }
        val image = activity.currentFragment!!.requireView().findViewById<android.widget.ImageView>(R.id.imageView)
        // The drawable is loaded asynchronously, so its arrival shows that the viewer found the
        // file.
        host.waitFor { image.drawable != null }
    }
}
