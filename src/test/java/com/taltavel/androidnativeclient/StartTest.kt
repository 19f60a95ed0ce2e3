package com.taltavel.androidnativeclient

import androidx.navigation.fragment.NavHostFragment
import com.taltavel.androidnativeclient.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = Host()

    @After
    fun stop() = host.stop()

    @Test
    fun freshStartReachesTheDecisionScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.passSplash()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment).navController
        assertEquals(R.id.loginsignupdecision_dest, nav.currentDestination?.id)
    }
}
