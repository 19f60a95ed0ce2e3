/*
 * Forwards app analytics to three providers, Firebase Analytics, Amplitude and Mixpanel, whose
 * clients are built once per app instance from the application context. The Amplitude API key and
 * the Mixpanel token come from manifest meta-data through metaData, which gives an empty string
 * when an entry is missing or the lookup throws. Most event methods are one-line wrappers with
 * fixed event names, and the Amplitude ones go through sendAmplitudeEvent. Only
 * setFirebaseUserProperties uses the repositories: it reads the stored user on an IO coroutine,
 * sends the same property map to Firebase and Amplitude, and identifies the user to all three
 * providers.
 */
package com.taltavel.androidnativeclient.analytics

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.repository.UserRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Keys of the user properties set in setFirebaseUserProperties; Firebase and Amplitude receive the
 * same names.
 */
private const val EMAIL_PROPERTY = "userEmail"
private const val ID_PROPERTY = "userID"
private const val NAME_PROPERTY = "userName"
private const val PHONE_PROPERTY = "userPhone"
private const val LANGUAGE_PROPERTY = "userLanguage"

/**
 * Custom Firebase event names; login uses the predefined FirebaseAnalytics.Event.LOGIN instead.
 */
private const val FIREBASE_INSPECTION_DONE_EVENT = "inspection_completed"
private const val FIREBASE_ISSUE_RAISED_EVENT = "issue_created"

/**
 * Page-visit event and its two property keys, filled by sendPageVisitEvent.
 */
private const val AMPLITUDE_PAGE_VISIT_EVENT = "url-visit"
private const val AMPLITUDE_PAGE_VISIT_FROM_PROPERTY = "from"
private const val AMPLITUDE_PAGE_VISIT_DESTINATION_PROPERTY = "page"

private const val SUBSCRIPTION_STATUS_PROPERTY = "subscriptionStatus"
private const val SUBSCRIPTION_PLAN_PROPERTY = "subscriptionPlan"
private const val SUBSCRIPTION_INTERVAL_PROPERTY = "subscriptionInterval"
private const val COMPLETED_INSPECTIONS_PROPERTY = "completedInspections"
private const val CREATED_ISSUES_PROPERTY = "createdIssues"
private const val ON_FREE_PLAN_PROPERTY = "onFreePlan"
private const val ORGANIZATION_ID_PROPERTY = "organizationID"

/**
 * Mixpanel receives only the organization id, under this snake_case key rather than
 * ORGANIZATION_ID_PROPERTY.
 */
private const val MIXPANEL_ORGANIZATION_PROPERTY = "organization_id"

/**
 * Amplitude event names that go out without properties, each sent by its own one-line method
 * below.
 */
private const val AMPLITUDE_CLICK_OUTLINE_SWIPE_MODE = "click-outline-mode"
private const val AMPLITUDE_CLICK_OUTLINE_SCROLL_MODE = "click-scroll-mode"
private const val AMPLITUDE_CLICK_OUTLINE_ITEM = "outline-item-clicked"
private const val AMPLITUDE_OUTLINE_CLICKED = "outline-clicked"
private const val AMPLITUDE_INSPECTION_SUBMITTED_OFFLINE = "inspection-submitted-offline"
private const val AMPLITUDE_CLICK_SWIPE_MODE = "click-swipe-mode"
private const val AMPLITUDE_CLICK_SCROLLING_MODE = "click-scrolling-mode"
private const val AMPLITUDE_CLICK_FINISH_BACKGROUND = "finish-background"
private const val AMPLITUDE_CLICK_JUMP_TO_BEGINNING = "jump-beginning"
private const val AMPLITUDE_CLICK_SAVE_ON_DEVICE = "save-device"
private const val AMPLITUDE_CLICK_DELETE_ALL_ANSWERS = "delete-all-answers"
/**
 * This event is the only one in this group that carries a property, holding the count passed to
 * sendAmmountPhotoResponse.
 */
private const val AMPLITUDE_AMMOUNT_PHOTOS_RESPONSE = "ammount-photos-response"
private const val AMPLITUDE_AMMOUNT_PHOTOS_RESPONSE_PROPERTY = "ammount"

private const val AMPLITUDE_ISSUE_CHANGED = "issue-changed"
private const val AMPLITUDE_ISSUE_STATUS_CHANGED = "issue-status-changed"

/**
 * Application meta-data entries (AndroidManifest) that hold the provider keys. Without an entry
 * the key is empty.
 */
private const val AMPLITUDE_API_KEY_META_DATA = "com.taltavel.androidnativeclient.AMPLITUDE_API_KEY"
private const val MIXPANEL_TOKEN_META_DATA = "com.taltavel.androidnativeclient.MIXPANEL_TOKEN"

/**
 * Sends the app's analytics events and user properties to Firebase, Amplitude and Mixpanel:
 * Firebase gets the screen views and the inspection/issue/login events, Amplitude the page visits
 * and clicks, and all three the user properties.
 */
@Singleton
class LumiformAnalytics @Inject constructor(
    private val context: Context,
    private val systemRepository: SystemRepository,
    private val userRepository: UserRepository
) {

    /**
     * The clients are built in declaration order when the singleton is created, and the keys are
     * read from meta-data at that moment, so a missing entry initializes Amplitude and Mixpanel
     * with an empty key.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val amplitude: AmplitudeClient =
        Amplitude.getInstance().initialize(context, metaData(AMPLITUDE_API_KEY_META_DATA))
    /**
     * Declared nullable, so every Mixpanel call below goes through a safe call.
     */
    private val mixpanel: MixpanelAPI? =
        MixpanelAPI.getInstance(context, metaData(MIXPANEL_TOKEN_META_DATA), false)

    /**
     * Returns an empty string when the meta-data bundle is null, when the key is absent or not a
     * string, or when the package lookup throws, and logs the throw at debug level.
     */
    private fun metaData(name: String): String = try {
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(name) ?: ""
    } catch (e: Exception) {
        Timber.d(e)
        ""
    }

    /**
     * Single path for Amplitude events; properties default to null for events that carry none.
     */
    private fun sendAmplitudeEvent(event: String, properties: JSONObject? = null) {
        amplitude.logEvent(event, properties)
    }

    /**
     * For example, the arguments "home" and "inspection" produce the properties {"from": "home",
     * "page": "inspection"}.
     */
    fun sendPageVisitEvent(backStackEntry: String, destination: String) {
        sendAmplitudeEvent(
            AMPLITUDE_PAGE_VISIT_EVENT,
            JSONObject()
                .put(AMPLITUDE_PAGE_VISIT_FROM_PROPERTY, backStackEntry)
                .put(AMPLITUDE_PAGE_VISIT_DESTINATION_PROPERTY, destination)
        )
    }

    /**
     * Logs Firebase's standard screen-view event with the screen name and class as its parameters.
     */
    fun sendScreenViewEvent(screenName: String, screenClass: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        })
    }

    /**
     * Reads the logged user (the system row's user) and sets the user id and user properties of
     * every provider. Nothing is set while no user is stored.
     */
    fun setFirebaseUserProperties() {
        // Runs in a new scope that no caller owns, so the call returns at once, the work is not
        // cancelled with any caller, and the repository reads stay off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Ends the coroutine quietly when there is no system row or it holds no user id.
                val userId = systemRepository.get()?.userId ?: return@launch
                val user = userRepository.getLocalUserDetails(userId)
                // Falls back to the string form of the id when no analytics id is stored; for
                // example, id 42 with a null analyticsId gives "42".
                val analyticsUserId = user.analyticsId ?: user.id.toString()
                // An insertion-ordered map; numeric and boolean fields become strings, and null
                // fields stay null.
                val properties = linkedMapOf(
                    EMAIL_PROPERTY to user.email,
                    ID_PROPERTY to analyticsUserId,
                    NAME_PROPERTY to user.name,
                    PHONE_PROPERTY to user.phone,
                    LANGUAGE_PROPERTY to user.locale,
                    SUBSCRIPTION_STATUS_PROPERTY to user.subscriptionStatus,
                    SUBSCRIPTION_PLAN_PROPERTY to user.subscriptionName,
                    SUBSCRIPTION_INTERVAL_PROPERTY to user.subscriptionInterval,
                    COMPLETED_INSPECTIONS_PROPERTY to user.ammountOfCompletedInspections?.toString(),
                    CREATED_ISSUES_PROPERTY to user.ammountOfIssuesCreated?.toString(),
                    ON_FREE_PLAN_PROPERTY to user.isFreePlan?.toString(),
                    ORGANIZATION_ID_PROPERTY to user.organizationId?.toString()
                )

                firebaseAnalytics.setUserId(analyticsUserId)
                // A null value clears that Firebase user property rather than setting it.
                properties.forEach { (name, value) -> firebaseAnalytics.setUserProperty(name, value) }

                amplitude.setUserId(analyticsUserId)
                // JSONObject.put with a null value removes the key, so a user without a phone
                // sends no userPhone to Amplitude.
                amplitude.setUserProperties(JSONObject().apply {
                    properties.forEach { (name, value) -> put(name, value) }
                })

                // Mixpanel gets only the id and the organization, and the organization goes as its
                // raw value rather than as a string.
                mixpanel?.identify(analyticsUserId)
                mixpanel?.people?.set(MIXPANEL_ORGANIZATION_PROPERTY, user.organizationId)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    fun sendEventLogin() {
        // The three Firebase-only events carry no parameters.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, null)
    }

    fun sendEventInspectionDone() {
        firebaseAnalytics.logEvent(FIREBASE_INSPECTION_DONE_EVENT, null)
    }

    fun sendEventIssueRaised() {
        firebaseAnalytics.logEvent(FIREBASE_ISSUE_RAISED_EVENT, null)
    }

    fun sendIssueChangedEvent() = sendAmplitudeEvent(AMPLITUDE_ISSUE_CHANGED)

    fun sendIssueStatusChangedEvent() = sendAmplitudeEvent(AMPLITUDE_ISSUE_STATUS_CHANGED)

    fun sendInspectionSubmittedOffline() = sendAmplitudeEvent(AMPLITUDE_INSPECTION_SUBMITTED_OFFLINE)

    /**
     * Sends the given count as the "ammount" property; for example, 3 gives {"ammount": 3}.
     */
    fun sendAmmountPhotoResponse(ammount: Int) {
        sendAmplitudeEvent(
            AMPLITUDE_AMMOUNT_PHOTOS_RESPONSE,
            JSONObject().put(AMPLITUDE_AMMOUNT_PHOTOS_RESPONSE_PROPERTY, ammount)
        )
    }

    /**
     * Click events go to Amplitude only and carry no properties.
     */
    fun sendClickFinishBackground() = sendAmplitudeEvent(AMPLITUDE_CLICK_FINISH_BACKGROUND)

    fun sendClickJumpToBeginning() = sendAmplitudeEvent(AMPLITUDE_CLICK_JUMP_TO_BEGINNING)

    fun clickScrollingMode() = sendAmplitudeEvent(AMPLITUDE_CLICK_SCROLLING_MODE)

    fun clickSwipeMode() = sendAmplitudeEvent(AMPLITUDE_CLICK_SWIPE_MODE)

    fun clickOutlineSwipe() = sendAmplitudeEvent(AMPLITUDE_CLICK_OUTLINE_SWIPE_MODE)

    fun clickOutlineScroll() = sendAmplitudeEvent(AMPLITUDE_CLICK_OUTLINE_SCROLL_MODE)

    fun sendEventOutlineClicked() = sendAmplitudeEvent(AMPLITUDE_OUTLINE_CLICKED)

    fun sendEventOutlineItemClicked() = sendAmplitudeEvent(AMPLITUDE_CLICK_OUTLINE_ITEM)

    fun sendEventDeleteAllAnswers() = sendAmplitudeEvent(AMPLITUDE_CLICK_DELETE_ALL_ANSWERS)

    fun sendEventSaveOnMyDevice() = sendAmplitudeEvent(AMPLITUDE_CLICK_SAVE_ON_DEVICE)
}
