package com.taltavel.androidnativeclient.login

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.model.AppDatabase
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.user.repository.FIREBASE_TOKEN_KEY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import javax.inject.Provider

/** Issue 7: log in, sign up, saved accounts and log out, each driven from MainActivity's start. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    private val host = Host()
    private lateinit var activity: AppCompatActivity

    @After
    fun stop() = host.stop()

    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment).navController

    private val destination get() = nav.currentDestination?.id

    /** Starts the program with the push token the device's messaging service saved, and passes the splash. */
    private fun start() {
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putString(FIREBASE_TOKEN_KEY, "device-push-token").commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.passSplash()
    }

    /** Waits for work on other threads, letting the main looper's clock run along with real time. */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun click(id: Int) {
        view<View>(id).performClick()
        host.idle()
    }

    private fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    private fun clickLogin(email: String, password: String) {
        type(R.id.editTextEmail, email)
        type(R.id.editTextPassword, password)
        view<LinearLayout>(R.id.loginFieldsLayout).children.filterIsInstance<MaterialButton>().first().performClick()
    }

    private fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitUntil { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** The welcome view shows at least 4.5 s (a main-looper delay), then the app goes home. */
    private fun passWelcome() {
        waitUntil { activity.findViewById<View>(R.id.message) != null }
        host.idle(5)
        waitUntil { destination == R.id.home_dest }
    }

    private fun loginFromStart(email: String, password: String) {
        start()
        click(R.id.login)
        clickLogin(email, password)
        passWelcome()
    }

    private fun logoutFromDrawer() {
        click(R.id.logoutDrawerButton)
        waitUntil { destination == R.id.loginsignupdecision_dest }
    }

    /** The app's one database (Robolectric keeps it in memory, so only the app's own instance sees it). */
    private val database: AppDatabase by lazy {
        val component = host.app.appComponent
        val field = component.javaClass.getDeclaredField("providesDatabaseProvider").apply { isAccessible = true }
        (field.get(component) as Provider<*>).get() as AppDatabase
    }

    private fun count(sql: String): Int =
        database.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    private val inspectorId get() = host.server.store.users.first { it.email == "inspector@northwind.test" }.id

    @Test
    fun decisionScreenLeadsToLoginAndSignup() {
        start()
        assertEquals(R.id.loginsignupdecision_dest, destination)
        // the splash asks for the welcome animation
        waitUntil { view<LottieAnimationView>(R.id.welcome_animation).progress > 0f }
        click(R.id.signup)
        assertEquals(R.id.signup, destination)
        nav.popBackStack()
        host.idle()
        click(R.id.login)
        assertEquals(R.id.login, destination)
    }

    @Test
    fun onlineLoginSavesTheSessionSyncsAndRegistersThePushToken() {
        start()
        click(R.id.login)
        clickLogin("inspector@northwind.test", "inspect123")
        waitUntil { activity.findViewById<View>(R.id.message) != null }
        assertEquals("Hi " + host.server.store.users.first { it.id == inspectorId }.name, view<TextView>(R.id.message).text)
        passWelcome()
        assertEquals(1, count("SELECT COUNT(*) FROM user_table WHERE email = 'inspector@northwind.test' AND token IS NOT NULL"))
        assertEquals(1, count("SELECT COUNT(*) FROM system_table WHERE userId = $inspectorId"))
        assertEquals(3, count("SELECT COUNT(*) FROM site_table"))
        assertTrue(count("SELECT COUNT(*) FROM person_table") >= 3)
        assertEquals(setOf("device-push-token"), host.server.store.pushTokens[inspectorId])
    }

    @Test
    fun onlineLoginRefusesEmptyFieldsAndWrongCredentials() {
        start()
        click(R.id.login)
        assertEquals(activity.getString(R.string.login_error_email_or_password_empty), toastAfter { clickLogin("", "") })
        assertEquals(activity.getString(R.string.authentication_error), toastAfter { clickLogin("inspector@northwind.test", "wrong") })
        host.server.failNext("POST", "v2/auth/login", 422)
        assertEquals(activity.getString(R.string.authentication_error), toastAfter { clickLogin("inspector@northwind.test", "inspect123") })
        assertEquals(R.id.login, destination)
        assertEquals(0, count("SELECT COUNT(*) FROM system_table"))
    }

    @Test
    fun logoutFromTheDrawerUnregistersAndKeepsTheSavedAccount() {
        loginFromStart("inspector@northwind.test", "inspect123")
        logoutFromDrawer()
        waitUntil { host.server.store.pushTokens[inspectorId].isNullOrEmpty() }
        assertEquals(0, count("SELECT COUNT(*) FROM system_table"))
        assertEquals(1, count("SELECT COUNT(*) FROM user_table"))
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(host.app).getString("BEARER_TOKEN_KEY", null) ?: "")
    }

    @Test
    fun offlineLoginChecksTheStoredPasswordHash() {
        loginFromStart("inspector@northwind.test", "inspect123")
        logoutFromDrawer()
        host.setOnline(false)
        click(R.id.login)
        click(R.id.addAccountButton)
        assertEquals(activity.getString(R.string.login_error_offline), toastAfter { clickLogin("inspector@northwind.test", "wrong") })
        assertEquals(activity.getString(R.string.login_error_offline), toastAfter { clickLogin("nobody@northwind.test", "inspect123") })
        clickLogin("inspector@northwind.test", "inspect123")
        passWelcome()
        assertEquals(1, count("SELECT COUNT(*) FROM system_table WHERE userId = $inspectorId"))
    }

    @Test
    fun savedAccountsSwitchAddAndRemove() {
        loginFromStart("inspector@northwind.test", "inspect123")
        logoutFromDrawer()
        click(R.id.login)
        val accounts = view<RecyclerView>(R.id.accountsRecyclerView)
        waitUntil { view<View>(R.id.accountsLayout).visibility == View.VISIBLE && accounts.childCount == 1 }
        assertEquals(View.GONE, view<View>(R.id.loginFieldsLayout).visibility)
        // add another account: empty fields
        type(R.id.editTextEmail, "x@y.test")
        click(R.id.addAccountButton)
        assertEquals(View.VISIBLE, view<View>(R.id.loginFieldsLayout).visibility)
        assertEquals("", view<TextView>(R.id.editTextEmail).text.toString())
        // switch to the saved account: e-mail prefilled, same password logs in through the saved session
        accounts.getChildAt(0).findViewById<View>(R.id.accountCardMainLayout).performClick()
        assertEquals("inspector@northwind.test", view<TextView>(R.id.editTextEmail).text.toString())
        val logins = host.server.store.tokens.size
        clickLogin("inspector@northwind.test", "inspect123")
        passWelcome()
        assertEquals(logins, host.server.store.tokens.size)
        assertEquals(1, count("SELECT COUNT(*) FROM system_table WHERE userId = $inspectorId"))
        // remove the saved account from the list
        logoutFromDrawer()
        click(R.id.login)
        waitUntil { view<RecyclerView>(R.id.accountsRecyclerView).childCount == 1 }
        view<RecyclerView>(R.id.accountsRecyclerView).getChildAt(0).findViewById<View>(R.id.removeAccount).performClick()
        waitUntil { view<View>(R.id.loginFieldsLayout).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(R.id.accountsLayout).visibility)
        assertEquals(0, count("SELECT COUNT(*) FROM user_table"))
    }

    @Test
    fun signupChecksItsFieldsAndRefusesATakenEmail() {
        start()
        click(R.id.signup)
        click(R.id.buttonTry)
        assertEquals(activity.getString(R.string.required_field), view<TextView>(R.id.editTextFirstName).error)
        assertEquals(activity.getString(R.string.required_field), view<TextView>(R.id.editTextWorkEmail).error)
        assertEquals(activity.getString(R.string.required_field), view<TextView>(R.id.editTextPassword).error)
        type(R.id.editTextFirstName, "Nina")
        type(R.id.editTextLastName, "New")
        type(R.id.editTextWorkEmail, "not-an-email")
        type(R.id.editTextPassword, "12345")
        click(R.id.buttonTry)
        assertEquals(activity.getString(R.string.invalid_email), view<TextView>(R.id.editTextWorkEmail).error)
        assertEquals(activity.getString(R.string.password_length_error), view<TextView>(R.id.editTextPassword).error)
        val users = host.server.store.users.size
        type(R.id.editTextWorkEmail, "admin@northwind.test")
        type(R.id.editTextPassword, "123456")
        assertEquals(activity.getString(R.string.duplicated_email_error), toastAfter { click(R.id.buttonTry) })
        assertEquals(users, host.server.store.users.size)
        assertEquals(R.id.signup, destination)
        assertEquals(View.VISIBLE, view<View>(R.id.buttonTry).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.txtTermsAndConditions).visibility)
    }

    @Test
    fun signupWelcomesThenGetStartedThenHome() {
        start()
        click(R.id.signup)
        type(R.id.editTextFirstName, "Nina")
        type(R.id.editTextLastName, "New")
        type(R.id.editTextWorkEmail, "nina@newco.test")
        type(R.id.editTextPhone, "")
        type(R.id.editTextPassword, "secret1")
        click(R.id.buttonTry)
        waitUntil { destination == R.id.welcome_dest }
        val nina = host.server.store.users.first { it.email == "nina@newco.test" }
        assertEquals(1, count("SELECT COUNT(*) FROM system_table WHERE userId = ${nina.id}"))
        click(R.id.premiumPlanBottomSheetLink)
        assertEquals(R.id.premiumFeatureDialog, destination)
        nav.popBackStack()
        host.idle()
        click(R.id.buttonNext)
        assertEquals(R.id.getstarted_dest, destination)
        click(R.id.buttonStart)
        waitUntil { destination == R.id.home_dest }
        assertTrue(nav.previousBackStackEntry == null)
    }
}
