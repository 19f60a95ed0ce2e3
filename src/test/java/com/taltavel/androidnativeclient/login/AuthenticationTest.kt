/*
 * Robolectric tests of login, signup, saved accounts and logout, each starting the app afresh with
 * a push token in the default preferences. Private helpers wrap view lookup, clicking with an idle
 * step, typing, submitting the login form and capturing the next toast. start must run before any
 * of them because it assigns the lateinit activity. Results are checked against the current
 * navigation destination, the local tables through query, and the Host's server store of users,
 * tokens and push tokens.
 */
package com.taltavel.androidnativeclient.login

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import androidx.core.view.children
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.testing.Host
import com.taltavel.androidnativeclient.testing.nav
import com.taltavel.androidnativeclient.testing.query
import com.taltavel.androidnativeclient.testing.startApp
import com.taltavel.androidnativeclient.user.repository.FIREBASE_TOKEN_KEY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Log in, sign up, saved accounts and log out, each driven from MainActivity's start. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    private val host = Host()
    /**
     * lateinit and assigned only by start, so touching it earlier throws.
     */
    private lateinit var activity: MainActivity

    @After
    fun stop() = host.stop()

    /**
     * Read again on every access, so it always follows the current navigation.
     */
    private val destination get() = activity.nav.currentDestination?.id

    /** Starts the program with the push token the device's messaging service saved, and passes the splash. */
    private fun start() {
        // commit writes synchronously, so the token is stored before the app starts.
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putString(FIREBASE_TOKEN_KEY, "device-push-token").commit()
        activity = host.startApp()
    }

    /**
     * The caller picks the view type; a wrong type fails with a ClassCastException where the
     * result is used.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun click(id: Int) {
        view<View>(id).performClick()
        // Each click is followed by one idle step so the click's work runs before the next check.
        host.idle()
    }

    private fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    private fun clickLogin(email: String, password: String) {
        type(R.id.editTextEmail, email)
        type(R.id.editTextPassword, password)
        // The login button is taken as the first MaterialButton among the fields layout's direct
        // children.
        view<LinearLayout>(R.id.loginFieldsLayout).children.filterIsInstance<MaterialButton>().first().performClick()
    }

    private fun toastAfter(action: () -> Unit): String {
        // Clearing the recorded toasts first means the wait below only sees a toast raised by
        // action.
        ShadowToast.reset()
        action()
        host.waitFor { ShadowToast.getLatestToast() != null }
        // If action raised several toasts, only the text of the last one is returned.
        return ShadowToast.getTextOfLatestToast()
    }

    /** The welcome view shows at least 4.5 s (a main-looper delay), then the app goes home. */
    private fun passWelcome() {
        host.waitFor { activity.findViewById<View>(R.id.message) != null }
        // Once the welcome message is shown, idle(5) runs past its delay before the home
        // destination is awaited.
        host.idle(5)
        host.waitFor { destination == R.id.home_dest }
    }

    private fun loginFromStart(email: String, password: String) {
        start()
        click(R.id.login)
        clickLogin(email, password)
        passWelcome()
    }

    private fun logoutFromDrawer() {
        click(R.id.logoutDrawerButton)
        // Logging out ends on the login-or-signup decision screen.
        host.waitFor { destination == R.id.loginsignupdecision_dest }
    }

    /**
     * Parses the first column of the first row; fails if the query returns no rows or a null
     * value.
     */
    private fun count(sql: String, vararg args: Any?): Int = host.query(sql, *args)[0][0]!!.toInt()

    /**
     * The inspector's id on the server, used to check the rows and push tokens tied to that user.
     */
    private val inspectorId get() = host.server.store.users.first { it.email == "inspector@northwind.test" }.id

    @Test
    fun decisionScreenLeadsToLoginAndSignup() {
        start()
        assertEquals(R.id.loginsignupdecision_dest, destination)
        // the splash asks for the welcome animation
        host.waitFor { view<LottieAnimationView>(R.id.welcome_animation).progress > 0f }
        click(R.id.signup)
        assertEquals(R.id.signup, destination)
        // Pops back to the decision screen before trying the other button.
        activity.nav.popBackStack()
        host.idle()
        click(R.id.login)
        assertEquals(R.id.login, destination)
    }

    @Test
    fun onlineLoginSavesTheSessionSyncsAndRegistersThePushToken() {
        start()
        click(R.id.login)
        clickLogin("inspector@northwind.test", "inspect123")
        host.waitFor { activity.findViewById<View>(R.id.message) != null }
        // The greeting is Hi followed by the name the server stores for the user.
        assertEquals("Hi " + host.server.store.users.first { it.id == inspectorId }.name, view<TextView>(R.id.message).text)
        passWelcome()
        // After the login there is one user row with a token, one system row for the user, three
        // sites, at least three people, and the device token registered for this user.
        assertEquals(1, count("SELECT COUNT(*) FROM user_table WHERE email = ? AND token IS NOT NULL", "inspector@northwind.test"))
        assertEquals(1, count("SELECT COUNT(*) FROM system_table WHERE userId = ?", inspectorId))
        assertEquals(3, count("SELECT COUNT(*) FROM site_table"))
        assertTrue(count("SELECT COUNT(*) FROM person_table") >= 3)
        assertEquals(setOf("device-push-token"), host.server.store.pushTokens[inspectorId])
    }

    @Test
    fun onlineLoginRefusesEmptyFieldsAndWrongCredentials() {
        start()
        click(R.id.login)
        // Empty fields get their own message; a wrong password and a server 422 both get the
        // generic authentication error.
        assertEquals(activity.getString(R.string.login_error_email_or_password_empty), toastAfter { clickLogin("", "") })
        assertEquals(activity.getString(R.string.authentication_error), toastAfter { clickLogin("inspector@northwind.test", "wrong") })
        // With the next login request made to fail with 422, correct credentials still show the
        // authentication error.
        host.server.failNext("POST", "v2/auth/login", 422)
        assertEquals(activity.getString(R.string.authentication_error), toastAfter { clickLogin("inspector@northwind.test", "inspect123") })
        assertEquals(R.id.login, destination)
        // No failed attempt may leave a system row behind.
        assertEquals(0, count("SELECT COUNT(*) FROM system_table"))
    }

    @Test
    fun logoutFromTheDrawerUnregistersAndKeepsTheSavedAccount() {
        loginFromStart("inspector@northwind.test", "inspect123")
        logoutFromDrawer()
        // The wait accepts either a missing push-token entry or an empty set for the user.
        host.waitFor { host.server.store.pushTokens[inspectorId].isNullOrEmpty() }
        assertEquals(0, count("SELECT COUNT(*) FROM system_table"))
        // The user row stays behind as the saved account.
        assertEquals(1, count("SELECT COUNT(*) FROM user_table"))
        // Mapping null to an empty string accepts both a missing and an empty bearer token
        // preference.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(host.app).getString("BEARER_TOKEN_KEY", null) ?: "")
    }

    @Test
    fun offlineLoginChecksTheStoredPasswordHash() {
        loginFromStart("inspector@northwind.test", "inspect123")
        logoutFromDrawer()
        // With the network off, login can only be checked against what the earlier online login
        // stored.
        host.setOnline(false)
        click(R.id.login)
        // addAccountButton shows the login fields instead of the saved-account list.
        click(R.id.addAccountButton)
        assertEquals(activity.getString(R.string.login_error_offline), toastAfter { clickLogin("inspector@northwind.test", "wrong") })
        // A wrong password and an unknown e-mail both get the offline error.
        assertEquals(activity.getString(R.string.login_error_offline), toastAfter { clickLogin("nobody@northwind.test", "inspect123") })
        clickLogin("inspector@northwind.test", "inspect123")
        passWelcome()
        assertEquals(1, count("SELECT COUNT(*) FROM system_table WHERE userId = ?", inspectorId))
    }

    @Test
    fun savedAccountsSwitchAddAndRemove() {
        loginFromStart("inspector@northwind.test", "inspect123")
        logoutFromDrawer()
        click(R.id.login)
        val accounts = view<RecyclerView>(R.id.accountsRecyclerView)
        // With one saved account, the account list is visible and the login fields are hidden.
        host.waitFor { view<View>(R.id.accountsLayout).visibility == View.VISIBLE && accounts.childCount == 1 }
        assertEquals(View.GONE, view<View>(R.id.loginFieldsLayout).visibility)
        // add another account: empty fields
        type(R.id.editTextEmail, "x@y.test")
        // Adding an account clears the e-mail typed just before.
        click(R.id.addAccountButton)
        assertEquals(View.VISIBLE, view<View>(R.id.loginFieldsLayout).visibility)
        assertEquals("", view<TextView>(R.id.editTextEmail).text.toString())
        // switch to the saved account: e-mail prefilled, same password logs in through the saved session
        accounts.getChildAt(0).findViewById<View>(R.id.accountCardMainLayout).performClick()
        assertEquals("inspector@northwind.test", view<TextView>(R.id.editTextEmail).text.toString())
        // The server's token count before this login; an equal count afterwards shows no new
        // server login was made.
        val logins = host.server.store.tokens.size
        clickLogin("inspector@northwind.test", "inspect123")
        passWelcome()
        assertEquals(logins, host.server.store.tokens.size)
        assertEquals(1, count("SELECT COUNT(*) FROM system_table WHERE userId = ?", inspectorId))
        // remove the saved account from the list
        logoutFromDrawer()
        click(R.id.login)
        host.waitFor { view<RecyclerView>(R.id.accountsRecyclerView).childCount == 1 }
        // Removing the only saved account shows the login fields again and deletes the user row.
        view<RecyclerView>(R.id.accountsRecyclerView).getChildAt(0).findViewById<View>(R.id.removeAccount).performClick()
        host.waitFor { view<View>(R.id.loginFieldsLayout).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(R.id.accountsLayout).visibility)
        assertEquals(0, count("SELECT COUNT(*) FROM user_table"))
    }

    @Test
    fun signupChecksItsFieldsAndRefusesATakenEmail() {
        start()
        click(R.id.signup)
        // Submitting the blank form puts a required-field error on first name, work e-mail and
        // password.
        click(R.id.buttonTry)
        assertEquals(activity.getString(R.string.required_field), view<TextView>(R.id.editTextFirstName).error)
        assertEquals(activity.getString(R.string.required_field), view<TextView>(R.id.editTextWorkEmail).error)
        assertEquals(activity.getString(R.string.required_field), view<TextView>(R.id.editTextPassword).error)
        type(R.id.editTextFirstName, "Nina")
        type(R.id.editTextLastName, "New")
        type(R.id.editTextWorkEmail, "not-an-email")
        // Five characters fail the length check, while the six used below pass it.
        type(R.id.editTextPassword, "12345")
        click(R.id.buttonTry)
        assertEquals(activity.getString(R.string.invalid_email), view<TextView>(R.id.editTextWorkEmail).error)
        assertEquals(activity.getString(R.string.password_length_error), view<TextView>(R.id.editTextPassword).error)
        val users = host.server.store.users.size
        // A well-formed e-mail that is already taken, with a valid password, is refused with a
        // toast and adds no user.
        type(R.id.editTextWorkEmail, "admin@northwind.test")
        type(R.id.editTextPassword, "123456")
        assertEquals(activity.getString(R.string.duplicated_email_error), toastAfter { click(R.id.buttonTry) })
        assertEquals(users, host.server.store.users.size)
        assertEquals(R.id.signup, destination)
        // After the refusal the form stays usable: the button and the terms text are still
        // visible.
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
        // The phone is left empty, and signup still succeeds.
        type(R.id.editTextPhone, "")
        type(R.id.editTextPassword, "secret1")
        click(R.id.buttonTry)
        host.waitFor { destination == R.id.welcome_dest }
        val nina = host.server.store.users.first { it.email == "nina@newco.test" }
        // Signup stores one system row for the new user's id on the server.
        assertEquals(1, count("SELECT COUNT(*) FROM system_table WHERE userId = ?", nina.id))
        // The premium link opens a dialog destination; popping it returns to the welcome screen.
        click(R.id.premiumPlanBottomSheetLink)
        assertEquals(R.id.premiumFeatureDialog, destination)
        activity.nav.popBackStack()
        host.idle()
        click(R.id.buttonNext)
        assertEquals(R.id.getstarted_dest, destination)
        click(R.id.buttonStart)
        host.waitFor { destination == R.id.home_dest }
        // Home is the first entry of the back stack, so nothing from the signup flow is left
        // behind it.
        assertTrue(activity.nav.previousBackStackEntry == null)
    }
}
