package com.taltavel.androidnativeclient.inspection

import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.currentFragment
import com.taltavel.androidnativeclient.testing.loginAndOpenHome
import com.taltavel.androidnativeclient.testing.nav
import com.taltavel.androidnativeclient.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartInspectionTest {
    private val host = Host()

    @After
    fun stop() = host.stop()

    @Test
    fun startFromTemplateAsksForTheModeFirst() {
        ShadowLog.stream = System.out
        val activity = host.loginAndOpenHome()
        activity.nav.navigate(MainNavDirections.actionGlobalToInspectionFragment(1L))
        host.waitFor(what = "onboarding") { activity.nav.currentDestination?.id == R.id.onboardingFragment }
        println(activity.currentFragment)
    }
}
