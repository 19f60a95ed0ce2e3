/*
 * Drives photo-taking on a conducted inspection in MainActivity. A question's button opens
 * CameraFragment; cameraDelivers stands in for the device saving a shot, and the Host's gallery
 * helper supplies picked images. Because saves, reloads and screen changes follow the clicks, the
 * tests poll with host.waitFor until stored images, the stored response, badges or thumbnails
 * match, and only then assert. Stored images are counted per owner key: the question's uuid joined
 * with the inspection id, or the uuid of an issue.
 */
package com.taltavel.androidnativeclient.photopicker

import android.graphics.Color
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.inspection.ImageGridView
import com.taltavel.androidnativeclient.inspection.InspectionFragment
import com.taltavel.androidnativeclient.inspection.model.QuestionAdapter
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.conduct
import com.taltavel.androidnativeclient.testing.currentFragment
import com.taltavel.androidnativeclient.testing.galleryPicks
import com.taltavel.androidnativeclient.testing.images
import com.taltavel.androidnativeclient.testing.inspectionId
import com.taltavel.androidnativeclient.testing.jpeg
import com.taltavel.androidnativeclient.testing.openCamera
import com.taltavel.androidnativeclient.testing.query
import com.taltavel.androidnativeclient.testing.questionView
import com.taltavel.androidnativeclient.testing.response
import com.taltavel.androidnativeclient.testing.responded
import com.taltavel.androidnativeclient.testing.shown
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoQuestionTest {
    private val host = Host()
    /**
     * Set by each test from host.conduct() before photoQuestion or any view lookup reads it.
     */
    private lateinit var activity: MainActivity

    @After
    fun stop() = host.stop()

    /**
     * Returns null when the question is not in the adapter's current list. The cast throws if the
     * current fragment is not InspectionFragment.
     */
    private fun photoQuestion() = ((activity.currentFragment as InspectionFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        .adapter as QuestionAdapter).currentList.firstOrNull { it.uuid == "safety-q-photo" }

    /** What the device's camera does for a shot: writes the JPEG into the capture's output stream, then reports it saved. */
    private fun cameraDelivers(camera: CameraFragment, bytes: ByteArray) {
        // The bytes go into the stream the fragment gave to the capture, so they are what gets
        // saved as the image.
        camera.outputStream.write(bytes)
        // Reaches the private field by name through reflection, so renaming imageSavedListener
        // breaks this helper.
        val listener = CameraFragment::class.java.getDeclaredField("imageSavedListener").apply { isAccessible = true }
            .get(camera) as ImageCapture.OnImageSavedCallback
        // Reports the save with a null saved uri, so the fragment has to work from the stream it
        // already holds.
        listener.onImageSaved(ImageCapture.OutputFileResults(null))
    }

    @Test
    fun photosFromCameraAndGalleryShowOnTheQuestionAndAnswerIt() {
        activity = host.conduct()
        val id = host.inspectionId()
        // Owner key for the question's images; for example, inspection id 7 gives
        // "safety-q-photo_7".
        val owner = "safety-q-photo_$id"
        val camera = host.openCamera(activity, host.questionView(activity, "safety-q-photo").findViewById(R.id.pickPhotoButton))

        camera.requireView().findViewById<View>(R.id.cameraCaptureButton).performClick()
        // Lets pending main-looper work from the capture click run before the shot is delivered.
        host.idle()
        cameraDelivers(camera, jpeg(Color.RED))
        // the shot's inspection reload has ended before the gallery's starts (the later of two may not end last)
        host.waitFor("captured image saved and on the question") {
            host.images(owner).size == 1 && photoQuestion()?.filledResponse?.images?.size == 1
        }

        camera.requireView().findViewById<View>(R.id.pickFromGalleryButton).performClick()
        host.galleryPicks(activity, jpeg(Color.GREEN), jpeg(Color.BLUE))
        // One capture plus two picks gives three images under the owner key.
        host.waitFor("picked images saved") { host.images(owner).size == 3 }
        val badge = camera.requireView().findViewById<android.widget.TextView>(R.id.counterBadge)
        host.waitFor("the camera's counter shows 3") { badge.text.toString() == "3" }

        val dir = host.app.getOutputDirectoryImages()
        // Every stored image name resolves to a file in the app's image directory.
        assertTrue(host.images(owner).all { File(dir, it).isFile })
        assertEquals(true, host.responded(id, "safety-q-photo"))
        // The question counts as answered, and the first value of its response is "photo".
        assertEquals("photo", host.response(id, "safety-q-photo")!![0])

        camera.requireView().findViewById<View>(R.id.backButton).performClick()
        // Waits for the camera screen to close before checking the question's thumbnails.
        host.waitFor("back on the inspection") { activity.shown<CameraFragment>() == null }
        host.waitFor("three thumbnails on the question") {
            host.questionView(activity, "safety-q-photo").findViewById<ImageGridView>(R.id.thumbnailsRecyclerView).adapter?.itemCount == 3
        }
        // The thumbnail grid is visible once it holds its three images.
        assertEquals(View.VISIBLE, host.questionView(activity, "safety-q-photo").findViewById<ImageGridView>(R.id.thumbnailsRecyclerView).visibility)
    }

    /**
     * A list question's footer: a photo from the gallery (the footer's photo badge counts it), then an issue
     * raised from the footer's issue button with a camera photo; the issue is saved with its photo (it goes up
     * with its inspection) and the question shows it.
     */
    @Test
    fun photoAndIssueFromAListQuestionsFooter() {
        activity = host.conduct()
        val id = host.inspectionId()
        val q = "safety-q-list-multiple"
        // Opens the camera from the footer's photo frame and goes straight to the gallery instead
        // of capturing.
        host.openCamera(activity, host.questionView(activity, q).findViewById(R.id.addPhotoFrame)).requireView().findViewById<View>(R.id.pickFromGalleryButton).performClick()
        host.galleryPicks(activity, jpeg(Color.GREEN))
        host.waitFor("picked image saved") { host.images("${q}_$id").size == 1 }
        // The camera fragment is looked up through the activity, because openCamera's return value
        // was not kept.
        val badge = activity.shown<CameraFragment>()!!.requireView().findViewById<android.widget.TextView>(R.id.counterBadge)
        host.waitFor("the camera's counter shows 1 (the inspection reloads then)") { badge.text.toString() == "1" }
        activity.shown<CameraFragment>()!!.requireView().findViewById<View>(R.id.backButton).performClick()
        host.waitFor("back on the inspection") { activity.shown<CameraFragment>() == null }
        // a list question shows its photos as the footer's photo badge
        host.waitFor("photo badge on the question") {
            host.questionView(activity, q).findViewById<android.widget.TextView>(R.id.photoBadge).let { it.visibility == View.VISIBLE && it.text.toString() == "1" }
        }

        // The footer's issue button opens the issue form as a bottom sheet.
        host.questionView(activity, q).findViewById<View>(R.id.addActionFrame).performClick()
        host.waitFor("issue form") { activity.shown<com.taltavel.androidnativeclient.action.ActionFormBottomSheetFragment>()?.view != null }
        val form = activity.shown<com.taltavel.androidnativeclient.action.ActionFormBottomSheetFragment>()!!
        // an issue raised in an inspection gets the form's editing buttons
        host.waitFor("form loaded") { form.requireView().findViewById<View>(R.id.editingActionArea).visibility == View.VISIBLE }
        form.requireView().findViewById<android.widget.EditText>(R.id.titleEditText).setText("Cable across the corridor")
        val camera = host.openCamera(activity, form.requireView().findViewById(R.id.addImages))
        camera.requireView().findViewById<View>(R.id.cameraCaptureButton).performClick()
        host.idle()
        cameraDelivers(camera, jpeg(Color.RED))
        // Reads the form's private view model through reflection to get the issue's uuid, which
        // keys the issue's stored images.
        val vm = form.javaClass.getDeclaredField("actionFormViewModel").apply { isAccessible = true }.get(form)
            as com.taltavel.androidnativeclient.action.ActionFormViewModel
        val uuid = vm.actionLiveData.value!!.actionUuid
        host.waitFor("issue photo saved") { host.images(uuid).size == 1 }
        camera.requireView().findViewById<View>(R.id.backButton).performClick()
        host.waitFor("issue thumbnail") { form.requireView().findViewById<View>(R.id.thumbnailsRecyclerView).visibility == View.VISIBLE }
        form.requireView().findViewById<View>(R.id.editDone).performClick()
        // Rebuilt as a lambda so that every poll runs the query again.
        val saved = { host.query("SELECT actionUuid, inspectionId FROM action_table WHERE questionUuid = ?", q) }
        host.waitFor("issue saved") { saved().isNotEmpty() }
        // A single issue row is stored, linked to this inspection; the id comes back as a string
        // from the query.
        assertEquals(listOf(listOf(uuid, id.toString())), saved())
        assertEquals(1, host.images(uuid).size)
        // an issue of an inspection gets no queue task of its own: it goes up with its inspection
        assertEquals("0", host.query("SELECT count(*) FROM queue_table WHERE actionId IS NOT NULL")[0][0])
        // The form has closed and the question's issue badge is visible.
        host.waitFor("the question shows its issue") {
            activity.shown<com.taltavel.androidnativeclient.action.ActionFormBottomSheetFragment>() == null &&
                host.questionView(activity, q).findViewById<View>(R.id.actionBadge).visibility == View.VISIBLE
        }
    }
}
