/*
 * Gives a screen an injected StartedListAdapter and ObserveStartedItems use case, held together in
 * one ViewModel.
 */
package com.taltavel.androidnativeclient.started

import androidx.lifecycle.ViewModel
import com.taltavel.androidnativeclient.home.usecases.ObserveStartedItems
import javax.inject.Inject

class StartedViewModel @Inject constructor(
    val adapter: StartedListAdapter,
    val observeStartedItems: ObserveStartedItems
) : ViewModel()
