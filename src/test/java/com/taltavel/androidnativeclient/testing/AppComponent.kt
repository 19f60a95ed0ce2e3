package com.taltavel.androidnativeclient.testing

import com.taltavel.androidnativeclient.di.AppComponent
import com.taltavel.androidnativeclient.model.AppDatabase
import javax.inject.Provider

/**
 * The objects the app component builds, reached through its generated private getters and providers
 * (DaggerAppComponent), so a test uses the repositories, services and database exactly as the app wires them.
 */
@Suppress("UNCHECKED_CAST")
fun <T> AppComponent.built(getter: String): T =
    javaClass.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(this) as T

@Suppress("UNCHECKED_CAST")
fun <T> AppComponent.provided(field: String): T =
    (javaClass.getDeclaredField(field).apply { isAccessible = true }.get(this) as Provider<*>).get() as T

/** Rows of [sql] (values bound as [args]) in the app's own database. */
fun Host.query(sql: String, vararg args: Any?): List<List<String?>> =
    app.appComponent.provided<AppDatabase>("providesDatabaseProvider").openHelper.readableDatabase.query(sql, args).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }
