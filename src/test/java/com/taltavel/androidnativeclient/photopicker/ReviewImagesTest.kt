package com.taltavel.androidnativeclient.photopicker

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.Issue10
import java.io.ByteArrayInputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReviewImagesTest {
    private val host = Host()
    private val run = Issue10(host)

    @After
    fun stop() = host.stop()

    /** The documents UI answers the camera screen's ACTION_OPEN_DOCUMENT with two picked images. */
    private fun addTwoPhotosFromTheGallery(camera: CameraFragment) {
        camera.requireView().findViewById<View>(R.id.pickFromGalleryButton).performClick()
        val request = shadowOf(run.activity).nextStartedActivityForResult.intent
        val uris = listOf(Color.GREEN, Color.BLUE).mapIndexed { i, color ->
            Uri.parse("content://com.android.providers.media.documents/document/image%3A${i + 1}").also {
                shadowOf(host.app.contentResolver).registerInputStream(it, ByteArrayInputStream(run.jpeg(color)))
            }
        }
        val data = Intent().apply { clipData = ClipData.newRawUri("", uris[0]).apply { addItem(ClipData.Item(uris[1])) } }
        shadowOf(run.activity).receiveResult(request, Activity.RESULT_OK, data)
    }

    private fun overlay(review: androidx.fragment.app.Fragment): DrawOverlayView? =
        review.view?.findViewById<FrameLayout>(R.id.imageFrameLayout)?.let { frame ->
            (0 until frame.childCount).map { frame.getChildAt(it) }.lastOrNull { it is DrawOverlayView } as DrawOverlayView?
        }

    @Test
    fun reviewPagesDrawsInAChosenColourAndDeletes() {
        val id = run.startInspection()
        val owner = "safety-q-photo_$id"
        val camera = run.openCamera(run.questionView("safety-q-photo").findViewById(R.id.pickPhotoButton))
        addTwoPhotosFromTheGallery(camera)
        run.waitFor("picked images saved") { run.images(owner).size == 2 }
        val (first, second) = run.images(owner)
        run.waitFor("thumbnail") { camera.requireView().findViewById<View>(R.id.thumbnailFrame).visibility == View.VISIBLE }

        camera.requireView().findViewById<View>(R.id.thumbnailFrame).performClick()
        run.waitFor("review screen") { run.shown<ReviewImagesFragment>() != null }
        val review = run.shown<ReviewImagesFragment>()!!
        run.waitFor("first image shown with its overlay") { overlay(review) != null }
        val firstOverlay = overlay(review)

        // draw in blue on the first image shown
        val view = review.requireView()
        view.findViewById<View>(R.id.editCurrentImageButton).performClick()
        view.findViewById<View>(R.id.selectColorButton).performClick()
        val colours = view.findViewById<LinearLayout>(R.id.colorSelectorLayout)
        assertEquals(PenColor.values().size - 1, colours.childCount)
        colours.getChildAt(PenColor.values().filter { it != PenColor.RED }.indexOf(PenColor.BLUE)).performClick()
        assertEquals(host.app.getColor(PenColor.BLUE.resourceColor), overlay(review)!!.color)
        run.stroke(overlay(review)!!)
        view.findViewById<View>(R.id.doneButton).performClick()
        val dir = host.app.getOutputDirectoryImages()
        run.waitFor("overlay and merged files of the first image") {
            File(dir, "${first}_overlay.jpg").isFile && File(dir, "${first}_merged.jpg").isFile
        }
        assertFalse(File(dir, "${second}_overlay.jpg").exists())

        // page: the thumbnail strip holds the add placeholder, then the images
        val strip = review.requireView().findViewById<RecyclerView>(R.id.thumbnailsRecyclerView)
        assertEquals(3, strip.adapter!!.itemCount)
        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        run.waitFor("second image shown") { overlay(review).let { it != null && it !== firstOverlay } }
        assertNotSame(firstOverlay, overlay(review))

        // delete the shown (second) image: its files and row go, the question stays answered by the first
        view.findViewById<View>(R.id.deleteCurrentImageButton).performClick()
        run.waitFor("deleted") { run.images(owner) == listOf(first) }
        assertFalse(File(dir, second).exists() || File(dir, "${second}_overlay.jpg").exists() || File(dir, "${second}_merged.jpg").exists())
        run.waitFor("review screen closed") { run.shown<ReviewImagesFragment>() == null }
        assertEquals(true, run.responded(id, "safety-q-photo"))
        assertEquals("photo", run.response(id, "safety-q-photo")!![0])
    }

    @Test
    fun drawOnTheFirstPhotoOpenedFromItsQuestion() {
        val id = run.startInspection()
        val camera = run.openCamera(run.questionView("safety-q-photo").findViewById(R.id.pickPhotoButton))
        addTwoPhotosFromTheGallery(camera)
        run.waitFor("picked images saved") { run.images("safety-q-photo_$id").size == 2 }
        val thumbnails = { run.questionView("safety-q-photo").findViewById<RecyclerView>(R.id.thumbnailsRecyclerView) }
        run.waitFor("thumbnails on the question") { (thumbnails().adapter?.itemCount ?: 0) > 0 }
        camera.requireView().findViewById<View>(R.id.backButton).performClick()
        run.waitFor("back on the inspection") { run.shown<CameraFragment>() == null }
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        val grid = thumbnails().apply { measure(exactly(480), exactly(400)); layout(0, 0, 480, 400) }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.waitFor("review screen with its overlay") { run.shown<ReviewImageFragment>()?.let { overlay(it) } != null }
        val review = run.shown<ReviewImageFragment>()!!
        review.requireView().findViewById<View>(R.id.editCurrentImageButton).performClick()
        run.stroke(overlay(review)!!)
        review.requireView().findViewById<View>(R.id.doneButton).performClick()
        val dir = host.app.getOutputDirectoryImages()
        run.waitFor("merged file of the image") { run.images("safety-q-photo_$id").any { File(dir, "${it}_merged.jpg").isFile } }
    }

    @Test
    fun deletingTheLastPhotoLeavesTheQuestionUnanswered() {
        val id = run.startInspection()
        val owner = "safety-q-photo_$id"
        val camera = run.openCamera(run.questionView("safety-q-photo").findViewById(R.id.pickPhotoButton))
        addTwoPhotosFromTheGallery(camera)
        run.waitFor("picked images saved") { run.images(owner).size == 2 }
        repeat(2) { n ->
            if (n == 1) {
                run.waitFor("camera again") { run.shown<CameraFragment>() != null && run.shown<ReviewImagesFragment>() == null }
                host.idle(1)
            }
            run.shown<CameraFragment>()!!.requireView().findViewById<View>(R.id.thumbnailFrame).performClick()
            run.waitFor("review screen") { run.shown<ReviewImagesFragment>()?.let { overlay(it) } != null }
            run.shown<ReviewImagesFragment>()!!.requireView().findViewById<View>(R.id.deleteCurrentImageButton).performClick()
            run.waitFor("deleted") { run.images(owner).size == 1 - n }
            if (n == 0) assertEquals(true, run.responded(id, "safety-q-photo"))
        }
        run.waitFor("answer cleared") { run.responded(id, "safety-q-photo") == false }
        assertNull(run.response(id, "safety-q-photo"))
    }
}
