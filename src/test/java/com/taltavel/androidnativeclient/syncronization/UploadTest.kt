/*
 * Exercises the background upload path: inspections saved through InspectionViewModel are queued
 * and sent by WorkManager unique work to the fake server. The tests cover success, retries,
 * permanent rejection, the licence limit, photo uploads, edits of done inspections, the outbox and
 * missing sessions. The init block and validateNetwork prepare the Robolectric process so
 * WorkManager runs work in it and its connectivity constraint is met. Kotlin runs init blocks and
 * property initializers in declaration order, so this happens before host is created. Results are
 * read from the WorkInfo of the unique works, the outbox LiveData (queued), raw SQL (host.query)
 * and host.server.store.
 */
package com.taltavel.androidnativeclient.syncronization

import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.taltavel.androidnativeclient.di.IMAGES_URL_SETTING
import com.taltavel.androidnativeclient.extensions.convertToBase64
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.inspection.model.Item
import android.content.Intent
import com.taltavel.androidnativeclient.testing.conduct
import com.taltavel.androidnativeclient.testing.currentFragment
import com.taltavel.androidnativeclient.testing.questionView
import com.taltavel.androidnativeclient.testing.laidOut
import com.taltavel.androidnativeclient.testing.nav
import com.taltavel.androidnativeclient.testing.query
import com.taltavel.androidnativeclient.testing.response
import com.taltavel.androidnativeclient.testing.settle
import com.taltavel.androidnativeclient.testing.startApp
import com.taltavel.androidnativeclient.testing.provided
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.standin.asMap
import com.taltavel.standin.str
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.outbox.OutboxFragment
import org.robolectric.shadows.ShadowDialog
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.work.WorkManager
import com.xwray.groupie.GroupAdapter
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.InspectionViewModel
import com.taltavel.androidnativeclient.outbox.model.OutboxModel
import com.taltavel.androidnativeclient.syncronization.model.Status
import com.taltavel.androidnativeclient.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowApplication
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UploadTest {
    init {
        // WorkManager runs work only in the app's default process; Robolectric names the process otherwise.
        // (a device names the app's process after its package; Robolectric leaves both names unset).
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        // A fresh process starts without WorkManager and App Startup state: drop what an earlier test of this JVM made.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            // Clears WorkManager's static singletons by reflection, so the next getInstance builds
            // a new instance for this test's application.
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        // Clears App Startup's singleton the same way, so its initializers run again.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * The network is validated as soon as the Host exists, before any test schedules work.
     */
    private val host = Host().also { validateNetwork(it) }
    /** A device's network with internet is validated; WorkManager's CONNECTED constraint (API 26+) waits for that. */
    private fun validateNetwork(host: Host) {
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Attaches the internet and validated capabilities to the active network, which satisfies
        // the work's connectivity constraint.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * A getter, so each access reads the component of the current application.
     */
    private val component get() = host.app.appComponent

    @After
    fun stop() = host.stop()

    /** An inspection (by default a new one of checklist 1), [answer]ed, then submitted as the finish button does. */
    private fun submitNewInspection(id: Long = 1L, action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST, answer: InspectionViewModel.(Long) -> Unit = {}): Long {
        val inspection: InspectionViewModel = component.inspectionViewModel
        inspection.start(id, action, false, 0L, 0L)
        // inspectionId is set only once the inspection has been created or loaded, so answer
        // receives the real id.
        host.waitFor(what = "the inspection") { inspection.inspectionId.value != null }
        // The answer lambda gets the local inspection id, which the photo, sign and annotate
        // helpers use to build owner keys.
        inspection.answer(inspection.inspectionId.value!!)
        // tryToSaveInspection is private and is called by reflection, the way the finish button
        // path calls it.
        InspectionViewModel::class.java.getDeclaredMethod("tryToSaveInspection").apply { isAccessible = true }.invoke(inspection)
        // startUpload turning true marks that the save finished and the upload was requested.
        host.waitFor(what = "the save") { inspection.startUpload.value == true }
        return inspection.inspectionId.value!!
    }

    private fun uploadWork(): WorkInfo? =
        WorkManager.getInstance(host.app).getWorkInfosForUniqueWork(QueueManager.INSPECTION_UPLOAD_WORK).get().firstOrNull()

    /** A periodic work that has run is scheduled a period (15 min) ahead. */
    private fun periodicRan(name: String): Boolean =
        WorkManager.getInstance(host.app).getWorkInfosForUniqueWork(name).get().any {
            // A next run more than 600 000 ms (10 minutes) ahead counts as the next 15-minute
            // period, which means the work has already run once.
            it.state == WorkInfo.State.ENQUEUED && it.nextScheduleTimeMillis > System.currentTimeMillis() + 600_000
        }

    private fun queued(): List<OutboxModel> {
        val items = component.outboxViewModel.getItensInQueue()
        var last: List<OutboxModel>? = null
        // Each emission of the queue replaces last, and the wait ends at the first one.
        items.observeForever { last = it }
        host.waitFor(what = "the queue") { last != null }
        return last!!
    }

    /** Logged in, home started, the periodic sync has brought the checklists. */
    private fun start(): MainActivity {
        host.login("admin@northwind.test", "admin123")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The periodic sync must have run once so that checklist 1 exists before an inspection is
        // made from it.
        host.waitFor(what = "the periodic sync") { periodicRan("SYNC_WORK_TAG") }
        return activity
    }

    @Test
    fun finishedInspectionIsUploaded() {
        start()
        val before = host.server.store.inspections.size
        val id = submitNewInspection()
        host.waitFor(what = "the upload") { uploadWork()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, uploadWork()!!.state)
        assertEquals(before + 1, host.server.store.inspections.size)
        // The local inspection id identifies the queue row, and the server's id is recorded as
        // remoteId once the upload succeeds.
        val row = queued().single { it.queued.inspectionId == id }.queued
        assertEquals(Status.UPLOADED.value, row.status)
        assertTrue(row.remoteId != null)
    }

    @Test
    fun serverErrorsRetryOtherErrorsRejectForGood() {
        val activity = start()
        host.server.failNext("POST", "v1/inspections", 503)
        val first = submitNewInspection()
        // A 503 marks the row REJECTED (not REJECTED_FOREVER), and the work goes back to ENQUEUED
        // with runAttemptCount 1, meaning a retry.
        host.waitFor(what = "the first attempt") { queued().single { it.queued.inspectionId == first }.queued.status == Status.REJECTED.value }
        host.waitFor(what = "the retry") { uploadWork()?.let { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 } == true }
        // One finished meanwhile waits for the pending retry instead of cancelling it: both arrive.
        val second = submitNewInspection()
        // Sixty seconds leaves room for the retry's backoff delay before both rows reach UPLOADED.
        host.waitFor(what = "both uploads", seconds = 60) {
            queued().filter { it.queued.inspectionId == first || it.queued.inspectionId == second }.all { it.queued.status == Status.UPLOADED.value }
        }

        host.server.failNext("POST", "v1/inspections", 422)
        val third = submitNewInspection()
        // A 422 ends the unique work as FAILED, with no retry.
        host.waitFor(what = "the upload") { uploadWork()?.state == WorkInfo.State.FAILED }
        // (the local id is taken again once the earlier ones have uploaded and left the device)
        val row = queued().filter { it.queued.inspectionId == third }.maxBy { it.queued.id }.queued
        assertEquals(Status.REJECTED_FOREVER.value, row.status)
        assertTrue(row.error!!.contains("422"))
        // 2 = the first and second inspections, received for user 1. The third, refused with 422,
        // never reached the store.
        assertEquals(2, host.server.store.inspections.count { it["received_at"] != null && it["user_id"] == 1L })

        // The outbox lists it among the completed ones as rejected; tapping its status shows the error.
        val list = openOutbox(activity)
        // Clicking the "completed recently" row shows the completed group, so the rejected status
        // row can be laid out and found.
        row(list, activity.getString(R.string.completed_recently)).performClick()
        val status = row(list, activity.getString(R.string.status_rejected))
        status.performClick()
        host.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog's message is exactly the error stored on the queue row.
        assertEquals(row.error, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** The done screen after the finish button: once uploaded, its buttons download, share and open the report. */
    @Test
    fun doneScreenDownloadsSharesAndOpensTheUploadedReport() {
        val activity = host.conduct(3L)
        host.questionView(activity, null).findViewById<View>(R.id.submitNowButton).performClick()
        // The open-report button is shown only after the upload has finished.
        host.waitFor(what = "uploaded") { activity.currentFragment!!.requireView().findViewById<View>(R.id.openReportButton).isShown }
        val remoteId = queued().single().queued.remoteId!!
        val done = activity.currentFragment!!.requireView()
        done.findViewById<View>(R.id.downloadReportButton).performClick()
        // Each intent is consumed with nextStartedActivity, so the next wait sees only the intent
        // that the following button starts.
        host.waitFor(what = "the PDF") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("application/pdf", shadowOf(activity).nextStartedActivity.type)
        done.findViewById<View>(R.id.sharedReportButton).performClick()
        host.waitFor(what = "the chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        done.findViewById<View>(R.id.openReportButton).performClick()
        host.waitFor(what = "the report") { activity.nav.currentDestination?.id == R.id.reportFragment }
        // The report is opened with the server's id, not the local one.
        assertEquals(remoteId, activity.nav.currentBackStackEntry!!.arguments!!.getLong("inspectionId"))
    }

    private fun openOutbox(activity: MainActivity): RecyclerView {
        activity.nav.navigate(R.id.action_global_outboxFragment)
        host.waitFor(what = "the outbox") { activity.currentFragment is OutboxFragment }
        return activity.currentFragment!!.requireView().findViewById(R.id.recyclerView)
    }

    /** The text view in a shown row of [list] that reads [text]. */
    private fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        host.waitFor(what = "a row reading $text") {
            // Rows change as the outbox updates, so each poll lays the list out again at 480 × 800
            // before searching.
            list.laidOut(480, 800)
            found = (0 until list.childCount).map { list.getChildAt(it) }
                .flatMap { listOfNotNull(it.findViewById<TextView>(R.id.title), it.findViewById<TextView>(R.id.status)) }
                .firstOrNull { it.text.toString() == text }
            found != null
        }
        return found!!
    }

    @Test
    fun freePlanAtItsLimitIsRefusedWithoutSending() {
        val activity = start()
        val store = host.server.store
        synchronized(store) {
            // Changed under the store's lock, as in ReportTest. Ten received inspections of
            // organization 1 put the free plan at its limit for this test.
            repeat(10) { store.inspections += mutableMapOf<String, Any?>("organization_id" to 1L, "received_at" to store.now()) }
        }
        val before = store.inspections.size
        submitNewInspection()
        host.waitFor(what = "the upload") { uploadWork()?.state?.isFinished == true }
        // The work's output carries the result code. getInt falls back to 0 when the key is
        // absent.
        assertEquals(QueueManager.INSPECTION_UPLOAD_RESULT_ERROR_NO_LICENSE, uploadWork()!!.outputData.getInt(QueueManager.INSPECTION_UPLOAD_RESULT_KEY, 0))
        // The refused inspection was never sent, so the store keeps its size.
        assertEquals(before, store.inspections.size)
        val nav = activity.nav
        host.waitFor(what = "the rejected message") { nav.currentDestination?.id == R.id.messageDialog }
        assertEquals(activity.getString(R.string.inspection_rejected), nav.currentBackStackEntry!!.arguments!!.getString("messageText"))
        // A later launch does not show the same rejection again.
        val later = host.startApp()
        host.waitFor(what = "home") { later.nav.currentDestination?.id == R.id.home_dest }
        host.settle()
        // After settling the new launch is still on home: the earlier rejection message is not
        // shown again.
        assertEquals(R.id.home_dest, later.nav.currentDestination?.id)
    }

    /** The device loses its network: the connectivity callbacks hear of it. */
    private fun goOffline() {
        host.setOnline(false)
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        // Every registered connectivity callback is told that the active network was lost, as the
        // platform would do.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        host.idle()
    }

    @Test
    fun outboxShowsTheQueueAndReordersAndCancels() {
        start()
        goOffline()
        // While offline the three submissions stay WAITING in the queue, in submission order.
        val ids = List(3) { submitNewInspection() }
        val outbox = component.outboxViewModel
        val waiting = queued().sortedBy { it.queued.position }
        assertEquals(ids, waiting.map { it.queued.inspectionId })
        assertTrue(waiting.all { it.queued.status == Status.WAITING.value && outbox.isNotCompleted(it) })

        // As OutboxFragment sets them up, then the first row is dragged to the end.
        outbox.groupAdapter = GroupAdapter()
        outbox.nonCompleted = waiting
        // Moving position 0 to 2 turns [a, b, c] into [b, c, a], which the wait below expects in
        // ids.
        outbox.onItemDragged(0, 2)
        host.waitFor(what = "the new order") { queued().sortedBy { it.queued.position }.map { it.queued.inspectionId } == listOf(ids[1], ids[2], ids[0]) }

        // Cancelling the middle inspection removes its row and leaves the other two.
        outbox.cancel(queued().single { it.queued.inspectionId == ids[1] }.queued)
        host.waitFor(what = "the cancel") { queued().map { it.queued.inspectionId }.toSet() == setOf(ids[2], ids[0]) }
    }

    @Test
    fun raisedIssueIsUploaded() {
        start()
        val before = host.server.store.issues.size
        val form = component.actionFormViewModel
        form.start(0L, 0L, null, null, 0L)
        host.waitFor(what = "the new issue") { form.actionLiveData.value != null }
        form.actionLiveData.value!!.title = "Broken railing"
        form.saveAction(true)
        host.waitFor(what = "the save") { form.shouldDismiss.value == true }
        // Issues go through their own unique work, which actionWork reads.
        host.waitFor(what = "the upload") { actionWork()?.state?.isFinished == true }
        // getInt falls back to 0 when the result key is absent.
        assertEquals(QueueManager.ACTION_UPLOAD_RESULT_SUCCESS, actionWork()!!.outputData.getInt(QueueManager.ACTION_UPLOAD_RESULT_KEY, 0))
        assertEquals(before + 1, host.server.store.issues.size)
        assertEquals("Broken railing", host.server.store.issues.last()["title"])
    }

    /**
     * A 64 × 48 red JPEG at quality 90, returned as the stream that holds its bytes.
     */
    private fun jpeg() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }

    /** A shot of the camera screen for [question] (a photo question, or a list question's photos), stored as the camera screen stores it. */
    private fun photo(question: String, inspectionId: Long, listPhotos: Boolean = false) {
        // The last argument is true for a photo question and false for a list question's photos.
        component.cameraViewModel.handleInspectionImageCapturedFromCamera(host.app.getOutputDirectoryImages(), jpeg(), question, inspectionId, !listPhotos)
        host.waitFor(what = "the photo of $question") {
            // Exactly one image row under the owner key "<question>_<id>"; the query returns text,
            // hence "1".
            host.query("SELECT count(*) FROM image_table WHERE ownerUuid = ?", "${question}_$inspectionId")[0][0] == "1"
        }
    }

    /**
     * single() fails when no question, or more than one, has this uuid.
     */
    private fun InspectionViewModel.question(uuid: String) = inspectionModel.linearQuestionsList.map { it.item }.single { it.uuid == uuid }

    /** The signature drawn on the question's pad, saved as the pad's finish listener saves it. */
    private fun InspectionViewModel.sign(inspectionId: Long) {
        val item = question("safety-q-signature")
        // The signature is a black 40 × 20 bitmap, passed as base64 PNG.
        val png = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }.convertToBase64(Bitmap.CompressFormat.PNG, 100)
        // The parameter types must match the private method's signature for getDeclaredMethod to
        // find it.
        InspectionViewModel::class.java.getDeclaredMethod("tryToSaveQuestion", Any::class.java, String::class.java, String::class.java, Item::class.java)
            .apply { isAccessible = true }.invoke(this, png, "signature", item.uuid, item)
        host.waitFor(what = "the signature") { host.response(inspectionId, item.uuid) != null }
    }

    /** A drawing on the annotation question's image, saved as the annotation screen's done button saves it. */
    private fun InspectionViewModel.annotate(inspectionId: Long) {
        val drawing = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        updateAnnotationImageOverlayEncodedBytes(host.app.getOutputDirectoryImages(), "annotation.image", drawing, drawing, question("safety-q-annotation"))
        host.waitFor(what = "the drawing") { host.response(inspectionId, "safety-q-annotation") != null }
    }

    @Test
    fun photosGoToTheImageStoreBeforeTheInspection() {
        start()
        val store = host.server.store
        // One inspection answers four image-bearing questions: a photo, a list question's photos,
        // a signature and an annotation.
        submitNewInspection { photo("safety-q-photo", it); photo("safety-q-condition", it, listPhotos = true); sign(it); annotate(it) }
        host.waitFor(what = "the upload") { uploadWork()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, uploadWork()!!.state)
        val answers = mutableMapOf<String, List<String>>()
        // Walks the uploaded form and records, for each item uuid, the image ids its answer names;
        // an item with no uuid is keyed "".
        store.walk(store.inspections.last()["form"].asMap()) { item, _ -> answers[item.str("uuid") ?: ""] = store.answerImageIds(item) }
        assertEquals(1, answers["safety-q-photo"]!!.size)
        assertEquals(1, answers["safety-q-condition"]!!.size)
        assertEquals(1, answers["safety-q-signature"]!!.size)
        assertEquals(1, answers["safety-q-annotation"]!!.size)
        assertEquals(0xD8.toByte(), store.images[answers["safety-q-photo"]!![0]]!!.bytes[1])
    }

    @Test
    fun editedDoneInspectionIsPut() {
        start()
        val report = component.reportViewModel
        // Loads done inspection 501, and editInspection makes the local copy that
        // navigateToInspection announces.
        report.generateReportWithInspectionId(501L)
        host.waitFor(what = "the report") { report.inspection.value != null }
        report.editInspection()
        host.waitFor(what = "the copy to edit") { report.navigateToInspection.value == 501L }
        val before = host.server.store.inspections.size
        submitNewInspection(501L, InspectionAction.EDIT_FROM_DONE)
        host.waitFor(what = "the upload") { uploadWork()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, uploadWork()!!.state)
        // The edit updates the server's existing record, so the count is unchanged and that record
        // gains updated_at.
        assertEquals(before, host.server.store.inspections.size)
        assertTrue(host.server.store.inspections.single { it["inspection_id"] == 501L }["updated_at"] != null)
    }

    @Test
    fun unauthorizedAndNetworkErrorsRetry() {
        // The image store cannot be reached (the app's image service is made with its address on first use).
        System.setProperty(IMAGES_URL_SETTING, "http://127.0.0.1:${closedPort()}/")
        start()
        host.server.failNext("POST", "v1/inspections", 401)
        val first = submitNewInspection()
        // A 401 leads to a retry (ENQUEUED, one attempt made), like a server error.
        host.waitFor(what = "the retry after 401") { uploadWork()?.let { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 } == true }
        assertEquals(Status.REJECTED.value, queued().single { it.queued.inspectionId == first }.queued.status)

        // The photo's upload fails with an I/O error.
        val second = submitNewInspection { photo("safety-q-photo", it) }
        // It waits for the first one's retry, which then arrives.
        host.waitFor(what = "the retry after the network error", seconds = 60) {
            queued().single { it.queued.inspectionId == second }.queued.status == Status.REJECTED.value &&
                uploadWork()?.let { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 } == true
        }
        // The first inspection, retried after its 401, arrives.
        assertEquals(Status.UPLOADED.value, queued().single { it.queued.inspectionId == first }.queued.status)
    }

    /**
     * Binds a free port and closes it at once, so connections to that port fail.
     */
    private fun closedPort() = java.net.ServerSocket(0).use { it.localPort }

    @Test
    fun queueRunnerWithoutATokenLogsOut() {
        start()
        val system = component.provided<SystemRepository>("provideRepositoryProvider")
        // An empty bearer token means there is no session when the queue runner starts.
        system.saveBearerAuthToken("")
        submitNewInspection()
        host.waitFor(what = "the logout") { runBlocking { system.get() } == null }
        // The logout leaves the queued row WAITING; query returns each row as a list of text
        // values.
        assertEquals(listOf(listOf("${Status.WAITING.value}")), host.query("SELECT status FROM queue_table"))
    }

    @Test
    fun periodicSyncWithoutSessionDoesNothing() {
        // Without a login the periodic sync still runs but fetches nothing, so checklist_table
        // stays empty.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        host.waitFor(what = "the periodic sync") { periodicRan("SYNC_WORK_TAG") }
        assertEquals("0", host.query("SELECT count(*) FROM checklist_table")[0][0])
    }

    private fun actionWork(): WorkInfo? =
        WorkManager.getInstance(host.app).getWorkInfosForUniqueWork(QueueManager.ACTION_UPLOAD_WORK).get().firstOrNull()
}
