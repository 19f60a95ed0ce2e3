/*
 * Feeds push messages and new tokens to MyFirebaseMessagingService, then checks which work it
 * enqueued and what running that work produces. rememberQueue must run before the service call: it
 * records the ids of work already queued into before, and works() then returns only the newer work
 * for a worker class, looked up by its tag. parameters() rebuilds a worker's WorkerParameters from
 * the WorkSpec stored in WorkManager's own database, so each worker runs with the input the
 * service enqueued. notifications() reads back whatever the workers posted, through the
 * Robolectric shadow of NotificationManager.
 */
package com.taltavel.androidnativeclient.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.google.firebase.messaging.RemoteMessage
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.MyFirebaseMessagingService
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.DateTimeSpanFormatter
import com.taltavel.androidnativeclient.syncronization.SyncTodoForNotificationWorker
import com.taltavel.androidnativeclient.syncronization.SyncWorker
import com.taltavel.androidnativeclient.testing.Host
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/**
 * Push messages handed to the app's messaging service as the host does. WorkManager does not run work by
 * itself under Robolectric here, so the tests do its part: they read what the service enqueued and run
 * those workers with the enqueued input, in the enqueued order.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val host = Host()
    /**
     * Casting to WorkManagerImpl exposes the work database, task executor, processor and
     * configuration that parameters() needs.
     */
    private val wm get() = WorkManagerImpl.getInstance(host.app)
    /** WorkManager keeps its queue across the tests of one run: only work enqueued by this test counts. */
    private val before = mutableSetOf<java.util.UUID>()

    @After
    fun stop() = host.stop()

    private fun service() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    private fun rememberQueue() {
        // WorkManager tags each piece of work with its worker's class name, so each lookup
        // collects the ids already queued under that tag.
        before += WorkManager.getInstance(host.app).getWorkInfosByTag(ListenableWorker::class.java.name).get().map { it.id }
        listOf(SyncWorker::class.java, SyncTodoForNotificationWorker::class.java, NotificationWorker::class.java, UpdateTokenWorker::class.java)
            .forEach { before += works(it).map { w -> w.id } }
    }

    /**
     * Blocks on the lookup's future and drops every id recorded by rememberQueue.
     */
    private fun works(worker: Class<*>): List<WorkInfo> =
        WorkManager.getInstance(host.app).getWorkInfosByTag(worker.name).get().filter { it.id !in before }

    /** Builds [info]'s worker with its enqueued input, as WorkManager does. */
    private fun parameters(info: WorkInfo): WorkerParameters {
        // Runs the DAO read on a separate thread, because the database refuses queries on the main
        // thread by default. The !! throws if the spec is missing.
        val spec = Executors.newSingleThreadExecutor().submit<androidx.work.impl.model.WorkSpec> { wm.workDatabase.workSpecDao().getWorkSpec(info.id.toString()) }.get()!!
        // Passes the stored input and the work's tags. The progress and foreground updaters are
        // bound to WorkManager's database, as they are for work that WorkManager starts itself.
        return WorkerParameters(
            info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)
        )
    }

    private fun notifications() =
        shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun updateMessageStartsASync() {
        host.login()
        rememberQueue()
        // An "update" message enqueues exactly one SyncWorker and neither of the other two
        // workers.
        service().onMessageReceived(message("notification_type" to "update"))
        assertEquals(1, works(SyncWorker::class.java).size)
        assertTrue(works(SyncTodoForNotificationWorker::class.java).isEmpty())
        assertTrue(works(NotificationWorker::class.java).isEmpty())
    }

    @Test
    fun todoMessageSyncsTheTodoThenNotifies() {
        host.login()
        rememberQueue()
        service().onMessageReceived(
            message(
                "todo_id" to "12", "payload_id" to "602", "type" to "10",
                "notification" to "todoOverdue", "assignees" to "2", "title" to "Kitchen hygiene check", "due_at" to "1767268800"
            )
        )
        val sync = works(SyncTodoForNotificationWorker::class.java).single()
        val notify = works(NotificationWorker::class.java).single()
        // The notification is BLOCKED because it is chained after the to-do sync and waits for
        // that sync to finish.
        assertEquals(WorkInfo.State.BLOCKED, notify.state)
        assertTrue(works(SyncWorker::class.java).isEmpty())

        // The sync is run first, matching the chain order; it has to succeed before the
        // notification is run.
        val synced = runBlocking { SyncTodoForNotificationWorker(host.app, parameters(sync)).doWork() }
        assertEquals(ListenableWorker.Result.success(), synced)
        NotificationWorker(host.app, parameters(notify)).doWork()
        val notification = notifications().single()
        assertEquals(host.app.getString(R.string.notification_overdue), shadowOf(notification).contentTitle)
        val due = DateTimeSpanFormatter(host.app).formatTimestampWithTime(1767268800)
        // Guards against an empty formatted time, which would make the text comparison weaker.
        assertTrue(due.isNotEmpty())
        // The body is the message title, a newline and the due time formatted with the app's own
        // formatter.
        assertEquals("Kitchen hygiene check\n$due", shadowOf(notification).contentText.toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, tap.component?.className)
    }

    @Test
    fun notificationTitleByKindAndOverdue() {
        rememberQueue()
        // No to-do id: straight to NotificationWorker. An issue (type other than "10"), not overdue.
        service().onMessageReceived(message("payload_id" to "301", "type" to "20", "title" to "Leaking tap"))
        // Overdue without assignees counts as not overdue.
        service().onMessageReceived(message("payload_id" to "602", "type" to "10", "notification" to "todoOverdue", "title" to "Kitchen"))
        val queued = works(NotificationWorker::class.java)
        assertEquals(2, queued.size)
        assertTrue(works(SyncTodoForNotificationWorker::class.java).isEmpty())
        queued.forEach { NotificationWorker(host.app, parameters(it)).doWork() }
        val titles = notifications().map { shadowOf(it).contentTitle.toString() }.toSet()
        // The titles are compared as a set, so the order in which the two workers ran does not
        // matter; the issue gets the action title, and the not-overdue to-do gets the inspection
        // title.
        assertEquals(setOf(host.app.getString(R.string.notification_action), host.app.getString(R.string.notification_inspection)), titles)
    }

    @Test
    fun messageWithoutDataIsOnlyLogged() {
        rememberQueue()
        // A message with no data enqueues no work of any kind.
        service().onMessageReceived(message())
        assertTrue(works(SyncWorker::class.java).isEmpty())
        assertTrue(works(NotificationWorker::class.java).isEmpty())
        assertTrue(works(SyncTodoForNotificationWorker::class.java).isEmpty())
    }

    @Test
    fun newTokenIsStoredAndRegisteredOnlyWhenLoggedIn() {
        rememberQueue()
        service().onNewToken("token-before-login")
        val first = works(UpdateTokenWorker::class.java).single()
        // Before login, the token work fails and the server holds no such token.
        assertEquals(ListenableWorker.Result.failure(), runBlocking { UpdateTokenWorker(host.app, parameters(first)).doWork() })
        assertTrue(host.server.store.pushTokens.values.none { "token-before-login" in it })

        // The stored token is registered by the login itself.
        host.login()
        assertTrue(host.server.store.pushTokens.values.any { "token-before-login" in it })
        // Records the queue again so that the first token's work is excluded and single() finds
        // only the new one.
        rememberQueue()
        service().onNewToken("token-after-login")
        val second = works(UpdateTokenWorker::class.java).single()
        // Once logged in, the worker succeeds and the new token reaches the server.
        assertEquals(ListenableWorker.Result.success(), runBlocking { UpdateTokenWorker(host.app, parameters(second)).doWork() })
        assertTrue(host.server.store.pushTokens.values.any { "token-after-login" in it })
    }
}
