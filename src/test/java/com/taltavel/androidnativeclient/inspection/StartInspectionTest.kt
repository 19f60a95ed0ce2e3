/*
 * Robolectric tests that start inspections in the ways the app does: from a template, from a to-do
 * fetched from the server or synced locally, from the pending list and from a draft. The tests
 * then answer, dictate, sign, finish and pause those inspections. Each test reaches the inspection
 * screen through the Host's login and navigation helpers, acts on the question views and checks
 * the result in the local tables or in the question adapter's current list. Two private helpers
 * read the screen: adapter casts the question list's adapter, and settled reports whether the
 * inspection view model still has an active coroutine. Tests wait on settled before entering the
 * next answer.
 */
package com.taltavel.androidnativeclient.inspection

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.model.QuestionAdapter
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.awaitQuestions
import com.taltavel.androidnativeclient.testing.conduct
import com.taltavel.androidnativeclient.testing.inspectionFragment
import com.taltavel.androidnativeclient.testing.inspectionId
import com.taltavel.androidnativeclient.testing.loginAndOpenHome
import com.taltavel.androidnativeclient.testing.loginAndOpenHomeController
import com.taltavel.androidnativeclient.testing.nav
import com.taltavel.androidnativeclient.testing.payload
import com.taltavel.androidnativeclient.testing.query
import com.taltavel.androidnativeclient.testing.questionList
import com.taltavel.androidnativeclient.testing.questionPager
import com.taltavel.androidnativeclient.testing.openHome
import com.taltavel.androidnativeclient.testing.questionView
import com.taltavel.androidnativeclient.testing.row
import com.taltavel.androidnativeclient.testing.settle
import com.taltavel.androidnativeclient.testing.startInspection
import com.taltavel.androidnativeclient.testing.topDialog
import com.taltavel.androidnativeclient.testing.withText
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The conduct jobs driven from the program's start: logged in, home synced, the app's own navigation. */
@RunWith(RobolectricTestRunner::class)
class StartInspectionTest {
    /**
     * JUnit builds a new instance for each test, so no Host is shared between tests.
     */
    private val host = Host()

    @After
    fun stop() = host.stop()

    /**
     * Throws a NullPointerException when the screen shows the pager, since questionList() is then
     * null.
     */
    private fun MainActivity.adapter() = questionList()!!.adapter as QuestionAdapter

    /** The inspection's view model has no save or reload running (each answer's save ends by rebuilding the questions). */
    private fun MainActivity.settled() = ViewModelProvider(nav.getBackStackEntry(R.id.inspectionFragment))[InspectionViewModel::class.java]
        .viewModelScope.coroutineContext[Job]!!.children.none { it.isActive }

    @Test
    fun templateStartsInTheScrollingListChosenOnTheOnboarding() {
        val activity = host.loginAndOpenHome()
        // scrolling = true answers the onboarding with the scrolling list.
        host.startInspection(activity, MainNavDirections.actionGlobalToInspectionFragment(1L), scrolling = true)
        assertEquals(R.id.inspectionFragment, activity.nav.currentDestination?.id)
        // Columns come back as strings, so template 1 is expected as "1".
        assertEquals("1", host.query("SELECT checklist_id FROM inspection_table WHERE id = ?", host.inspectionId()).first()[0])
        // The conditional section stays hidden until its condition is met.
        assertTrue(activity.adapter().currentList.none { it.uuid == "safety-q-cond-text" })
        assertTrue(activity.adapter().currentList.any { it.uuid == "safety-q-signature" })
    }

    @Test
    fun todoStartsFromTheServersInspection() {
        val activity = host.loginAndOpenHome()
        // To-do 13 is not the inspector's own, so its inspection comes from the server (the pending list's path).
        host.startInspection(activity, MainNavDirections.actionGlobalToInspectionFragment(603L, InspectionAction.START_FROM_TODO, todoId = 13L, deadline = 1L))
        // The stored row must carry the to-do id and deadline passed in the navigation arguments,
        // both read back as strings.
        assertEquals(listOf("13", "1"), host.query("SELECT todoId, deadline FROM inspection_table WHERE id = ?", 603).first())
    }

    @Test
    fun myTodoStartsFromItsSyncedInspection() {
        val activity = host.loginAndOpenHome()
        // The home sync stores the inspector's to-dos with their inspections.
        host.waitFor(what = "to-do synced") {
            // count(*) comes back as a string and is parsed before comparing; the row for
            // inspection 602 must also exist before the start.
            host.query("SELECT count(*) FROM todo_table").first()[0]!!.toInt() >= 3 &&
                host.query("SELECT id FROM inspection_table WHERE id = ?", 602).isNotEmpty()
        }
        host.idle(2)
        host.startInspection(activity, MainNavDirections.actionGlobalToInspectionFragment(602L, InspectionAction.START_FROM_MY_TODO))
        // The start is confirmed by startedAt becoming non-null on row 602.
        host.waitFor(what = "started") { host.query("SELECT startedAt FROM inspection_table WHERE id = ?", 602).first()[0] != null }
        // kitchen-q3 belongs to that inspection, so its presence shows the synced questions were
        // loaded.
        assertTrue(activity.adapter().currentList.any { it.uuid == "kitchen-q3" })
    }

    @Test
    fun pendingTodoWhoseInspectionTheHomeSyncStoredStarts() {
        val activity = host.openHome("inspector@northwind.test", "inspect123")
        // The sync must have stored a response set for inspection 602 before the pending list is
        // opened.
        host.waitFor(what = "to-do synced") { host.query("SELECT uuid FROM response_set_table WHERE inspectionId = ?", 602).isNotEmpty() }
        // The pending list starts to-do 12 from the server's copy of inspection 602, which the sync already stored.
        activity.findViewById<View>(R.id.todoDrawerButton).performClick()
        // Three rounds of settle and idle let the drawer's list fill before a row is looked up.
        repeat(3) { host.settle(10); host.idle(1) }
        // The row is found by its title, not by its position in the list.
        host.row(activity.findViewById(R.id.recyclerViewStartedInspections), "Kitchen hygiene check").performClick()
        host.awaitQuestions(activity)
        assertTrue(activity.adapter().currentList.any { it.uuid == "kitchen-q3" })
        // After the start, row 602 carries to-do 12, the one started from the pending list.
        assertEquals("12", host.query("SELECT todoId FROM inspection_table WHERE id = ?", 602).first()[0])
    }

    @Test
    fun recreatedInspectionScreenKeepsItsOneDraft() {
        val controller = host.loginAndOpenHomeController()
        // Both synced inspections must be stored before the draft count below is taken, so a late
        // sync does not change the count between its two reads.
        host.waitFor(what = "to-dos synced") { host.query("SELECT id FROM inspection_table WHERE id IN (?, ?)", 601, 602).size == 2 }
        // The first start passes the onboarding (which reopens the screen as a reload); the second starts afresh.
        host.startInspection(controller.get(), MainNavDirections.actionGlobalToInspectionFragment(3L))
        // Leaving the first inspection means the second start is a fresh one.
        controller.get().nav.popBackStack()
        host.startInspection(controller.get(), MainNavDirections.actionGlobalToInspectionFragment(1L))
        val id = host.inspectionId()
        // Counts every inspection row before the rebuild; the rebuild must not add a second draft.
        val drafts = host.query("SELECT count(*) FROM inspection_table")
        controller.recreate()
        // Questions shown again is not enough: the start's saves must also have ended, or a late
        // insert could change the count after the check.
        host.waitFor(what = "questions shown again and the start's work settled") {
            (controller.get().questionList()?.adapter?.itemCount ?: 0) > 0 && controller.get().settled()
        }
        // The rebuilt screen must still point at the same draft.
        assertEquals(id, host.inspectionId())
        assertEquals(drafts, host.query("SELECT count(*) FROM inspection_table"))
    }

    @Test
    fun swipingChosenOnTheOnboardingShowsThePager() {
        val activity = host.loginAndOpenHome()
        // scrolling = false answers the onboarding with swiping.
        host.startInspection(activity, MainNavDirections.actionGlobalToInspectionFragment(3L), scrolling = false)
        assertNotNull(activity.questionPager())
        // With swiping, the pager exists and the question list does not.
        assertNull(activity.questionList())
        // the swipe hint runs: its message shows and the user's hint count goes up
        host.waitFor(what = "swipe hint") {
            // The hint counts as run only when its message is on screen and the stored swipe count
            // for the user reads "1".
            activity.findViewById<View>(android.R.id.content).withText(activity.getString(R.string.snackbar_inspection_onboarding)) != null &&
                host.query("SELECT inspectiontOnboardingSwipeCount FROM user_table WHERE email = ?", "inspector@northwind.test").first()[0] == "1"
        }
    }

    @Test
    fun answersEachTypeAndTheConditionalSectionFollows() {
        val activity = host.conduct()
        val id = host.inspectionId()

        // Typing into the text field is enough to trigger the save; idle(1) advances time once
        // before polling.
        host.questionView(activity, "safety-q-text").findViewById<EditText>(R.id.stringEditTextAnswer).setText("Alice")
        host.idle(1)
        // Each wait also requires settled, so the next answer's view is looked up only after this
        // save's rebuild of the questions.
        host.waitFor(what = "text saved") { host.payload(id, "safety-q-text") == "Alice" && activity.settled() }

        host.questionView(activity, "safety-q-number").findViewById<EditText>(R.id.numberEditTextAnswer).setText("12")
        host.idle(1)
        host.waitFor(what = "number saved") { host.payload(id, "safety-q-number") == "12" && activity.settled() }

        // The checkbox saves its state as the string "true".
        host.questionView(activity, "safety-q-checkbox").findViewById<CheckBox>(R.id.checkbox).performClick()
        host.waitFor(what = "checkbox saved") { host.payload(id, "safety-q-checkbox") == "true" && activity.settled() }

        // Answering No stores the response id r-no, and the conditional question then joins the
        // list.
        host.questionView(activity, "safety-q-list-single").withText("No")!!.performClick()
        host.waitFor(what = "list saved") { host.payload(id, "safety-q-list-single") == "r-no" }
        host.waitFor(what = "conditional section shown") { activity.adapter().currentList.any { it.uuid == "safety-q-cond-text" } }

        // Switching the answer to Yes removes the conditional question again.
        host.questionView(activity, "safety-q-list-single").withText("Yes")!!.performClick()
        host.waitFor(what = "conditional section hidden") { activity.adapter().currentList.none { it.uuid == "safety-q-cond-text" } }
        // The progress bar must have moved above zero after these answers.
        assertTrue(activity.inspectionFragment()!!.requireView().findViewById<android.widget.ProgressBar>(R.id.progressBar).progress > 0)
    }

    @Test
    fun dateTimeIsPickedInItsDialogsAndTheSignatureIsDrawn() {
        val activity = host.conduct()
        val id = host.inspectionId()

        // Date and time: the date dialog, then the time dialog, each set and confirmed as a person does.
        host.questionView(activity, "safety-q-datetime").findViewById<View>(R.id.pickDateTimeButton).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2026, 2, 14); getButton(DialogInterface.BUTTON_POSITIVE).performClick(); host.idle() }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(15, 45); getButton(DialogInterface.BUTTON_POSITIVE).performClick(); host.idle() }
        // The date dialog's month index is zero-based, so index 2 is saved as month 03; the hour
        // and minute from the time dialog follow the date.
        host.waitFor(what = "date and time saved") { host.payload(id, "safety-q-datetime") == "2026-03-14 15:45" && activity.settled() }
        // A date-only question opens only the date dialog.
        host.questionView(activity, "safety-q-date").findViewById<View>(R.id.pickDateTimeButton).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2025, 11, 1); getButton(DialogInterface.BUTTON_POSITIVE).performClick(); host.idle() }
        // Index 11 likewise becomes month 12, and no time part is added for a date-only question.
        host.waitFor(what = "date saved") { host.payload(id, "safety-q-date") == "2025-12-01" && activity.settled() }
        // Even a date-only question stores its response with type datetime.
        assertEquals("datetime", host.query("SELECT type FROM response_table WHERE inspectionId = ? AND questionUuid = ?", id, "safety-q-date").first()[0])

        // Signature: a stroke drawn with touch events is saved (after its pause) as a base64 PNG.
        val pad = host.questionView(activity, "safety-q-signature").findViewById<SignatureView>(R.id.signature)
        // One timestamp serves all three events; the stroke goes down at x 10, moves to 60 and
        // lifts at 120, all at y 20.
        val now = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f)) {
            // Events are dispatched straight to the pad view with no meta state.
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 20f, 0))
        }
        // Only the payload's presence is awaited here; its content is checked next.
        host.waitFor(what = "signature saved") { host.payload(id, "safety-q-signature") != null }
        val png = android.util.Base64.decode(host.payload(id, "safety-q-signature"), android.util.Base64.DEFAULT)
        // Every PNG file starts with a fixed signature whose bytes 1 to 3 are the ASCII letters
        // PNG, so those three decoded bytes show an image was saved.
        assertEquals("PNG", String(png, 1, 3))
        assertEquals("signature", host.query("SELECT type FROM response_table WHERE inspectionId = ? AND questionUuid = ?", id, "safety-q-signature").first()[0])
        // Its reset button clears the pad and removes the answer.
        host.questionView(activity, "safety-q-signature").findViewById<View>(R.id.resetSignature).performClick()
        // Clearing must remove the stored payload entirely, not leave an empty image.
        host.waitFor(what = "signature cleared") { host.payload(id, "safety-q-signature") == null }
    }

    @Test
    fun dictationFillsTheTextAnswer() {
        // conduct(3L) opens template 3 instead of the default template.
        val activity = host.conduct(3L)
        val id = host.inspectionId()
        val field = host.questionView(activity, "vehicle-q0").findViewById<EditText>(R.id.stringEditTextAnswer)
        val now = SystemClock.uptimeMillis()
        // The tap lands on the field's rightmost pixel column, the spot the next lines expect to
        // start speech recognition.
        val x = field.width - 1f
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5f, 0))
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5f, 0))
        host.idle()
        // The host's part: the speech recognizer answers the activity result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // receiveResult hands back a results list with RESULT_OK, as the recognizer does when the
        // user has spoken.
        shadowOf(activity).receiveResult(
            request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("flat tyre"))
        )
        host.idle(1)
        // contains rather than equality, since the field may hold other text beside the dictated
        // words.
        host.waitFor(what = "dictation saved") { host.payload(id, "vehicle-q0")?.contains("flat tyre") == true }
    }

    @Test
    fun requiredAnswersGateTheFinish() {
        val activity = host.conduct()
        // A null uuid selects the closing view of the list, where the finish controls live.
        val end = host.questionView(activity, null)
        assertNotNull(end.findViewById<View>(R.id.incompleteMessage))
        // With required answers still empty, the end shows the incomplete message and no submit
        // button.
        assertNull(end.findViewById<View>(R.id.submitNowButton))
    }

    @Test
    fun finishQueuesTheInspectionAndShowsTheDoneScreen() {
        val activity = host.conduct(3L)
        val id = host.inspectionId()
        // submitNowButton is clicked with no answers given, so template 3's end offers the finish
        // at once.
        host.questionView(activity, null).findViewById<View>(R.id.submitNowButton).performClick()
        host.waitFor(what = "done screen") { activity.nav.currentDestination?.id == R.id.inspectionDoneFragment }
        // Exactly one queue row must exist, and it must name this inspection.
        assertEquals(listOf(id.toString()), host.query("SELECT inspectionId FROM queue_table").map { it[0] })
    }

    @Test
    fun pauseKeepsTheDraftOrDeletesItsAnswers() {
        val activity = host.conduct(3L)
        val id = host.inspectionId()
        // This checkbox answer is the one the two pause choices below keep or remove.
        host.questionView(activity, "vehicle-q3").findViewById<CheckBox>(R.id.checkbox).performClick()
        host.waitFor(what = "checkbox saved") { host.payload(id, "vehicle-q3") == "true" }

        // Opens the pause sheet, clicks the given button, then waits until navigation has left
        // both the inspection and the pause destinations.
        fun pause(button: Int) {
            activity.inspectionFragment()!!.requireView().findViewById<View>(R.id.pauseButton).performClick()
            host.waitFor(what = "pause sheet") { activity.nav.currentDestination?.id == R.id.pauseInspection }
            activity.topDialog()!!.requireView().findViewById<View>(button).performClick()
            host.waitFor(what = "back home") { activity.nav.currentDestination?.id != R.id.inspectionFragment && activity.nav.currentDestination?.id != R.id.pauseInspection }
        }
        // Saving locally must keep the checkbox answer.
        pause(R.id.saveLocallyButton)
        assertEquals("true", host.payload(id, "vehicle-q3"))

        // Reopens the same draft for editing so the second pause acts on it.
        host.startInspection(activity, MainNavDirections.actionGlobalToInspectionFragment(id, InspectionAction.EDIT_FROM_DRAFT))
        pause(R.id.deleteAnswersButton)
        // A template's draft goes as a whole.
        host.waitFor(what = "draft deleted") { host.query("SELECT id FROM inspection_table WHERE id = ?", id).isEmpty() }
        // with its items and answers, which the next new inspection (taking the same id) would show again
        assertEquals(emptyList<List<String?>>(), host.query(
            "SELECT uuid FROM item_table WHERE inspectionId = ? UNION ALL SELECT questionUuid FROM response_table WHERE inspectionId = ?", id, id))
    }
}
