package com.taltavel.androidnativeclient.testing

import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.startup.InitializationProvider
import com.taltavel.androidnativeclient.MyApplication
import com.taltavel.androidnativeclient.di.API_URL_SETTING
import com.taltavel.androidnativeclient.di.IMAGES_URL_SETTING
import com.taltavel.standin.StandInServer
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * What the device does for the app under Robolectric: a stand-in server the settings point at, a network
 * with internet, and the manifest's content providers created at process start (Robolectric creates
 * them only on first use).
 */
class Host {
    val server: StandInServer = StandInServer().start(0)
    val app: MyApplication = RuntimeEnvironment.getApplication() as MyApplication

    init {
        // A device always has a default handler for uncaught exceptions; without one, Mixpanel's own handler ends
        // the process (System.exit) on any background thread's exception. This one prints it, as the JVM does.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            e.printStackTrace()
        }
        System.setProperty(API_URL_SETTING, server.baseUrl)
        System.setProperty(IMAGES_URL_SETTING, server.baseUrl)
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers?.filter { it.name == InitializationProvider::class.java.name }
            ?.forEach { Robolectric.setupContentProvider(InitializationProvider::class.java, it.authority) }
        setOnline(true)
        // Each test is a new process on a device; FileProvider's static path cache would keep an earlier test's folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    fun setOnline(online: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach {
            if (online) it.onAvailable(connectivity.activeNetwork!!) else it.onLost(connectivity.activeNetwork!!)
        }
    }

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    /**
     * Waits until [done] holds (a condition that throws counts as not yet); fails after [seconds]. The main
     * looper's clock runs along with real time, so the app's own delays (e.g. debounces) pass as on a device.
     */
    fun waitFor(what: String = "condition", seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Logs in through the app's own AuthenticationViewModel, as the login screen does. */
    fun login(email: String = "inspector@northwind.test", password: String = "inspect123") {
        val vm = app.appComponent.authenticationViewModel
        vm.login(email, password)
        waitFor(what = "login") { vm.loggedUser.value != null || vm.error.value != null }
        assertNull("login failed", vm.error.value)
    }

    /** The splash screen waits 2.5 s of real time (its delay runs off the main looper), then navigates. */
    fun passSplash() {
        idle()
        Thread.sleep(2_700)
        idle(1)
    }

    fun stop() = server.stop()
}
