package com.taltavel.androidnativeclient.networking

import com.taltavel.androidnativeclient.commonlist.CommonListDataSourceFactory
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.repository.ImageS3RepositoryImpl
import com.taltavel.androidnativeclient.login.repository.LoginRepositoryImpl
import com.taltavel.androidnativeclient.syncronization.QueueRepositoryImpl
import com.taltavel.androidnativeclient.syncronization.model.InspectionApiModel
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.built
import com.taltavel.androidnativeclient.testing.provided
import com.taltavel.androidnativeclient.todo.TodoRepositoryImpl
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.repository.UserRepositoryImpl
import com.squareup.moshi.JsonAdapter
import com.taltavel.standin.Json
import com.taltavel.standin.M
import com.taltavel.standin.list
import com.taltavel.standin.map
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class StandInApiTest {
    private val host = Host()
    private val component = host.app.appComponent

    @After
    fun stop() = host.stop()

    /** What the login job leaves behind: the server's token stored where the app's client reads it. */
    private fun logIn(email: String, password: String) = runBlocking {
        val token = component.built<LoginRepositoryImpl>("getLoginRepositoryImpl").login(email, password).token
        component.provided<SystemRepository>("provideRepositoryProvider").saveBearerAuthToken(token)
    }

    private fun inspection(title: String) = InspectionApiModel(
        startedAt = 1_700_000_000, conductedAt = 1_700_000_600, checklistTitle = title, checklistId = 1, site = 1,
        form = Item(uuid = "root", type = "section", title = title, items = mutableListOf(Item(uuid = "q1", type = "question", title = "Exits clear?")))
    )

    @Test
    fun theClientSendsTheStoredTokenAndAppliesTheTimeoutHeaders() = runBlocking {
        val users = component.built<UserRepositoryImpl>("getUserRepositoryImpl")
        assertEquals(401, try { users.getDetailsFromRemote(); null } catch (e: HttpException) { e.code() })
        logIn("inspector@northwind.test", "inspect123")
        assertEquals("inspector@northwind.test", users.getDetailsFromRemote().email)

        // What reaches the wire: the timeout headers become the call's timeouts and are not sent.
        var seen: Pair<Request, List<Int>>? = null
        val client = component.provided<OkHttpClient>("getOkHttpClientProvider").newBuilder()
            .addNetworkInterceptor { chain ->
                seen = chain.request() to listOf(chain.connectTimeoutMillis(), chain.readTimeoutMillis(), chain.writeTimeoutMillis())
                chain.proceed(chain.request())
            }.build()
        client.newCall(Request.Builder().url(host.server.baseUrl + "v1/authenticate/me")
            .header("CONNECT_TIMEOUT", "1234").header("READ_TIMEOUT", "2345").header("WRITE_TIMEOUT", "3456").build())
            .execute().use { assertEquals(200, it.code) }
        val (request, timeouts) = seen!!
        assertEquals(listOf(1234, 2345, 3456), timeouts)
        assertEquals(null, request.header("READ_TIMEOUT"))
        assertEquals("Bearer " + host.server.store.tokens.keys.single(), request.header("Authorization"))
    }

    @Test
    fun anInspectionPostReportsItsUploadProgressUnderTheQueuedId() = runBlocking {
        logIn("inspector@northwind.test", "inspect123")
        val queue = component.built<QueueRepositoryImpl>("getQueueRepositoryImpl")
        // A seeded checklist's whole form, read with the app's own Item adapter, goes up as the inspection's form.
        val seeded = host.server.store.checklists.first { it["title"] == "Site safety inspection" }["form"] as M
        val form = component.provided<JsonAdapter<Item>>("providesItemJsonAdapterProvider").fromJson(Json.write(seeded))
        val id = queue.uploadToServer(inspection("Site safety inspection").copy(form = form), 7)
        val stored = host.server.store.inspections.single { it["inspection_id"] == id }
        assertEquals("Site safety inspection", stored["checklist_title"])
        fun setsOf(form: M?) = form?.map("params")?.list("response_sets")?.map { (it as M)["uuid"] }
        assertEquals(setsOf(seeded), setsOf(stored.map("form")))
        assertEquals(seeded.list("items").size, stored.map("form")!!.list("items").size)
        assertEquals(100L, component.provided<InspectionUploadProgressListener>("inspectionUploadProgressListenerProvider")
            .progressLiveData.value!![7])

        host.server.failNext("POST", "v1/inspections", 500)
        assertEquals(500, try { queue.uploadToServer(inspection("Again"), 8); null } catch (e: HttpException) { e.code() })
        assertEquals(0, host.server.store.inspections.count { it["checklist_title"] == "Again" })
    }

    @Test
    fun pendingToDoListingFollowsTheFilters() = runBlocking {
        logIn("inspector@northwind.test", "inspect123")
        val todos = component.built<TodoRepositoryImpl>("getTodoRepositoryImpl")
        fun ids(filter: CommonListDataSourceFactory.Filter?) = runBlocking { todos.requestPendingFromRemote(1, filter).data.map { it.id } }
        assertEquals(listOf(12L, 11L), ids(null))                                       // by due date
        assertEquals(listOf(12L), ids(CommonListDataSourceFactory.Filter(onlyOverdueInspection = true)))
        assertEquals(listOf(11L), ids(CommonListDataSourceFactory.Filter(onlyDueInspection = true)))
        assertEquals(listOf(11L), ids(CommonListDataSourceFactory.Filter(site = "1")))
        assertEquals(listOf(12L), ids(CommonListDataSourceFactory.Filter(query = "kitchen")))
        assertEquals(listOf(14L), todos.requestDoneFromRemote(1, CommonListDataSourceFactory.Filter(inspector = "2")).data.map { it.id })
    }

    @Test
    fun anImageGoesUpAndComesBackAndAFailedUploadGivesNoId() = runBlocking {
        logIn("inspector@northwind.test", "inspect123")
        val images = component.built<ImageS3RepositoryImpl>("getImageS3RepositoryImpl")
        val file = File(host.app.cacheDir, "photo.png")
        ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", file)

        val id = images.uploadInspectionImage(file.path)!!
        assertArrayEquals(file.readBytes(), host.server.store.images[id]!!.bytes)
        val bitmap = images.getImage(id)
        assertEquals(4 to 3, bitmap.width to bitmap.height)

        host.server.failNext("POST", "image/upload", 500)
        assertNull(images.uploadInspectionImage(file.path))
        assertEquals(1, host.server.store.images.count { it.value.bytes.contentEquals(file.readBytes()) })
    }
}
