/*
 * Builds the ViewModel only when the requested class is exactly clazz, calling the factory lambda
 * each time; any other class, including subclasses, throws IllegalArgumentException.
 */
package com.taltavel.androidnativeclient.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory7(private val clazz: Class<*>,  private val fragment: Fragment, private val factory: () -> ViewModel) : ViewModelProvider.Factory { override fun <T : ViewModel> create(modelClass: Class<T>) = if (modelClass == clazz) factory() as T else throw IllegalArgumentException("Unexpected argument: $modelClass") }
