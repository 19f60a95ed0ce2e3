package com.taltavel.androidnativeclient.testing

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionFragment
import com.taltavel.androidnativeclient.inspection.model.QuestionAdapter
import com.taltavel.androidnativeclient.model.AppDatabase
import com.taltavel.androidnativeclient.photopicker.CameraFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** Issue 10 (photos, annotations, barcodes): getting from the program's start to an inspection's questions. */
class Issue10(val host: Host) {
    lateinit var activity: MainActivity
    private val db: AppDatabase by lazy { AppDatabase.buildDatabase(host.app) }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment).navController

    val current: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The shown fragment of type [T] in the navigation host (dialog destinations such as the camera included). */
    inline fun <reified T : Fragment> shown(): T? =
        activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment)!!
            .childFragmentManager.fragments.lastOrNull { it is T && it.isAdded && !it.isRemoving } as T?

    /** Waits (real time, main looper run on) until [done] holds. */
    fun waitFor(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            // The app's own delays (e.g. the 500 ms debounce of the images observer) run on the main looper's clock.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    fun query(sql: String, vararg args: Any?): List<List<String?>> =
        db.openHelper.readableDatabase.query(sql, args).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }

    /**
     * Logs in through the app's AuthenticationViewModel, starts MainActivity (home after the splash, where the
     * sync stores the checklists) and starts an inspection of the seeded checklist 1 (every question type) through
     * the app's global action, picking scrolling on the first-run onboarding.
     */
    fun startInspection(email: String = "inspector@northwind.test", password: String = "inspect123"): Long {
        host.login(email, password)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.passSplash()
        waitFor("checklists synced") { query("SELECT count(*) FROM checklist_table")[0][0]!!.toInt() > 0 }
        nav.navigate(MainNavDirections.actionGlobalToInspectionFragment(id = 1))
        waitFor("onboarding or questions") { nav.currentDestination?.id == R.id.onboardingFragment || questionCount() > 0 }
        if (nav.currentDestination?.id == R.id.onboardingFragment) {
            current!!.requireView().findViewById<View>(R.id.scrollingImageView).performClick()
        }
        waitFor("questions bound") { questionCount() > 0 }
        return query("SELECT max(id) FROM inspection_table")[0][0]!!.toLong()
    }

    private fun questionList(): RecyclerView? = (current as? InspectionFragment)?.view?.findViewById(R.id.recyclerView)

    private fun questionCount() = questionList()?.adapter?.itemCount ?: 0

    /** Scrolls the question list to [uuid] and returns its bound card. */
    fun questionView(uuid: String): View {
        val list = questionList()!!
        val position = (list.adapter as QuestionAdapter).currentList.indexOfFirst { it.uuid == uuid }
        check(position >= 0) { "no item $uuid" }
        list.scrollToPosition(position)
        host.idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        host.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun responded(inspectionId: Long, uuid: String): Boolean? =
        query("SELECT responded FROM item_table WHERE inspectionId = ? AND uuid = ?", inspectionId, uuid)
            .firstOrNull()?.get(0)?.let { it == "1" }

    fun response(inspectionId: Long, uuid: String): List<String?>? =
        query("SELECT type, payload FROM response_table WHERE inspectionId = ? AND questionUuid = ?", inspectionId, uuid)
            .firstOrNull()

    /** A finger stroke across [view] as the touch screen delivers it. */
    fun stroke(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN to 2f, android.view.MotionEvent.ACTION_MOVE to 10f, android.view.MotionEvent.ACTION_UP to 20f)
            .forEach { (action, at) -> view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at, at, 0)) }
    }

    fun images(owner: String): List<String> =
        query("SELECT fileName FROM image_table WHERE ownerUuid = ? ORDER BY timestamp", owner).map { it[0]!! }

    /** The camera screen opened by [button] (a question's or a form's photo button), camera permission granted. */
    fun openCamera(button: View): CameraFragment {
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        button.performClick()
        waitFor("camera") { shown<CameraFragment>() != null }
        host.idle(1)
        return shown<CameraFragment>()!!
    }

    fun jpeg(color: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()
}
