package com.taltavel.androidnativeclient.testing

import android.view.View
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.InspectionFragment
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.QuestionAdapter

/** Logs in, opens home and starts an inspection of [checklist] (the seeded checklist 1 holds every question type). */
fun Host.conduct(checklist: Long = 1L): MainActivity =
    loginAndOpenHome().also { startInspection(it, MainNavDirections.actionGlobalToInspectionFragment(checklist)) }

fun MainActivity.inspectionFragment(): InspectionFragment? = currentFragment as? InspectionFragment

fun MainActivity.questionList(): RecyclerView? = inspectionFragment()?.view?.findViewById(R.id.recyclerView)

fun MainActivity.questionPager(): ViewPager2? = inspectionFragment()?.view?.findViewById(R.id.viewPager2)

/**
 * Starts an inspection through the app's global action; on the onboarding screen (first run) picks
 * scrolling or swiping by a click on its image.
 */
fun Host.startInspection(activity: MainActivity, directions: NavDirections, scrolling: Boolean = true) {
    activity.nav.navigate(directions)
    awaitQuestions(activity, scrolling)
}

/** After a start: on the onboarding screen (first run) picks scrolling or swiping, then waits for the questions. */
fun Host.awaitQuestions(activity: MainActivity, scrolling: Boolean = true) {
    waitFor("onboarding or questions") {
        activity.nav.currentDestination?.id == R.id.onboardingFragment ||
            (activity.questionList()?.adapter?.itemCount ?: 0) > 0 || (activity.questionPager()?.adapter?.itemCount ?: 0) > 0
    }
    if (activity.nav.currentDestination?.id == R.id.onboardingFragment) {
        activity.currentFragment!!.requireView()
            .findViewById<View>(if (scrolling) R.id.scrollingImageView else R.id.swipeImageView).performClick()
    }
    waitFor("questions bound") {
        (if (scrolling) activity.questionList()?.adapter?.itemCount else activity.questionPager()?.adapter?.itemCount) ?: 0 > 0
    }
}

/** Scrolls the list to the item [uuid] (or the end card for null) and returns its bound view. */
fun Host.questionView(activity: MainActivity, uuid: String?): View =
    questionView(activity) { items -> if (uuid == null) items.size - 1 else items.indexOfFirst { it.uuid == uuid } }

fun Host.questionView(activity: MainActivity, find: (List<Item>) -> Int): View {
    val list = activity.questionList()!!
    var view: View? = null
    waitFor("item laid out") {
        val position = find((list.adapter as QuestionAdapter).currentList)
        check(position >= 0) { "no such item" }
        list.scrollToPosition(position)
        idle()
        view = list.laidOut(480, 800).findViewHolderForAdapterPosition(position)?.itemView
        view != null
    }
    return view!!
}

fun Host.inspectionId(): Long = query("SELECT max(id) FROM inspection_table")[0][0]!!.toLong()

/** The answer to [uuid] saved for the inspection: its type and payload. */
fun Host.response(inspectionId: Long, uuid: String): List<String?>? =
    query("SELECT type, payload FROM response_table WHERE inspectionId = ? AND questionUuid = ?", inspectionId, uuid).firstOrNull()

fun Host.payload(inspectionId: Long, uuid: String): String? = response(inspectionId, uuid)?.get(1)

fun Host.responded(inspectionId: Long, uuid: String): Boolean? =
    query("SELECT responded FROM item_table WHERE inspectionId = ? AND uuid = ?", inspectionId, uuid).firstOrNull()?.get(0)?.let { it == "1" }
