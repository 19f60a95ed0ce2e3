package com.taltavel.androidnativeclient.syncronization

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.work.WorkManager
import com.xwray.groupie.GroupAdapter
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import androidx.navigation.fragment.NavHostFragment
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
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    private val host = Host().also { validateNetwork(it) }
    /** A device's network with internet is validated; WorkManager's CONNECTED constraint (API 26+) waits for that. */
    private fun validateNetwork(host: Host) {
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private val component get() = host.app.appComponent

    @After
    fun stop() = host.stop()

    /** Idles the main looper while WorkManager's and the app's threads work, until [done] or 20 s. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            host.idle()
            Thread.sleep(50)
        }
        host.idle()
    }

    private fun login(email: String = "admin@northwind.test", password: String = "admin123") {
        val auth = component.authenticationViewModel
        auth.login(email, password)
        waitFor("login") { auth.loggedUser.value != null }
    }

    /** A new inspection of checklist 1, submitted as the finish button does. */
    private fun submitNewInspection(): Long {
        val inspection: InspectionViewModel = component.inspectionViewModel
        inspection.start(1L, InspectionAction.CREATE_FROM_CHECKLIST, false, 0L, 0L)
        waitFor("the new inspection") { inspection.inspectionId.value != null }
        InspectionViewModel::class.java.getDeclaredMethod("tryToSaveInspection").apply { isAccessible = true }.invoke(inspection)
        waitFor("the save") { inspection.startUpload.value == true }
        return inspection.inspectionId.value!!
    }

    private fun uploadWork(): WorkInfo? =
        WorkManager.getInstance(host.app).getWorkInfosForUniqueWork(QueueManager.INSPECTION_UPLOAD_WORK).get().firstOrNull()

    /** A periodic work that has run is scheduled a period (15 min) ahead. */
    private fun periodicRan(name: String): Boolean =
        WorkManager.getInstance(host.app).getWorkInfosForUniqueWork(name).get().any {
            it.state == WorkInfo.State.ENQUEUED && it.nextScheduleTimeMillis > System.currentTimeMillis() + 600_000
        }

    private fun queued(): List<OutboxModel> {
        val items = component.outboxViewModel.getItensInQueue()
        var last: List<OutboxModel>? = null
        items.observeForever { last = it }
        waitFor("the queue") { last != null }
        return last!!
    }

    /** Logged in, home started, the periodic sync has brought the checklists. */
    private fun start(): MainActivity {
        login()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the periodic sync") { periodicRan("SYNC_WORK_TAG") }
        return activity
    }

    @Test
    fun finishedInspectionIsUploaded() {
        start()
        val cm = host.app.getSystemService(ConnectivityManager::class.java)
        val before = host.server.store.inspections.size
        val id = submitNewInspection()
        waitFor("the upload") { uploadWork()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, uploadWork()!!.state)
        assertEquals(before + 1, host.server.store.inspections.size)
        val row = queued().single { it.queued.inspectionId == id }.queued
        assertEquals(Status.UPLOADED.value, row.status)
        assertTrue(row.remoteId != null)
    }

    @Test
    fun serverErrorsRetryOtherErrorsRejectForGood() {
        start()
        host.server.failNext("POST", "v1/inspections", 503)
        val first = submitNewInspection()
        waitFor("the first attempt") { queued().single { it.queued.inspectionId == first }.queued.status == Status.REJECTED.value }
        waitFor("the retry") { uploadWork()?.let { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 } == true }

        host.server.failNext("POST", "v1/inspections", 422)
        val second = submitNewInspection()
        waitFor("the upload") { uploadWork()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.FAILED, uploadWork()!!.state)
        val row = queued().single { it.queued.inspectionId == second }.queued
        assertTrue(row.error!!.contains("422"))
        assertTrue(host.server.store.inspections.none { it["received_at"] != null && it["user_id"] == 1L })
    }

    @Test
    fun freePlanAtItsLimitIsRefusedWithoutSending() {
        val activity = start()
        val store = host.server.store
        synchronized(store) {
            repeat(10) { store.inspections += mutableMapOf<String, Any?>("organization_id" to 1L, "received_at" to store.now()) }
        }
        val before = store.inspections.size
        submitNewInspection()
        waitFor("the upload") { uploadWork()?.state?.isFinished == true }
        assertEquals(QueueManager.INSPECTION_UPLOAD_RESULT_ERROR_NO_LICENSE, uploadWork()!!.outputData.getInt(QueueManager.INSPECTION_UPLOAD_RESULT_KEY, 0))
        assertEquals(before, store.inspections.size)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment).navController
        waitFor("the rejected message") { nav.currentDestination?.id == R.id.messageDialog }
        assertEquals(activity.getString(R.string.inspection_rejected), nav.currentBackStackEntry!!.arguments!!.getString("messageText"))
    }

    /** The device loses its network: the connectivity callbacks hear of it. */
    private fun goOffline() {
        host.setOnline(false)
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        host.idle()
    }

    @Test
    fun outboxShowsTheQueueAndReordersAndCancels() {
        start()
        goOffline()
        val ids = List(3) { submitNewInspection() }
        val outbox = component.outboxViewModel
        val waiting = queued().sortedBy { it.queued.position }
        assertEquals(ids, waiting.map { it.queued.inspectionId })
        assertTrue(waiting.all { it.queued.status == Status.WAITING.value && outbox.isCompleted(it) })

        // As OutboxFragment sets them up, then the first row is dragged to the end.
        outbox.groupAdapter = GroupAdapter()
        outbox.nonCompleted = waiting
        outbox.onItemDragged(0, 2)
        waitFor("the new order") { queued().sortedBy { it.queued.position }.map { it.queued.inspectionId } == listOf(ids[1], ids[2], ids[0]) }

        outbox.cancel(queued().single { it.queued.inspectionId == ids[1] }.queued)
        waitFor("the cancel") { queued().map { it.queued.inspectionId }.toSet() == setOf(ids[2], ids[0]) }
    }

    @Test
    fun raisedIssueIsUploaded() {
        start()
        val before = host.server.store.issues.size
        val form = component.actionFormViewModel
        form.start(0L, 0L, null, null, 0L)
        waitFor("the new issue") { form.actionLiveData.value != null }
        form.actionLiveData.value!!.title = "Broken railing"
        form.saveAction(true)
        waitFor("the save") { form.shouldDismiss.value == true }
        waitFor("the upload") { actionWork()?.state?.isFinished == true }
        assertEquals(QueueManager.ACTION_UPLOAD_RESULT_SUCCESS, actionWork()!!.outputData.getInt(QueueManager.ACTION_UPLOAD_RESULT_KEY, 0))
        assertEquals(before + 1, host.server.store.issues.size)
        assertEquals("Broken railing", host.server.store.issues.last()["title"])
    }

    private fun actionWork(): WorkInfo? =
        WorkManager.getInstance(host.app).getWorkInfosForUniqueWork(QueueManager.ACTION_UPLOAD_WORK).get().firstOrNull()
}
