/*
 * Sets up process-wide state when the app starts: the dependency graph, the CameraX backend,
 * logging, the security provider and the cursor window size. The component is built lazily on
 * first access. onCreate performs the rest in order, printing failures without stopping startup.
 */
package com.taltavel.androidnativeclient

import android.app.Application
import android.database.CursorWindow
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.taltavel.androidnativeclient.di.AppComponent
import com.taltavel.androidnativeclient.di.DaggerAppComponent
import java.lang.reflect.Field
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import timber.log.Timber

class MyApplication : Application(), CameraXConfig.Provider {
    // Dependency Injection singleton reference
    val appComponent: AppComponent by lazy {
        // Built on first read and then reused for the life of the process; the factory takes the
        // application context and this application.
        DaggerAppComponent
            .factory()
            .create(applicationContext, this)
    }

    override fun getCameraXConfig(): CameraXConfig {
        // CameraX asks the application for this config, which selects the Camera2 implementation.
        return Camera2Config.defaultConfig()
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        initializeSSLContext()
        try {
            val field: Field
            // The private static field is set through reflection; 100 * 1024 * 1024 is 104,857,600
            // bytes. Any failure, such as the field being absent, is printed and ignored.
            field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            field.set(null, 100 * 1024 * 1024) //the 100MB is the new size
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initializeSSLContext() {
        try {
            SSLContext.getInstance("TLSv1.2")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        try {
            // Asks Google Play services to update the device's security provider; if Play services
            // are missing or need repair, the exception is printed and startup continues.
            ProviderInstaller.installIfNeeded(applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }
    }
}
