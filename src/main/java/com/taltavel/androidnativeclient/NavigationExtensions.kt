/*
 * Extension functions that navigate only when the move is valid. Two of them require a matching
 * current destination id, and one swallows the IllegalArgumentException raised for an invalid
 * action.
 */
package com.taltavel.androidnativeclient

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

fun NavController.navigateSafe(
    destinationId: Int,
    navDirection: NavDirections,
    callBeforeNavigate: () -> Unit
) {
    // With no current destination the check is false, so neither the callback nor navigation runs.
    if (currentDestination?.id == destinationId) {
        callBeforeNavigate()
        navigate(navDirection)
    }
}

fun NavController.navigateSafe(destinationId: Int, navDirection: NavDirections) {
    if (currentDestination?.id == destinationId) navigate(navDirection)
}

fun NavController.navigateSafe(navDirection: NavDirections) {
    try{
        navigate(navDirection)
    }catch (e: IllegalArgumentException){
        Timber.e("Trying to double navigate")
    }

}
