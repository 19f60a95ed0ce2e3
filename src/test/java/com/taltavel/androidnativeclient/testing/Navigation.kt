package com.taltavel.androidnativeclient.testing

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Starts MainActivity and passes the splash screen. */
fun Host.startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { passSplash() }

/** Logs in through the app's own AuthenticationViewModel, then starts MainActivity; the splash finds the token and goes home. */
fun Host.startLoggedIn(email: String = "inspector@northwind.test", password: String = "inspect123"): MainActivity {
    login(email, password)
    return startApp()
}

/** As [startLoggedIn], then waits until home's sync has stored the checklists. */
fun Host.loginAndOpenHome(email: String = "inspector@northwind.test", password: String = "inspect123"): MainActivity =
    loginAndOpenHomeController(email, password).get()

/** As [loginAndOpenHome], giving the activity's controller (to recreate it). */
fun Host.loginAndOpenHomeController(email: String = "inspector@northwind.test", password: String = "inspect123"): ActivityController<MainActivity> {
    login(email, password)
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    passSplash()
    waitFor("checklists synced") { query("SELECT count(*) FROM checklist_table")[0][0]!!.toInt() >= 3 }
    return controller
}

val MainActivity.navHost: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment

val MainActivity.nav: NavController
    get() = navHost.navController

val MainActivity.currentFragment: Fragment?
    get() = navHost.childFragmentManager.primaryNavigationFragment

/** The fragment on top of the nav host: the open sheet or screen. */
fun MainActivity.top(): Fragment = navHost.childFragmentManager.fragments.last()

/** The dialog fragment the nav host shows on top (nav dialogs) or [host]'s child sheet. */
fun MainActivity.topDialog(host: Fragment? = null): DialogFragment? =
    (host ?: navHost).childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

/** The shown fragment of type [T] under the nav host (dialog destinations and child sheets included). */
inline fun <reified T : Fragment> MainActivity.shown(): T? = shownIn(T::class.java, navHost.childFragmentManager.fragments)

fun <T : Fragment> shownIn(type: Class<T>, fragments: List<Fragment>): T? =
    fragments.filterIsInstance(type).lastOrNull { it.isAdded && !it.isRemoving }
        ?: fragments.firstNotNullOfOrNull { shownIn(type, it.childFragmentManager.fragments) }

/** Waits until a fragment of type [T] shows its view, and gives it. */
inline fun <reified T : Fragment> Host.awaitShown(activity: MainActivity): T {
    waitFor("${T::class.java.simpleName} shown") { activity.shown<T>()?.view != null }
    return activity.shown<T>()!!
}
