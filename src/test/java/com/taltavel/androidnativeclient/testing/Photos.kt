package com.taltavel.androidnativeclient.testing

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.photopicker.CameraFragment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The camera screen opened by [button] (a question's or a form's photo button), camera permission granted. */
fun Host.openCamera(activity: MainActivity, button: View): CameraFragment {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    button.performClick()
    waitFor("camera") { activity.shown<CameraFragment>() != null }
    idle(1)
    return activity.shown<CameraFragment>()!!
}

/** What the documents UI does: answers the app's ACTION_OPEN_DOCUMENT with the picked images' content URIs. */
fun Host.galleryPicks(activity: MainActivity, vararg images: ByteArray) {
    val request = shadowOf(activity).nextStartedActivityForResult.intent
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
    val uris = images.mapIndexed { i, bytes ->
        Uri.parse("content://com.android.providers.media.documents/document/image%3A${i + 1}").also {
            shadowOf(app.contentResolver).registerInputStream(it, ByteArrayInputStream(bytes))
        }
    }
    val result = Intent().apply {
        clipData = ClipData.newRawUri("", uris[0]).also { clip -> uris.drop(1).forEach { clip.addItem(ClipData.Item(it)) } }
    }
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
}

/** The stored images of [owner] (a question's "<uuid>_<inspection id>", or an issue's uuid), oldest first. */
fun Host.images(owner: String): List<String> =
    query("SELECT fileName FROM image_table WHERE ownerUuid = ? ORDER BY timestamp", owner).map { it[0]!! }

fun jpeg(color: Int): ByteArray = ByteArrayOutputStream().also {
    Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
}.toByteArray()

/** A finger stroke across [view] as the touch screen delivers it. */
fun stroke(view: View) {
    val t = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN to 2f, MotionEvent.ACTION_MOVE to 10f, MotionEvent.ACTION_UP to 20f)
        .forEach { (action, at) -> view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, at, 0)) }
}
