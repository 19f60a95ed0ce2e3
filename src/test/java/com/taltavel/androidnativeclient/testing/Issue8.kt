package com.taltavel.androidnativeclient.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import org.robolectric.Robolectric

/** Steps of issue 8 (home, its sheets, see-all lists, drawer, common lists) on top of [Host]. */
class Issue8(val host: Host) {
    lateinit var activity: MainActivity
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment).navController

    /** Starts the app logged in; it passes the splash to home, whose first sync runs against the server. */
    fun startHome(email: String = "admin@northwind.test", password: String = "admin123"): Issue8 {
        host.login(email, password)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.passSplash()
        settle()
        // the first sync is over when home's refresh spinner stops
        val swipe = view<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh)
        host.waitFor { !swipe.isRefreshing }
        settle()
        return this
    }

    /** Lets the app's background work (sync, database, network) finish and the main looper run it out. */
    fun settle(rounds: Int = 40) = repeat(rounds) { host.idle(); Thread.sleep(50) }


    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Every row of a list, laid out, with the texts it shows. */
    fun rows(list: RecyclerView): List<Pair<View, List<String>>> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        (0 until list.childCount).forEach { bindNow(list.getChildAt(it)) }
        return (0 until list.childCount).map { list.getChildAt(it) }.map { it to texts(it) }
    }

    private fun bindNow(v: View) {
        DataBindingUtil.getBinding<ViewDataBinding>(v)?.executePendingBindings()
        if (v is ViewGroup) (0 until v.childCount).forEach { bindNow(v.getChildAt(it)) }
    }

    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun homeList(): RecyclerView = view(com.lumiformapp.android.R.id.recyclerView)

    /** The fragment on top of the nav host: the open sheet or screen. */
    fun top(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment)!!.childFragmentManager.fragments.last()

    /** The row showing [text], clicked (a card, or the "see all" link of a header). */
    fun row(list: RecyclerView, text: String): View =
        rows(list).first { (_, t) -> t.any { it.contains(text) } }.first
}

/** Copies a seeded to-do of the stand-in server under new ids (its inspection too), [count] times. */
fun Host.copyTodo(id: Long, count: Int) {
    val todos = server.store.todos
    val source = todos.first { it["id"] == id }
    repeat(count) { n ->
        todos += (renamed(source, "-$n") as MutableMap<String, Any?>).apply { this["id"] = 100L + id * 10 + n; this["inspection_id"] = 7000L + id * 10 + n }
    }
}

/** A deep copy whose item uuids carry [suffix], so a copied form's items do not clash with the original's. */
private fun renamed(value: Any?, suffix: String): Any? = when (value) {
    is Map<*, *> -> value.entries.associateTo(mutableMapOf<String, Any?>()) { (k, v) ->
        k as String to if (k == "uuid" && v is String) v + suffix else renamed(v, suffix) }
    is List<*> -> value.map { renamed(it, suffix) }.toMutableList()
    else -> value
}
