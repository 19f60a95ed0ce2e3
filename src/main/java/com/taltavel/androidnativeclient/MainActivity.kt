/*
 * Hosts the navigation graph and reacts to app-wide events by navigating to global destinations.
 * On creation it gets its view model and observes the inspection upload work, network changes and
 * three subscription signals. It then schedules the periodic sync worker and asks the view model
 * to restart the inspection queue. Each observer navigates through the nav controller of
 * navigationHostFragment, so that fragment must be in the layout set by setContentView before any
 * event arrives. The offline dialog is also checked each time fragments resume, but not while a
 * login-flow fragment is current. On each resume it asks Play for update info and may start an
 * immediate update flow, checking again when that flow does not end with RESULT_OK.
 */
package com.taltavel.androidnativeclient

import android.content.IntentSender
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.asLiveData
import androidx.navigation.findNavController
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.taltavel.androidnativeclient.di.createMainViewModel
import com.taltavel.androidnativeclient.extensions.DrawableClickableDebouncableEditText
import com.taltavel.androidnativeclient.extensions.hideKeyboard
import com.taltavel.androidnativeclient.home.bottomsheets.DeleteConfirmationBottomSheetFragment
import com.taltavel.androidnativeclient.login.AuthenticationFragment
import com.taltavel.androidnativeclient.login.GetStartedFragment
import com.taltavel.androidnativeclient.login.LoginSignupDecisionFragment
import com.taltavel.androidnativeclient.login.SignupFragment
import com.taltavel.androidnativeclient.login.WelcomeSignupFragment
import com.taltavel.androidnativeclient.syncronization.SyncWorker
import kotlinx.coroutines.flow.drop
import timber.log.Timber
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and read by onResumeFragments, so that code relies on onCreate having
     * run first.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the update flow.
        checkAppUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mainActivityViewModel = createMainViewModel()

        mainActivityViewModel.outputWorkInfos.observe(this) { workInfos ->
            // If there are no matching work info, do nothing
            if (workInfos == null || workInfos.isEmpty()) {
                return@observe
            }

            // Only the first work info is read; a missing key yields 0, which never equals 1000,
            // so no dialog is shown.
            val results = workInfos[0].outputData.getInt("INSPECTION_UPLOAD_RESULT_KEY", 0)
            // A finished work info is delivered again after a recreation or a later launch; the
            // id of the one already shown is kept, so each rejection is shown once.
            val workId = workInfos[0].id.toString()
            val preferences = getPreferences(MODE_PRIVATE)

            // The dialog shows only when the result is 1000 and the stored id differs. For
            // example, a first rejected run with id A stores A, and the same info delivered again
            // later finds A and does nothing.
            if (results == 1000 && preferences.getString("shownRejectedWorkId", null) != workId) {
                preferences.edit().putString("shownRejectedWorkId", workId).apply()
                val action =
                    MainNavDirections.actionGlobalToMessageDialog(
                        getString(R.string.inspection_rejected),
                        true
                    )

                findNavController(R.id.navigationHostFragment).navigate(action)
            }
        }

        // The first value emitted by watchNetwork is dropped, so only later changes reach this
        // observer; the state at start is covered by onResumeFragments.
        mainActivityViewModel.networkWatcher.watchNetwork().drop(1).asLiveData()
            .observe(this) { isOnline ->
                if (!isOnline && !isInAFragmentInsideLoginFlow()) {
                    val action =
                        MainNavDirections.actionGlobalToMessageDialog(
                            getString(R.string.offline_message),
                            true
                        )

                    findNavController(R.id.navigationHostFragment).navigate(action)
                }
            }

        // Each of the three subscription observers navigates to the same destination with exactly
        // one of its three flags set: the first for an expired trial, the second for past due, the
        // third for an ended subscription. A false value does nothing.
        mainActivityViewModel.trialExpiredListener().observe(this) { trialExpired ->
            Timber.d("receiveing event $trialExpired")
            if (trialExpired) {
                findNavController(R.id.navigationHostFragment).navigate(
                    MainNavDirections.actionGlobalToEndTrialFragment(
                        true,
                        false,
                        false
                    )
                )
            }
        }

        mainActivityViewModel.pastDueListener().observe(this) { pastDue ->
            if (pastDue) {
                findNavController(R.id.navigationHostFragment).navigate(
                    MainNavDirections.actionGlobalToEndTrialFragment(
                        false,
                        true,
                        false
                    )
                )
            }
        }

        mainActivityViewModel.subscriptionEndedListener().observe(this) { subscriptionEnded ->
            if (subscriptionEnded) {
                findNavController(R.id.navigationHostFragment).navigate(
                    MainNavDirections.actionGlobalToEndTrialFragment(
                        false,
                        false,
                        true
                    )
                )
            }
        }

        // ----------------- Syncronization
        startSyncWorker()
        // Called on each onCreate, so it runs again whenever the activity is recreated.
        mainActivityViewModel.restartQueue()
    }

    /**
     * Looks up the current fragment for each check; the || chain stops at the first match, so at
     * most five lookups are made.
     */
    private fun isInAFragmentInsideLoginFlow() =
        supportFragmentManager.let {
            getCurrentNavigationFragment(it) is AuthenticationFragment ||
                    getCurrentNavigationFragment(it) is GetStartedFragment ||
                    getCurrentNavigationFragment(it) is LoginSignupDecisionFragment ||
                    getCurrentNavigationFragment(it) is SignupFragment ||
                    getCurrentNavigationFragment(it) is WelcomeSignupFragment
        }


    override fun onResumeFragments() {
        super.onResumeFragments()

        // Reads the current network state rather than a change, so the offline dialog can appear
        // whenever fragments resume, including at start when the flow observer has dropped its
        // first value.
        if (!mainActivityViewModel.networkWatcher.isOnline()) {
            if (!isInAFragmentInsideLoginFlow()) {
                val action =
                    MainNavDirections.actionGlobalToMessageDialog(
                        getString(R.string.offline_message),
                        true
                    )

                findNavController(R.id.navigationHostFragment).navigate(action)
            }
        }
    }


    private fun checkAppUpdate() {
        // A new manager and info request are made on each call; the result arrives asynchronously
        // in the success listener.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this@MainActivity,
                        FORCED_UPDATE_INTENT_RESULT_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Timber.e(e)
                }
            }

            // For example, available version code 41 gives 41 % 2 == 1 and starts the flow, while
            // 42 gives 0 and nothing is started.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.availableVersionCode() % 2 == 1
            ) {
                // An odd version code marks a forced update, so start the immediate update flow.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this@MainActivity, FORCED_UPDATE_INTENT_RESULT_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Timber.e(e)
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results of the update flow are handled here; other request codes go only to super.
        if (requestCode == FORCED_UPDATE_INTENT_RESULT_CODE) {
            if (resultCode != RESULT_OK) {

                Timber.e("Update flow failed! Result code: $resultCode")
                // If the update is cancelled or fails,
                // request to start the update again.
                checkAppUpdate()
            }
        }
    }

    /**
     * SyncWorker runs every 15 minutes, the least interval WorkManager allows for periodic work,
     * and only while a network connection is available.
     */
    private fun startSyncWorker() {
        val syncConstraints = androidx.work.Constraints.Builder()
            .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
            .build()

        val syncRequest = androidx.work.PeriodicWorkRequest.Builder(
            SyncWorker::class.java,
            15L, TimeUnit.MINUTES
        )
            .setConstraints(syncConstraints)
            .build()

        // KEEP leaves an already enqueued SYNC_WORK_TAG work untouched, so calling this on each
        // onCreate neither duplicates the work nor resets its schedule.
        androidx.work.WorkManager
            .getInstance(this)
            .enqueueUniquePeriodicWork(
                "SYNC_WORK_TAG",
                androidx.work.ExistingPeriodicWorkPolicy.KEEP,
                syncRequest
            )
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.navigationHostFragment).navigateUp()
    }

    fun showDeleteDraftBottomSheet(
        id: Long
    ) {
        // The tag holds the draft id, so sheets for different drafts get distinct tags; for
        // example, id 7 gives delete_draft_7.
        DeleteConfirmationBottomSheetFragment.newInstance(id,
            2).show(
            supportFragmentManager,
            "delete_draft_$id"
        )
    }

    /**
     * A tap that ends outside the focused custom edit text closes the keyboard and drops that
     * view's focus; any other focused view is left alone.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (currentFocus is DrawableClickableDebouncableEditText) {
                val editText = currentFocus as DrawableClickableDebouncableEditText
                val outRect = Rect()
                editText.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    hideKeyboard()
                    editText.clearFocus()
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returns the first child of the primary navigation fragment, which the activity treats as the
     * screen now shown. The result is null when there is no primary navigation fragment, while
     * first() expects at least one child.
     */
    private fun getCurrentNavigationFragment(fragmentManager: FragmentManager): Fragment? {
        val navHostFragment = fragmentManager.primaryNavigationFragment
        return navHostFragment?.childFragmentManager?.fragments?.first()
    }
}
