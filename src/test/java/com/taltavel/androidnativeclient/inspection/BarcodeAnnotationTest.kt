package com.taltavel.androidnativeclient.inspection

import android.Manifest
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.photopicker.DrawOverlayView
import com.taltavel.androidnativeclient.photopicker.FullScreenImageFragment
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.Issue10
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class BarcodeAnnotationTest {
    private val host = Host()
    private val run = Issue10(host)

    @After
    fun stop() = host.stop()

    /** A camera frame (YUV, only the luminance plane is filled) showing a QR code of [text], as the device hands it to the analysis use case. */
    private fun qrFrame(text: String): ImageProxy {
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val y = ByteArray(size * size) { i -> if (matrix[i % size, i / size]) 0 else 255.toByte() }
        val plane = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy.PlaneProxy::class.java)) { _, m, _ ->
            when (m.name) { "getBuffer" -> ByteBuffer.wrap(y); "getRowStride" -> size; "getPixelStride" -> 1; else -> null }
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) {
                "getPlanes" -> arrayOf(plane, plane, plane).let { java.util.Arrays.copyOf(it, 3, Array<ImageProxy.PlaneProxy>::class.java) }
                "getWidth", "getHeight" -> size
                "getFormat" -> android.graphics.ImageFormat.YUV_420_888
                else -> null
            }
        } as ImageProxy
    }

    @Test
    fun scanAQrCodeIntoTheQuestionThenResetIt() {
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        val id = run.startInspection()
        run.questionView("safety-q-barcode").findViewById<View>(R.id.pickQRCodeButton).performClick()
        run.waitFor("barcode screen") { run.shown<BarcodeFragment>() != null }
        val scanner = run.shown<BarcodeFragment>()!!
        scanner.analyzer.analyze(qrFrame("ASSET-0042"))
        run.waitFor("scanned answer saved") { run.response(id, "safety-q-barcode")?.get(1) == "ASSET-0042" }
        assertEquals("qrCode", run.response(id, "safety-q-barcode")!![0])
        assertEquals(true, run.responded(id, "safety-q-barcode"))
        run.waitFor("back on the inspection") { run.shown<BarcodeFragment>() == null }

        run.waitFor("the card shows the scanned text") {
            run.questionView("safety-q-barcode").findViewById<android.widget.TextView>(R.id.pickQRCodeButton).text.toString() == "ASSET-0042"
        }

        run.questionView("safety-q-barcode").findViewById<View>(R.id.resetQRCode).performClick()
        run.waitFor("reset") { run.response(id, "safety-q-barcode") == null }
        assertEquals(false, run.responded(id, "safety-q-barcode"))
        run.waitFor("the card offers scanning again") {
            run.questionView("safety-q-barcode").findViewById<View>(R.id.resetQRCode).visibility == View.GONE
        }
    }

    private fun annotationOverlay(fragment: AnnotateImageFragment): DrawOverlayView? =
        fragment.view?.findViewById<FrameLayout>(R.id.imageFrameLayout)?.let { frame ->
            (0 until frame.childCount).map { frame.getChildAt(it) }.lastOrNull { it is DrawOverlayView } as DrawOverlayView?
        }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a stroke changes the drawing's pixels, as on a device
    fun annotateTheQuestionsImageThenAnEmptyDrawingDeletesIt() {
        val id = run.startInspection()
        val owner = "safety-q-annotation_$id"
        val dir = host.app.getOutputDirectoryImages()
        run.questionView("safety-q-annotation").findViewById<View>(R.id.annotationHint).performClick()
        run.waitFor("annotation screen with its image") { run.shown<AnnotateImageFragment>()?.let { annotationOverlay(it) } != null }
        var screen = run.shown<AnnotateImageFragment>()!!
        run.stroke(annotationOverlay(screen)!!)
        screen.requireView().findViewById<View>(R.id.doneButton).performClick()
        run.waitFor("back on the inspection") { run.shown<AnnotateImageFragment>() == null }
        assertEquals(true, run.responded(id, "safety-q-annotation"))
        val file = run.images(owner).single()
        assertTrue(File(dir, "${file}_overlay.jpg").isFile && File(dir, "${file}_merged.jpg").isFile)
        assertEquals("annotation", run.response(id, "safety-q-annotation")!![0])
        // the card shows the drawing (red on the grey floor plan)
        run.waitFor("the card shows the annotated image") {
            val bitmap = (run.questionView("safety-q-annotation").findViewById<android.widget.ImageView>(R.id.imageToAnnotate)
                .drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
            bitmap != null && (0 until bitmap.width * bitmap.height).any { bitmap.getPixel(it % bitmap.width, it / bitmap.width).let { p -> android.graphics.Color.red(p) > android.graphics.Color.green(p) + 40 } }
        }

        run.questionView("safety-q-annotation").findViewById<View>(R.id.annotationHint).performClick()
        run.waitFor("annotation screen again") { run.shown<AnnotateImageFragment>()?.let { annotationOverlay(it) } != null }
        screen = run.shown<AnnotateImageFragment>()!!
        screen.requireView().findViewById<View>(R.id.resetAnnotation).performClick()
        screen.requireView().findViewById<View>(R.id.doneButton).performClick()
        run.waitFor("annotation deleted") { run.responded(id, "safety-q-annotation") == false && run.response(id, "safety-q-annotation") == null }
        assertEquals(emptyList<String>(), run.images(owner))
        assertEquals(null, run.response(id, "safety-q-annotation"))
        assertFalse(File(dir, "${file}_overlay.jpg").exists() || File(dir, "${file}_merged.jpg").exists())
        run.waitFor("back on the inspection") { run.shown<AnnotateImageFragment>() == null }
    }

    @Test
    fun anImageInAQuestionOpensFullScreen() {
        run.startInspection()
        run.questionView("safety-q-barcode").findViewById<View>(R.id.imageInsideQuery).performClick()
        run.waitFor("full screen image") { run.shown<FullScreenImageFragment>() != null }
        val image = run.shown<FullScreenImageFragment>()!!.requireView().findViewById<android.widget.ImageView>(R.id.imageView)
        run.waitFor("image loaded") { image.drawable != null }
        assertNotNull(image.drawable)
    }
}
