/*
 * Drives the photo review screens under Robolectric: a photo question's camera screen gets images
 * from the gallery picker, its thumbnail opens the review, and the tests draw, page and delete
 * there. After each step they check the files in the app's image directory and the question's
 * stored answer. Each test starts from host.conduct(), reads the inspection id and builds the
 * owner key "<question>_<id>", which host.images uses to list that question's stored image names.
 * Saving, merging, paging and deleting finish asynchronously, so every check that follows an
 * action polls with host.waitFor. The activity field must be assigned before
 * addTwoPhotosFromTheGallery reads it.
 */
package com.taltavel.androidnativeclient.photopicker

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.awaitShown
import com.taltavel.androidnativeclient.testing.conduct
import com.taltavel.androidnativeclient.testing.galleryPicks
import com.taltavel.androidnativeclient.testing.images
import com.taltavel.androidnativeclient.testing.inspectionId
import com.taltavel.androidnativeclient.testing.jpeg
import com.taltavel.androidnativeclient.testing.openCamera
import com.taltavel.androidnativeclient.testing.questionView
import com.taltavel.androidnativeclient.testing.response
import com.taltavel.androidnativeclient.testing.row
import com.taltavel.androidnativeclient.testing.responded
import com.taltavel.androidnativeclient.testing.shown
import com.taltavel.androidnativeclient.testing.stroke
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewImagesTest {
    private val host = Host()
    /**
     * Assigned at the start of each test; addTwoPhotosFromTheGallery reads it, so it must be set
     * before that call.
     */
    private lateinit var activity: MainActivity

    @After
    fun stop() = host.stop()

    /** The documents UI answers the camera screen's gallery button with two picked images. */
    private fun addTwoPhotosFromTheGallery(camera: CameraFragment) {
        // The gallery button is clicked first so that galleryPicks has a request to answer, here
        // with a green and a blue JPEG.
        camera.requireView().findViewById<View>(R.id.pickFromGalleryButton).performClick()
        host.galleryPicks(activity, jpeg(Color.GREEN), jpeg(Color.BLUE))
    }

    /**
     * Returns the last DrawOverlayView child of the image frame, or null when the fragment has no
     * view, the frame is missing or no overlay has been added yet. The tests treat null as "no
     * image shown yet" and compare instances by identity to tell one shown image from the next.
     */
    private fun overlay(review: androidx.fragment.app.Fragment): DrawOverlayView? =
        review.view?.findViewById<FrameLayout>(R.id.imageFrameLayout)?.let { frame ->
            (0 until frame.childCount).map { frame.getChildAt(it) }.lastOrNull { it is DrawOverlayView } as DrawOverlayView?
        }

    @Test
    fun reviewPagesDrawsInAChosenColourAndDeletes() {
        activity = host.conduct()
        val id = host.inspectionId()
        // The key under which host.images finds this question's images for this inspection.
        val owner = "safety-q-photo_$id"
        val camera = host.openCamera(activity, host.questionView(activity, "safety-q-photo").findViewById(R.id.pickPhotoButton))
        addTwoPhotosFromTheGallery(camera)
        // The two picks are saved in the background, so the test waits until both names are listed
        // before it destructures them.
        host.waitFor("picked images saved") { host.images(owner).size == 2 }
        // first and second are stored file names, in the order host.images returns them. They are
        // later used bare and as prefixes of "_overlay.jpg" and "_merged.jpg".
        val (first, second) = host.images(owner)
        // The thumbnail frame becomes visible only once a picture exists, and clicking it before
        // then would open nothing.
        host.waitFor("thumbnail") { camera.requireView().findViewById<View>(R.id.thumbnailFrame).visibility == View.VISIBLE }

        camera.requireView().findViewById<View>(R.id.thumbnailFrame).performClick()
        host.waitFor("review screen") { activity.shown<ReviewImagesFragment>() != null }
        val review = activity.shown<ReviewImagesFragment>()!!
        host.waitFor("first image shown with its overlay") { overlay(review) != null }
        // Kept so that paging to the second image can be detected by the overlay being a different
        // instance.
        val firstOverlay = overlay(review)

        // draw in blue on the first image shown
        val view = review.requireView()
        view.findViewById<View>(R.id.editCurrentImageButton).performClick()
        view.findViewById<View>(R.id.selectColorButton).performClick()
        val colours = view.findViewById<LinearLayout>(R.id.colorSelectorLayout)
        // The selector holds one swatch for every PenColor except one, so its child count is the
        // enum size minus one.
        assertEquals(PenColor.values().size - 1, colours.childCount)
        // The swatch index is BLUE's position in the enum once RED is removed. With values [X,
        // RED, BLUE], for example, the filtered list is [X, BLUE], so child 1 is clicked.
        colours.getChildAt(PenColor.values().filter { it != PenColor.RED }.indexOf(PenColor.BLUE)).performClick()
        // The overlay holds the resolved colour int, so the resource is resolved through the app
        // before comparing.
        assertEquals(host.app.getColor(PenColor.BLUE.resourceColor), overlay(review)!!.color)
        stroke(overlay(review)!!)
        // Done saves the drawing: an overlay file and a merged file, both named after the image
        // shown.
        view.findViewById<View>(R.id.doneButton).performClick()
        val dir = host.app.getOutputDirectoryImages()
        host.waitFor("overlay and merged files of the first image") {
            File(dir, "${first}_overlay.jpg").isFile && File(dir, "${first}_merged.jpg").isFile
        }
        // Only the image that was drawn on gets an overlay file.
        assertFalse(File(dir, "${second}_overlay.jpg").exists())

        // page: the thumbnail strip holds the add placeholder, then the images
        val strip = review.requireView().findViewById<RecyclerView>(R.id.thumbnailsRecyclerView)
        // 3 = the add placeholder at position 0 plus the two images, so position 2 is the second
        // image.
        assertEquals(3, strip.adapter!!.itemCount)
        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // A new overlay instance means the second image has replaced the first in the frame.
        host.waitFor("second image shown") { overlay(review).let { it != null && it !== firstOverlay } }
        assertNotSame(firstOverlay, overlay(review))

        // delete the shown (second) image: its files and row go, the question stays answered by the first
        view.findViewById<View>(R.id.deleteCurrentImageButton).performClick()
        host.waitFor("deleted") { host.images(owner) == listOf(first) }
        // The image file itself is named by the bare stored name, with no suffix.
        assertFalse(File(dir, second).exists() || File(dir, "${second}_overlay.jpg").exists() || File(dir, "${second}_merged.jpg").exists())
        host.waitFor("review screen closed") { activity.shown<ReviewImagesFragment>() == null }
        // With one photo left the question stays answered, and its response's first element is
        // "photo".
        assertEquals(true, host.responded(id, "safety-q-photo"))
        assertEquals("photo", host.response(id, "safety-q-photo")!![0])
    }

    @Test
    fun deletingTheLastPhotoLeavesTheQuestionUnanswered() {
        activity = host.conduct()
        val id = host.inspectionId()
        val owner = "safety-q-photo_$id"
        val camera = host.openCamera(activity, host.questionView(activity, "safety-q-photo").findViewById(R.id.pickPhotoButton))
        addTwoPhotosFromTheGallery(camera)
        host.waitFor("picked images saved") { host.images(owner).size == 2 }
        // Two rounds: n = 0 deletes one image and leaves the answer in place, and n = 1 returns to
        // the camera screen and deletes the last one.
        repeat(2) { n ->
            if (n == 1) {
                // After the first delete the review closes back to the camera, so the second round
                // waits for the camera to be shown with no review on top.
                host.waitFor("camera again") { activity.shown<CameraFragment>() != null && activity.shown<ReviewImagesFragment>() == null }
                host.idle(1)
            }
            activity.shown<CameraFragment>()!!.requireView().findViewById<View>(R.id.thumbnailFrame).performClick()
            // The review counts as ready once its overlay exists, which means the image is laid
            // out.
            host.waitFor("review screen") { activity.shown<ReviewImagesFragment>()?.let { overlay(it) } != null }
            activity.shown<ReviewImagesFragment>()!!.requireView().findViewById<View>(R.id.deleteCurrentImageButton).performClick()
            // The expected count after each round is 1 - n: one image after the first round and
            // none after the second.
            host.waitFor("deleted") { host.images(owner).size == 1 - n }
            if (n == 0) assertEquals(true, host.responded(id, "safety-q-photo"))
        }
        host.waitFor("answer cleared") { host.responded(id, "safety-q-photo") == false }
        // Once the last photo is gone the response itself is removed, not just emptied.
        assertNull(host.response(id, "safety-q-photo"))
    }

    /** A photo on its question opens alone for review: the first image shown takes a drawing, and deleting it there takes it off the question. */
    @Test
    fun aQuestionsPhotoIsReviewedAloneDrawnOnAndDeleted() {
        activity = host.conduct()
        val id = host.inspectionId()
        val camera = host.openCamera(activity, host.questionView(activity, "safety-q-photo").findViewById(R.id.pickPhotoButton))
        camera.requireView().findViewById<View>(R.id.pickFromGalleryButton).performClick()
        host.galleryPicks(activity, jpeg(Color.GREEN))
        val badge = camera.requireView().findViewById<android.widget.TextView>(R.id.counterBadge)
        // The badge reading "1" marks the reload that follows the save (see the text), and the
        // thumbnail row is only reliable after it.
        host.waitFor("picked image saved, the camera's counter at 1 (the inspection reloads then)") {
            host.images("safety-q-photo_$id").size == 1 && badge.text.toString() == "1"
        }
        camera.requireView().findViewById<View>(R.id.backButton).performClick()
        host.waitFor("thumbnail on the question") {
            // performClick's result is part of the condition, so the click is retried until the
            // camera has closed and the question's first thumbnail row takes the click.
            activity.shown<CameraFragment>() == null &&
                host.row(host.questionView(activity, "safety-q-photo").findViewById(R.id.thumbnailsRecyclerView), 0).performClick()
        }
        // A photo opened from its question shows the single-image review fragment, not the
        // multi-image one.
        val review = host.awaitShown<ReviewImageFragment>(activity)
        host.waitFor("image shown with its overlay") { overlay(review) != null }
        review.requireView().findViewById<View>(R.id.editCurrentImageButton).performClick()
        stroke(overlay(review)!!)
        review.requireView().findViewById<View>(R.id.doneButton).performClick()
        // single() asserts that the question still has exactly one image.
        val image = host.images("safety-q-photo_$id").single()
        host.waitFor("merged file of the image") { File(host.app.getOutputDirectoryImages(), "${image}_merged.jpg").isFile }
        review.requireView().findViewById<View>(R.id.deleteCurrentImageButton).performClick()
        // Deleting from the single-image review also closes it and returns to the inspection.
        host.waitFor("deleted and back on the inspection") { host.images("safety-q-photo_$id").isEmpty() && activity.shown<ReviewImageFragment>() == null }
        host.waitFor("answer cleared") { host.responded(id, "safety-q-photo") == false }
    }
}
