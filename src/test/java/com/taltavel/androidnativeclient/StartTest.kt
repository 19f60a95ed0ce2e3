/*
 * Robolectric tests that start MainActivity through a Host and check where the start navigation
 * lands. Without a stored token it lands on the login/signup decision screen, after a login on
 * home, and with a trial started long ago on the end-of-trial screen, which can only be left by
 * logging out. Going offline opens the message dialog only once the user is past the login flow.
 * Wherever a logged-in start is expected, logIn runs before startMainActivity, and host.stop runs
 * after each test.
 */
package com.taltavel.androidnativeclient

import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.nav
import com.taltavel.androidnativeclient.testing.startApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = Host()
    /**
     * Set by startMainActivity so that assertions can read views; it is lateinit, so reading it
     * before the first start throws.
     */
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
        // The first half checks that the decision screen stays put offline; the second half goes
        // back online before logging in so the login can reach the server.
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
        // Backdates the trial start by thirty days, in epoch seconds (30 * 24 * 3600), before
        // login, so that the start finds the trial over.
        host.server.setTrialStartedAt(EMAIL, System.currentTimeMillis() / 1000 - 30 * 24 * 3600)
        logIn()
        val nav = startMainActivity()
        assertEquals(R.id.endTrialFragment, nav.currentDestination?.id)
        assertEquals(activity.getString(R.string.trial_ended_warning), activity.findViewById<TextView>(R.id.upperText).text)
        assertEquals(activity.getString(R.string.trial_ended_indication), activity.findViewById<TextView>(R.id.lowerText).text)
        // A null previous entry means the end screen is the root of the back stack, so Back cannot
        // return to home.
        assertNull(nav.previousBackStackEntry)

        activity.findViewById<Button>(R.id.buttonLogout).performClick()
        // Logout finishes asynchronously, so waitFor polls until the decision screen is current;
        // the later null check shows the stack was cleared rather than pushed onto.
        host.waitFor { nav.currentDestination?.id == R.id.loginsignupdecision_dest }
        assertFalse(host.app.appComponent.authenticationViewModel.isTokenValid())
        assertNull(nav.previousBackStackEntry)
    }

    /**
     * Returns the NavController and keeps the started activity in the field as a side effect.
     */
    private fun startMainActivity(): NavController = host.startApp().also { activity = it }.nav

    private fun logIn() = host.login(EMAIL, PASSWORD)

    private companion object {
        const val EMAIL = "inspector@northwind.test"
        const val PASSWORD = "inspect123"
    }
}
