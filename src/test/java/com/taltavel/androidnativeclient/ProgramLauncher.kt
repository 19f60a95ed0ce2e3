package com.taltavel.androidnativeclient

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program in its host: the README's start command runs this class (it is not part of the
 * test run). Robolectric plays the device and the stand-in server plays the app's server; the app's
 * own MyApplication, app component and MainActivity run. It prints the visible texts of the splash
 * screen and of the first screen after it, and writes screenshots to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramLauncher {

    @Test
    fun start() {
        val host = Host()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            show("splash", activity.window.decorView)
            host.passSplash()
            show("first-screen", activity.window.decorView)
        } finally {
            host.stop()
        }
    }

    private fun show(name: String, root: View) {
        println("== $name: visible texts")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name: screenshot ${file.absolutePath}")
    }
}
