package com.taltavel.androidnativeclient.photopicker

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.inspection.ImageGridView
import com.taltavel.androidnativeclient.inspection.InspectionFragment
import com.taltavel.androidnativeclient.inspection.model.QuestionAdapter
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.Issue10
import java.io.ByteArrayInputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoQuestionTest {
    private val host = Host()
    private val run = Issue10(host)

    @After
    fun stop() = host.stop()

    private fun photoQuestion() = ((run.current as InspectionFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        .adapter as QuestionAdapter).currentList.firstOrNull { it.uuid == "safety-q-photo" }

    /** What the device's camera does for a shot: writes the JPEG into the capture's output stream, then reports it saved. */
    private fun cameraDelivers(camera: CameraFragment, bytes: ByteArray) {
        camera.outputStream.write(bytes)
        val listener = CameraFragment::class.java.getDeclaredField("imageSavedListener").apply { isAccessible = true }
            .get(camera) as ImageCapture.OnImageSavedCallback
        listener.onImageSaved(ImageCapture.OutputFileResults(null))
    }

    /** What the documents UI does: answers the app's ACTION_OPEN_DOCUMENT with the picked images' content URIs. */
    private fun galleryPicks(vararg images: ByteArray) {
        val shadowActivity = shadowOf(run.activity)
        val request = shadowActivity.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
        val uris = images.mapIndexed { i, bytes ->
            Uri.parse("content://com.android.providers.media.documents/document/image%3A${i + 1}").also {
                shadowOf(host.app.contentResolver).registerInputStream(it, ByteArrayInputStream(bytes))
            }
        }
        val result = Intent().apply {
            clipData = ClipData.newRawUri("", uris[0]).also { clip -> uris.drop(1).forEach { clip.addItem(ClipData.Item(it)) } }
        }
        shadowActivity.receiveResult(request, Activity.RESULT_OK, result)
    }

    @Test
    fun photosFromCameraAndGalleryShowOnTheQuestionAndAnswerIt() {
        val id = run.startInspection()
        val owner = "safety-q-photo_$id"
        val camera = run.openCamera(run.questionView("safety-q-photo").findViewById(R.id.pickPhotoButton))

        camera.requireView().findViewById<View>(R.id.cameraCaptureButton).performClick()
        host.idle()
        cameraDelivers(camera, run.jpeg(Color.RED))
        // the shot's inspection reload has ended before the gallery's starts (the later of two may not end last)
        run.waitFor("captured image saved and on the question") {
            run.images(owner).size == 1 && photoQuestion()?.filledResponse?.images?.size == 1
        }

        camera.requireView().findViewById<View>(R.id.pickFromGalleryButton).performClick()
        galleryPicks(run.jpeg(Color.GREEN), run.jpeg(Color.BLUE))
        run.waitFor("picked images saved") { run.images(owner).size == 3 }
        val badge = camera.requireView().findViewById<android.widget.TextView>(R.id.counterBadge)
        run.waitFor("the camera's counter shows 3") { badge.text.toString() == "3" }

        val dir = host.app.getOutputDirectoryImages()
        assertTrue(run.images(owner).all { File(dir, it).isFile })
        assertEquals(true, run.responded(id, "safety-q-photo"))
        assertEquals("photo", run.response(id, "safety-q-photo")!![0])

        camera.requireView().findViewById<View>(R.id.backButton).performClick()
        run.waitFor("back on the inspection") { run.shown<CameraFragment>() == null }
        run.waitFor("three thumbnails on the question") {
            run.questionView("safety-q-photo").findViewById<ImageGridView>(R.id.thumbnailsRecyclerView).adapter?.itemCount == 3
        }
        assertEquals(View.VISIBLE, run.questionView("safety-q-photo").findViewById<ImageGridView>(R.id.thumbnailsRecyclerView).visibility)
    }

    /**
     * A list question's footer: a photo from the gallery (the footer's photo badge counts it), then an issue
     * raised from the footer's issue button with a camera photo; the issue is saved with its photo (it goes up
     * with its inspection) and the question shows it.
     */
    @Test
    fun photoAndIssueFromAListQuestionsFooter() {
        val id = run.startInspection()
        val q = "safety-q-list-multiple"
        run.openCamera(run.questionView(q).findViewById(R.id.addPhotoFrame)).requireView().findViewById<View>(R.id.pickFromGalleryButton).performClick()
        galleryPicks(run.jpeg(Color.GREEN))
        run.waitFor("picked image saved") { run.images("${q}_$id").size == 1 }
        val badge = run.shown<CameraFragment>()!!.requireView().findViewById<android.widget.TextView>(R.id.counterBadge)
        run.waitFor("the camera's counter shows 1 (the inspection reloads then)") { badge.text.toString() == "1" }
        run.shown<CameraFragment>()!!.requireView().findViewById<View>(R.id.backButton).performClick()
        run.waitFor("back on the inspection") { run.shown<CameraFragment>() == null }
        // a list question shows its photos as the footer's photo badge
        run.waitFor("photo badge on the question") {
            run.questionView(q).findViewById<android.widget.TextView>(R.id.photoBadge).let { it.visibility == View.VISIBLE && it.text.toString() == "1" }
        }

        run.questionView(q).findViewById<View>(R.id.addActionFrame).performClick()
        run.waitFor("issue form") { run.shown<com.taltavel.androidnativeclient.action.ActionFormBottomSheetFragment>()?.view != null }
        val form = run.shown<com.taltavel.androidnativeclient.action.ActionFormBottomSheetFragment>()!!
        // an issue raised in an inspection gets the form's editing buttons
        run.waitFor("form loaded") { form.requireView().findViewById<View>(R.id.editingActionArea).visibility == View.VISIBLE }
        form.requireView().findViewById<android.widget.EditText>(R.id.titleEditText).setText("Cable across the corridor")
        val camera = run.openCamera(form.requireView().findViewById(R.id.addImages))
        camera.requireView().findViewById<View>(R.id.cameraCaptureButton).performClick()
        host.idle()
        cameraDelivers(camera, run.jpeg(Color.RED))
        val vm = form.javaClass.getDeclaredField("actionFormViewModel").apply { isAccessible = true }.get(form)
            as com.taltavel.androidnativeclient.action.ActionFormViewModel
        val uuid = vm.actionLiveData.value!!.actionUuid
        run.waitFor("issue photo saved") { run.images(uuid).size == 1 }
        camera.requireView().findViewById<View>(R.id.backButton).performClick()
        run.waitFor("issue thumbnail") { form.requireView().findViewById<View>(R.id.thumbnailsRecyclerView).visibility == View.VISIBLE }
        form.requireView().findViewById<View>(R.id.editDone).performClick()
        val saved = { run.query("SELECT actionUuid, inspectionId FROM action_table WHERE questionUuid = ?", q) }
        run.waitFor("issue saved") { saved().isNotEmpty() }
        assertEquals(listOf(listOf(uuid, id.toString())), saved())
        assertEquals(1, run.images(uuid).size)
        // an issue of an inspection gets no queue task of its own: it goes up with its inspection
        assertEquals("0", run.query("SELECT count(*) FROM queue_table WHERE actionId IS NOT NULL")[0][0])
        run.waitFor("the question shows its issue") {
            run.shown<com.taltavel.androidnativeclient.action.ActionFormBottomSheetFragment>() == null &&
                run.questionView(q).findViewById<View>(R.id.actionBadge).visibility == View.VISIBLE
        }
    }
}
