package com.taltavel.androidnativeclient.testing

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.model.AppDatabase
import org.robolectric.Robolectric

/** Waits (real time, main looper idled) until [done] holds; fails after [seconds]. */
fun Host.waitFor(seconds: Int = 20, what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        idle()
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out waiting for $what")
}

/**
 * Logs in through the app's own AuthenticationViewModel, then starts MainActivity; the splash finds the
 * token and goes home, where the sync stores the checklists.
 */
fun Host.loginAndOpenHome(email: String = "inspector@northwind.test", password: String = "inspect123"): MainActivity {
    val auth = app.appComponent.authenticationViewModel
    auth.login(email, password)
    waitFor(what = "login") { auth.loggedUser.value != null }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    passSplash()
    waitFor(what = "checklists synced") { checklistCount() > 0 }
    return activity
}

val MainActivity.nav: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment).navController

val MainActivity.currentFragment: Fragment?
    get() = supportFragmentManager.findFragmentById(R.id.navigationHostFragment)
        ?.childFragmentManager?.primaryNavigationFragment

fun Host.db(): AppDatabase = database ?: AppDatabase.buildDatabase(app).also { database = it }

private var database: AppDatabase? = null

fun Host.query(sql: String, vararg args: Any?): List<List<String?>> =
    db().openHelper.readableDatabase.query(sql, args).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }

fun Host.checklistCount(): Int = query("SELECT count(*) FROM checklist_table").first()[0]!!.toInt()
