/*
 * Runs three inspection question tools through Host.conduct: a QR scan fed a built camera frame,
 * an image annotation drawn and then reset, and a question image opened full screen. Each test
 * clicks a control on the question's card and waits for the tool's fragment. It then acts on that
 * fragment and checks the saved response, the responded flag and the card's view through Host. The
 * scan test builds its ImageProxy from java.lang.reflect.Proxy objects, so the barcode fragment's
 * analyzer gets a frame without any camera.
 */
package com.taltavel.androidnativeclient.inspection

import android.Manifest
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.photopicker.DrawOverlayView
import com.taltavel.androidnativeclient.photopicker.FullScreenImageFragment
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.conduct
import com.taltavel.androidnativeclient.testing.images
import com.taltavel.androidnativeclient.testing.inspectionId
import com.taltavel.androidnativeclient.testing.questionView
import com.taltavel.androidnativeclient.testing.response
import com.taltavel.androidnativeclient.testing.responded
import com.taltavel.androidnativeclient.testing.shown
import com.taltavel.androidnativeclient.testing.stroke
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class BarcodeAnnotationTest {
    private val host = Host()
    private lateinit var activity: MainActivity

    @After
    fun stop() = host.stop()

    /** A camera frame (YUV, only the luminance plane is filled) showing a QR code of [text], as the device hands it to the analysis use case. */
    private fun qrFrame(text: String): ImageProxy {
        // A square luminance plane, one byte per pixel.
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Row-major layout: index i is pixel x = i % size, y = i / size. Set modules become black
        // (0) and the rest white (255, which is -1 as a byte).
        val y = ByteArray(size * size) { i -> if (matrix[i % size, i / size]) 0 else 255.toByte() }
        // The plane proxy answers only the buffer, a row stride equal to the width and a pixel
        // stride of 1; any other call returns null.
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
        // The camera permission is granted on the app before the card's scan button is clicked.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        activity = host.conduct()
        val id = host.inspectionId()
        host.questionView(activity, "safety-q-barcode").findViewById<View>(R.id.pickQRCodeButton).performClick()
        host.waitFor("barcode screen") { activity.shown<BarcodeFragment>() != null }
        val scanner = activity.shown<BarcodeFragment>()!!
        // The analyzer is called directly with the frame.
        scanner.analyzer.analyze(qrFrame("ASSET-0042"))
        // The saved response holds the kind at index 0 and the scanned text at index 1.
        host.waitFor("scanned answer saved") { host.response(id, "safety-q-barcode")?.get(1) == "ASSET-0042" }
        assertEquals("qrCode", host.response(id, "safety-q-barcode")!![0])
        assertEquals(true, host.responded(id, "safety-q-barcode"))
        // The barcode screen must close once the answer is saved.
        host.waitFor("back on the inspection") { activity.shown<BarcodeFragment>() == null }

        host.waitFor("the card shows the scanned text") {
            host.questionView(activity, "safety-q-barcode").findViewById<android.widget.TextView>(R.id.pickQRCodeButton).text.toString() == "ASSET-0042"
        }

        host.questionView(activity, "safety-q-barcode").findViewById<View>(R.id.resetQRCode).performClick()
        // Reset removes the response entirely and clears the responded flag.
        host.waitFor("reset") { host.response(id, "safety-q-barcode") == null }
        assertEquals(false, host.responded(id, "safety-q-barcode"))
        // The reset button hides again, and the card offers scanning once more.
        host.waitFor("the card offers scanning again") {
            host.questionView(activity, "safety-q-barcode").findViewById<View>(R.id.resetQRCode).visibility == View.GONE
        }
    }

    /**
     * Returns the last DrawOverlayView child of the image frame, or null while the view or the
     * overlay is not there yet.
     */
    private fun annotationOverlay(fragment: AnnotateImageFragment): DrawOverlayView? =
        fragment.view?.findViewById<FrameLayout>(R.id.imageFrameLayout)?.let { frame ->
            (0 until frame.childCount).map { frame.getChildAt(it) }.lastOrNull { it is DrawOverlayView } as DrawOverlayView?
        }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a stroke changes the drawing's pixels, as on a device
    fun annotateTheQuestionsImageThenAnEmptyDrawingDeletesIt() {
        activity = host.conduct()
        val id = host.inspectionId()
        // Annotation images are keyed by the question id and the inspection id, joined by an
        // underscore.
        val owner = "safety-q-annotation_$id"
        val dir = host.app.getOutputDirectoryImages()
        host.questionView(activity, "safety-q-annotation").findViewById<View>(R.id.annotationHint).performClick()
        // Waits for the overlay, not just the screen, so the stroke has a view to draw on.
        host.waitFor("annotation screen with its image") { activity.shown<AnnotateImageFragment>()?.let { annotationOverlay(it) } != null }
        var screen = activity.shown<AnnotateImageFragment>()!!
        stroke(annotationOverlay(screen)!!)
        screen.requireView().findViewById<View>(R.id.doneButton).performClick()
        host.waitFor("back on the inspection") { activity.shown<AnnotateImageFragment>() == null }
        assertEquals(true, host.responded(id, "safety-q-annotation"))
        // Exactly one image belongs to the question, with its overlay and merged JPEGs named after
        // it in the same directory.
        val file = host.images(owner).single()
        assertTrue(File(dir, "${file}_overlay.jpg").isFile && File(dir, "${file}_merged.jpg").isFile)
        assertEquals("annotation", host.response(id, "safety-q-annotation")!![0])
        // the card shows the drawing (red on the grey floor plan)
        host.waitFor("the card shows the annotated image") {
            val bitmap = (host.questionView(activity, "safety-q-annotation").findViewById<android.widget.ImageView>(R.id.imageToAnnotate)
                .drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
            // Any pixel whose red exceeds its green by more than 40 counts as part of the drawing,
            // so plain grey pixels do not count.
            bitmap != null && (0 until bitmap.width * bitmap.height).any { bitmap.getPixel(it % bitmap.width, it / bitmap.width).let { p -> android.graphics.Color.red(p) > android.graphics.Color.green(p) + 40 } }
        }

        host.questionView(activity, "safety-q-annotation").findViewById<View>(R.id.annotationHint).performClick()
        host.waitFor("annotation screen again") { activity.shown<AnnotateImageFragment>()?.let { annotationOverlay(it) } != null }
        screen = activity.shown<AnnotateImageFragment>()!!
        // Done after reset saves an empty drawing, which must remove the response, the image and
        // both derived files.
        screen.requireView().findViewById<View>(R.id.resetAnnotation).performClick()
        screen.requireView().findViewById<View>(R.id.doneButton).performClick()
        host.waitFor("annotation deleted") { host.responded(id, "safety-q-annotation") == false && host.response(id, "safety-q-annotation") == null }
        assertEquals(emptyList<String>(), host.images(owner))
        assertEquals(null, host.response(id, "safety-q-annotation"))
        assertFalse(File(dir, "${file}_overlay.jpg").exists() || File(dir, "${file}_merged.jpg").exists())
        host.waitFor("back on the inspection") { activity.shown<AnnotateImageFragment>() == null }
    }

    @Test
    fun anImageInAQuestionOpensFullScreen() {
        activity = host.conduct()
        host.questionView(activity, "safety-q-barcode").findViewById<View>(R.id.imageInsideQuery).performClick()
        host.waitFor("full screen image") { activity.shown<FullScreenImageFragment>() != null }
        val image = activity.shown<FullScreenImageFragment>()!!.requireView().findViewById<android.widget.ImageView>(R.id.imageView)
        // the question's image from the image store (96 x 64), fitted to the screen's width
        host.waitFor("image loaded") { image.drawable != null }
        // 96 / 64 = 1.5, with 0.01 allowed either way, since fitting to the width keeps the
        // width-to-height ratio.
        assertEquals(96f / 64, image.drawable.intrinsicWidth.toFloat() / image.drawable.intrinsicHeight, 0.01f)
    }
}
