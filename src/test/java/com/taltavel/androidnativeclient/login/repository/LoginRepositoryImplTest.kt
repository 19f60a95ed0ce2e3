package com.taltavel.androidnativeclient.login.repository

import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.built
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class LoginRepositoryImplTest {
    private val host = Host()
    private val login = host.app.appComponent.built<LoginRepositoryImpl>("getLoginRepositoryImpl")

    @After
    fun stop() = host.stop()

    private fun statusOf(block: suspend () -> Unit): Int? = runBlocking {
        try { block(); null } catch (e: HttpException) { e.code() }
    }

    @Test
    fun loginReturnsATokenTheServerKnows() = runBlocking {
        val token = login.login("inspector@northwind.test", "inspect123").token
        assertEquals(2L, host.server.store.tokens[token])
    }

    /** The login screen shows its authentication message for both of these codes. */
    @Test
    fun wrongPasswordIs401AndAMissingFieldIs422() {
        assertEquals(401, statusOf { login.login("inspector@northwind.test", "wrong") })
        assertEquals(401, statusOf { login.login("nobody@northwind.test", "inspect123") })
        assertEquals(422, statusOf { login.login("", "inspect123") })
        assertTrue(host.server.store.tokens.isEmpty())
    }

    @Test
    fun signupCreatesAUserThatCanLogIn() = runBlocking {
        login.signup("Dana", "Doe", "dana@example.test", "secret1", "", "en")
        assertEquals(422, statusOf { login.signup("Dana", "Doe", "dana@example.test", "secret1", "", "en") })
        assertEquals(true, login.login("dana@example.test", "secret1").token.isNotEmpty())
    }
}
