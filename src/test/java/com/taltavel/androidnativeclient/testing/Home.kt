package com.taltavel.androidnativeclient.testing

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R

/** Starts the app logged in; it passes the splash to home, whose first sync runs against the server. */
fun Host.openHome(email: String = "admin@northwind.test", password: String = "admin123"): MainActivity {
    val activity = startLoggedIn(email, password)
    settle()
    // the first sync is over when home's refresh spinner stops
    val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
    waitFor { !swipe.isRefreshing }
    settle()
    return activity
}

/** Lets the app's background work (sync, database, network) finish and the main looper run it out. */
fun Host.settle(rounds: Int = 40) = repeat(rounds) { idle(); Thread.sleep(50) }

fun MainActivity.homeList(): RecyclerView = findViewById(com.lumiformapp.android.R.id.recyclerView)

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
