package com.taltavel.androidnativeclient.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.MyFirebaseMessagingService
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.syncronization.SyncTodoForNotificationWorker
import com.taltavel.androidnativeclient.syncronization.SyncWorker
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.login
import com.taltavel.androidnativeclient.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/** Push messages handed to the app's messaging service as the host does. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    init {
        // WorkManager runs work only in the app's default process; Robolectric names the process otherwise.
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().applicationInfo.processName)
    }

    private val host = Host()

    @After
    fun stop() = host.stop()

    @org.junit.Before
    fun log() { org.robolectric.shadows.ShadowLog.stream = System.out }

    private fun service() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    private fun works(worker: Class<*>): List<WorkInfo> =
        WorkManager.getInstance(host.app).getWorkInfosByTag(worker.name).get()

    private fun notifications() =
        shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun updateMessageStartsASync() {
        host.login()
        service().onMessageReceived(message("notification_type" to "update"))
        assertEquals(1, works(SyncWorker::class.java).size)
        assertTrue(works(SyncTodoForNotificationWorker::class.java).isEmpty())
    }

    @Test
    fun todoMessageSyncsTheTodoThenNotifies() {
        host.login()
        service().onMessageReceived(
            message(
                "todo_id" to "12", "payload_id" to "602", "type" to "10",
                "notification" to "todoOverdue", "assignees" to "2", "title" to "Kitchen hygiene check"
            )
        )
        host.waitUntil { notifications().isNotEmpty() }
        assertEquals(WorkInfo.State.SUCCEEDED, works(SyncTodoForNotificationWorker::class.java).single().state)
        val notification = notifications().single()
        assertEquals(host.app.getString(R.string.notification_overdue), shadowOf(notification).contentTitle)
        assertTrue(shadowOf(notification).contentText.toString().startsWith("Kitchen hygiene check"))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
    }

    @Test
    fun debugToken() {
        host.login()
        service().onNewToken("token-after-login")
        for (i in 0 until 10) { host.idle(1); Thread.sleep(500); if (i == 9) Thread.getAllStackTraces().filter { it.key.name.startsWith("WM") || it.key.name.contains("pool") || it.key.name.contains("Default") }.forEach { (t, st) -> println("DBGT ${t.name} ${t.state}\n   " + st.take(12).joinToString("\n   ")) }; println("DBG " + works(UpdateTokenWorker::class.java) + " " + androidx.work.impl.WorkManagerImpl.getInstance(host.app).applicationContext + " " + host.app) }
    }

    @Test
    fun messageWithoutDataIsOnlyLogged() {
        service().onMessageReceived(message())
        assertTrue(works(SyncWorker::class.java).isEmpty())
        assertTrue(works(NotificationWorker::class.java).isEmpty())
    }

    @Test
    fun newTokenIsRegisteredOnlyWhenLoggedIn() {
        service().onNewToken("token-before-login")
        host.waitUntil { works(UpdateTokenWorker::class.java).all { it.state.isFinished } }
        assertEquals(WorkInfo.State.FAILED, works(UpdateTokenWorker::class.java).single().state)
        assertTrue(host.server.store.pushTokens.values.none { "token-before-login" in it })

        host.login()
        service().onNewToken("token-after-login")
        host.waitUntil { host.server.store.pushTokens.values.any { "token-after-login" in it } }
    }
}
