package com.taltavel.androidnativeclient

import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.taltavel.androidnativeclient.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = Host()
    private lateinit var activity: MainActivity

    @After
    fun stop() = host.stop()

    @Test
    fun freshStartReachesTheDecisionScreen() {
        assertEquals(R.id.loginsignupdecision_dest, startMainActivity().currentDestination?.id)
    }

    @Test
    fun storedTokenReachesHome() {
        logIn()
        assertEquals(R.id.home_dest, startMainActivity().currentDestination?.id)
    }

    @Test
    fun goingOfflineOpensTheMessageOutsideTheLoginFlowOnly() {
        val decision = startMainActivity()
        host.setOnline(false)
        host.idle()
        assertEquals(R.id.loginsignupdecision_dest, decision.currentDestination?.id)

        host.setOnline(true)
        logIn()
        val home = startMainActivity()
        host.setOnline(false)
        host.idle()
        assertEquals(R.id.messageDialog, home.currentDestination?.id)
    }

    @Test
    fun anEndedTrialLeadsToTheEndOfAccessScreenWhoseWayOutIsLogout() {
        host.server.setTrialStartedAt(EMAIL, System.currentTimeMillis() / 1000 - 30 * 24 * 3600)
        logIn()
        val nav = startMainActivity()
        assertEquals(R.id.endTrialFragment, nav.currentDestination?.id)
        assertEquals(activity.getString(R.string.trial_ended_warning), activity.findViewById<TextView>(R.id.upperText).text)
        assertEquals(activity.getString(R.string.trial_ended_indication), activity.findViewById<TextView>(R.id.lowerText).text)
        assertNull(nav.previousBackStackEntry)

        activity.findViewById<Button>(R.id.buttonLogout).performClick()
        awaitMain { nav.currentDestination?.id == R.id.loginsignupdecision_dest }
        assertFalse(host.app.appComponent.authenticationViewModel.isTokenValid())
        assertNull(nav.previousBackStackEntry)
    }

    private fun startMainActivity(): NavController {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.passSplash()
        return (activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment).navController
    }

    private fun logIn() {
        val viewModel = host.app.appComponent.authenticationViewModel
        viewModel.login(EMAIL, PASSWORD)
        awaitMain { viewModel.loggedUser.value != null }
    }

    private fun awaitMain(condition: () -> Boolean) {
        repeat(100) {
            host.idle()
            if (condition()) return
            Thread.sleep(100)
        }
        fail("condition not met in 10 s")
    }

    private companion object {
        const val EMAIL = "inspector@northwind.test"
        const val PASSWORD = "inspect123"
    }
}
