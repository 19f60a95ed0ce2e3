/*
 * Stand-in of the app's server, for runs and tests on this machine (the real server cannot be had
 * here). A small HTTP server on the JDK's com.sun.net.httpserver that answers every endpoint the
 * app calls (networking/TaltaVelApiService and S3BucketService, and the report PDF), with the field
 * names of the app's models. It keeps its state in memory and loads its starting data from
 * standin-data.json (see StandInStore for the data and the rules: login and tokens, sign-up and
 * trial, listings with their filters, stored inspections, issues and images, and the free-plan
 * quota counted from the inspections actually uploaded).
 *
 * It answers unpaid: accounts run a trial and then have no subscription. Only a test's own call
 * (setAccountState, a plain method, no endpoint) sets an account to paid or past due.
 *
 * Start: `StandInServer.main(arrayOf("8080"))` (port 0 = a free port), or from a test:
 * `val server = StandInServer().start(0)`, then `server.baseUrl`, ..., `server.stop()`.
 */
package com.taltavel.standin

import com.sun.net.httpserver.HttpServer
import java.io.InputStream
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StandInServer @JvmOverloads constructor(data: InputStream? = null) {

    /** The state and rules; tests may read it (stored inspections, issues, images, reports, tokens). */
    val store: StandInStore = StandInStore(data ?: defaultData())

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val failures = mutableListOf<Failure>()

    /** The port the server listens on (after start). */
    val port: Int get() = server?.address?.port ?: throw IllegalStateException("not started")

    /** http://127.0.0.1:<port>/ , the value for the app's taltavel.api.url and taltavel.images.url settings. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Binds to 127.0.0.1 on [port] (0 = a free port) and starts answering. */
    @JvmOverloads
    fun start(port: Int = 0): StandInServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 50)
        val pool = Executors.newFixedThreadPool(8) { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange ->
            val reply = try {
                val body = exchange.requestBody.use { it.readBytes() }
                val path = exchange.requestURI.rawPath.trimStart('/')
                val request = Request(exchange, exchange.requestMethod.uppercase(), path, body)
                takeFailure(request.method, path)?.let { Reply.json(obj("message" to "Failure set by the test"), it) }
                    ?: store.handle(request)
            } catch (e: HttpError) {
                Reply.json(obj("message" to e.message, "errors" to e.errors), e.status)
            } catch (e: Exception) {
                e.printStackTrace()
                Reply.json(obj("message" to (e.message ?: e.toString())), 500)
            }
            try {
                reply.contentType?.let { exchange.responseHeaders.set("Content-Type", it) }
                if (reply.body.isEmpty()) {
                    exchange.sendResponseHeaders(reply.status, -1)
                } else {
                    exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
                    exchange.responseBody.use { it.write(reply.body) }
                }
            } finally {
                exchange.close()
            }
        }
        http.start()
        server = http
        executor = pool
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    // ---------------------------------------------------------------------------------------
    // Test hooks (plain methods; no endpoint reaches them)
    // ---------------------------------------------------------------------------------------

    /** Sets the account (the organization of the user with this e-mail) to paid, past due, ... */
    fun setAccountState(email: String, state: AccountState) = store.setAccountState(email, state)

    /** Marks the account's organization as paying by invoice (v2/profile paysByInvoice). */
    fun setPaysByInvoice(email: String, paysByInvoice: Boolean) = store.setPaysByInvoice(email, paysByInvoice)

    /** Moves the organization's trial start, e.g. to make the trial run out. */
    fun setTrialStartedAt(email: String, epochSeconds: Long) = store.setTrialStartedAt(email, epochSeconds)

    /** Moves the server's clock forward (trial length, free-plan period, overdue to-dos). */
    fun advanceClock(seconds: Long) = store.advanceClock(seconds)

    /**
     * The next [times] requests with this method whose path starts with [pathPrefix] (no leading
     * slash, e.g. "image/upload") are answered with [status] instead of being handled.
     */
    @JvmOverloads
    fun failNext(method: String, pathPrefix: String, status: Int, times: Int = 1) = synchronized(failures) {
        failures += Failure(method.uppercase(), pathPrefix.trimStart('/'), status, times)
    }

    private fun takeFailure(method: String, path: String): Int? = synchronized(failures) {
        val f = failures.firstOrNull { it.method == method && path.startsWith(it.pathPrefix) } ?: return null
        f.times--
        if (f.times <= 0) failures.remove(f)
        f.status
    }

    private class Failure(val method: String, val pathPrefix: String, val status: Int, var times: Int)

    companion object {
        const val DATA_RESOURCE = "/standin-data.json"

        /** The data file from the classpath (stubs/server/src/main/resources/standin-data.json). */
        @JvmStatic
        fun defaultData(): InputStream = StandInServer::class.java.getResourceAsStream(DATA_RESOURCE)
            ?: throw IllegalStateException("standin-data.json not found on the classpath")

        /** Starts the stand-in on the port given as first argument (default 8080); an optional second argument is a data file path. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8080
            val data = args.getOrNull(1)?.let { java.io.File(it).inputStream() }
            val server = StandInServer(data).start(port)
            println("Stand-in server listening on ${server.baseUrl}")
            println("Accounts: " + server.store.users.filter { it.password != null }
                .joinToString { "${it.email} / ${it.password}" })
            Thread.currentThread().join()
        }
    }
}
