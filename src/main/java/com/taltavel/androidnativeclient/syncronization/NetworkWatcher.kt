/*
 * Turns ConnectivityManager callbacks for the default network into a Boolean flow of whether an
 * internet-capable network is present. isOnline answers once from the active network's
 * capabilities, and watchNetwork uses it for its first value and after each loss. The callback is
 * registered only while the flow is collected, and distinctUntilChanged drops repeated values.
 */
package com.taltavel.androidnativeclient.syncronization

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reads the system's connectivity state. watchNetwork emits the current state first and then
 * each change while it is collected.
 */
class NetworkWatcher(application: Application) {

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isOnline(): Boolean {
        // No active network, or a network without capabilities, counts as offline.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun watchNetwork(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Another network may already have taken over after a loss, so the state is read
                // again instead of sending false.
                trySend(isOnline())
            }

            override fun onUnavailable() {
                trySend(false)
            }
        }
        trySend(isOnline())
        connectivityManager.registerDefaultNetworkCallback(callback)
        // The callback is unregistered when collection stops.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
