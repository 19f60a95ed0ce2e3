package com.taltavel.androidnativeclient.testing

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import org.robolectric.Robolectric

/** Steps shared by the tests of issues 13 and 14 (reports, templates, push messages, profile, bug report). */

/** Logs in, starts MainActivity and passes the splash screen; gives the activity and its nav controller. */
fun Host.startLoggedIn(email: String = "inspector@northwind.test", password: String = "inspect123"): Pair<MainActivity, NavController> {
    login(email, password)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    passSplash()
    return activity to activity.navController()
}

fun MainActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment).navController

fun MainActivity.currentFragment() =
    (supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Lays out [view] on a tall screen so a list binds all of its rows; gives every text shown. */
fun texts(view: android.view.View): List<String> {
    view.measure(
        android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(40000, android.view.View.MeasureSpec.EXACTLY)
    )
    view.layout(0, 0, 1080, 40000)
    val out = mutableListOf<String>()
    fun walk(v: android.view.View) {
        if (v is android.widget.TextView && v.isShown && v.text.isNotEmpty()) out += v.text.toString()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}
