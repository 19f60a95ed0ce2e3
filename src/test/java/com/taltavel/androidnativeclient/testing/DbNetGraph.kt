package com.taltavel.androidnativeclient.testing

import com.taltavel.androidnativeclient.di.AppComponent
import javax.inject.Provider

/**
 * Issues 4/5: the objects the app component builds, reached through its generated private getters and
 * providers (DaggerAppComponent), so a test uses the repositories and services exactly as the app wires them.
 */
@Suppress("UNCHECKED_CAST")
fun <T> AppComponent.built(getter: String): T =
    javaClass.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(this) as T

@Suppress("UNCHECKED_CAST")
fun <T> AppComponent.provided(field: String): T =
    (javaClass.getDeclaredField(field).apply { isAccessible = true }.get(this) as Provider<*>).get() as T
