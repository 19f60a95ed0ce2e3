package com.taltavel.androidnativeclient.testing

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.model.AppDatabase
import org.robolectric.Robolectric

/**
 * Logs in through the app's own AuthenticationViewModel, then starts MainActivity; the splash finds the
 * token and goes home, where the sync stores the checklists.
 */
fun Host.loginAndOpenHome(email: String = "inspector@northwind.test", password: String = "inspect123"): MainActivity =
    loginAndOpenHomeController(email, password).get()

/** As [loginAndOpenHome], giving the activity's controller (to recreate it). */
fun Host.loginAndOpenHomeController(
    email: String = "inspector@northwind.test",
    password: String = "inspect123"
): org.robolectric.android.controller.ActivityController<MainActivity> {
    login(email, password)
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    passSplash()
    waitFor(what = "checklists synced") { checklistCount() >= 3 }
    return controller
}

val MainActivity.nav: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment).navController

val MainActivity.currentFragment: Fragment?
    get() = supportFragmentManager.findFragmentById(R.id.navigationHostFragment)
        ?.childFragmentManager?.primaryNavigationFragment

private val databases = java.util.WeakHashMap<Host, AppDatabase>()

/** A second connection to the app's database file (each test's app has its own files). */
fun Host.db(): AppDatabase = databases.getOrPut(this) { AppDatabase.buildDatabase(app) }

fun Host.query(sql: String, vararg args: Any?): List<List<String?>> =
    db().openHelper.readableDatabase.query(sql, args).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }

fun Host.checklistCount(): Int = query("SELECT count(*) FROM checklist_table").first()[0]!!.toInt()

/** The inspection screen's inner list or pager, once the questions are bound. */
fun MainActivity.inspectionFragment(): com.taltavel.androidnativeclient.inspection.InspectionFragment? =
    currentFragment as? com.taltavel.androidnativeclient.inspection.InspectionFragment

fun MainActivity.questionList(): androidx.recyclerview.widget.RecyclerView? =
    inspectionFragment()?.view?.findViewById(R.id.recyclerView)

fun MainActivity.questionPager(): androidx.viewpager2.widget.ViewPager2? =
    inspectionFragment()?.view?.findViewById(R.id.viewPager2)

/**
 * Starts an inspection through the app's global action; on the onboarding screen (first run) picks
 * scrolling or swiping by a click on its image.
 */
fun Host.startInspection(activity: MainActivity, directions: androidx.navigation.NavDirections, scrolling: Boolean = true) {
    activity.nav.navigate(directions)
    awaitQuestions(activity, scrolling)
}

/** After a start: on the onboarding screen (first run) picks scrolling or swiping, then waits for the questions. */
fun Host.awaitQuestions(activity: MainActivity, scrolling: Boolean = true) {
    waitFor(what = "onboarding or questions") {
        activity.nav.currentDestination?.id == R.id.onboardingFragment ||
            (activity.questionList()?.adapter?.itemCount ?: 0) > 0 || (activity.questionPager()?.adapter?.itemCount ?: 0) > 0
    }
    if (activity.nav.currentDestination?.id == R.id.onboardingFragment) {
        activity.currentFragment!!.requireView()
            .findViewById<android.view.View>(if (scrolling) R.id.scrollingImageView else R.id.swipeImageView).performClick()
    }
    waitFor(what = "questions bound") {
        (if (scrolling) activity.questionList()?.adapter?.itemCount else activity.questionPager()?.adapter?.itemCount) ?: 0 > 0
    }
}

/** Scrolls the list to the item [uuid] (or the end card for null) and returns its bound view. */
fun Host.questionView(activity: MainActivity, uuid: String?): android.view.View =
    questionView(activity) { items -> if (uuid == null) items.size - 1 else items.indexOfFirst { it.uuid == uuid } }

fun Host.questionView(
    activity: MainActivity,
    find: (List<com.taltavel.androidnativeclient.inspection.model.Item>) -> Int
): android.view.View {
    val list = activity.questionList()!!
    val adapter = list.adapter as com.taltavel.androidnativeclient.inspection.model.QuestionAdapter
    var view: android.view.View? = null
    waitFor(what = "item laid out") {
        val position = find(adapter.currentList)
        check(position >= 0) { "no such item" }
        list.scrollToPosition(position)
        view = row(list, position, must = false)
        view != null
    }
    return view!!
}

fun Host.inspectionId(): Long = query("SELECT max(id) FROM inspection_table").first()[0]!!.toLong()

fun Host.payload(inspectionId: Long, uuid: String): String? =
    query("SELECT payload FROM response_table WHERE inspectionId = ? AND questionUuid = ?", inspectionId, uuid)
        .firstOrNull()?.get(0)

/** The dialog fragment the nav host shows on top (nav dialogs) or [host]'s child sheet. */
fun MainActivity.topDialog(host: androidx.fragment.app.Fragment? = null): androidx.fragment.app.DialogFragment? =
    (host ?: supportFragmentManager.findFragmentById(R.id.navigationHostFragment)!!)
        .childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull()

/** Lays out a RecyclerView inside a dialog or a pane so its rows exist, and returns the row at [position]. */
fun Host.row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View = row(list, position, true)!!

private fun Host.row(list: androidx.recyclerview.widget.RecyclerView, position: Int, must: Boolean): android.view.View? {
    idle()
    list.measure(
        android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY)
    )
    list.layout(0, 0, 480, 800)
    val holder = list.findViewHolderForAdapterPosition(position)
    return if (must) holder!!.itemView else holder?.itemView
}

fun android.view.View.withText(text: String): android.view.View? {
    if (this is android.widget.TextView && this.text.toString().trim() == text) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}
