/*
 * Creates ViewModels from a caller-supplied lambda, kept in an activity's, a fragment's or a
 * navigation graph back stack entry's store. Each function wraps the lambda in a one-class
 * ViewModelProvider.Factory and asks the provider for T, so the lambda runs only when that store
 * holds no T yet; later calls return the stored instance.
 */
package com.taltavel.androidnativeclient.extensions

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

inline fun <reified T : ViewModel> AppCompatActivity.createActivityViewModel(
    crossinline factory: () -> T
): T {
    @Suppress("UNCHECKED_CAST")
    return ViewModelProvider(
        this, object : ViewModelProvider.Factory {
            val clazz = T::class.java
            // Any class other than T is rejected, and the cast to VM holds because the matching
            // branch runs only when VM is T.
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return when (modelClass) {
                    clazz -> factory()
                    else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
                } as VM
            }
        }
    ).get(T::class.java)
}


inline fun <reified T : ViewModel> Fragment.createFragmentViewModel(
    crossinline factory: () -> T
): T {
    @Suppress("UNCHECKED_CAST")
    return ViewModelProvider(this,
        object : ViewModelProvider.Factory {
            val clazz = T::class.java
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return when (modelClass) {
                    clazz -> factory()
                    else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
                } as VM
            }
        }).get(T::class.java)
}

inline fun <reified T : ViewModel> Fragment.createNavigationScopedFragmentViewModel(
    @IdRes navigationGraph: Int,
    crossinline factory: () -> T
): T {
    // getBackStackEntry throws IllegalArgumentException when navigationGraph is not on the back
    // stack, so this needs a fragment inside that graph; all fragments there share the instance
    // kept on that entry.
    val backStackEntry = lazy { findNavController().getBackStackEntry(navigationGraph) }.value
    return ViewModelProvider(backStackEntry.viewModelStore,
        object : ViewModelProvider.Factory {
            val clazz = T::class.java
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return when (modelClass) {
                    clazz -> factory()
                    else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
                } as VM
            }
        }).get(T::class.java)
}
