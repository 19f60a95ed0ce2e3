/*
 * Exposes three permission flags from PermissionManager as LiveData, converting each flow with
 * asLiveData so MainActionFragment can observe them against its view lifecycle.
 */
package com.taltavel.androidnativeclient

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.taltavel.androidnativeclient.user.PermissionManager
import javax.inject.Inject

class MainActionViewModel  @Inject constructor(
    permissionManager: PermissionManager): ViewModel() {

    val canCreateInspection: LiveData<Boolean> =
        permissionManager.canCreateInspectionFlow.asLiveData()
    val canSeeDone: LiveData<Boolean> =
        permissionManager.canSeeDoneFlow.asLiveData()
    /**
     * Unlike the other two, this flow comes from a function call evaluated once when the view
     * model is constructed.
     */
    val canEditOrDeleteSomeActions: LiveData<Boolean> =
        permissionManager.canEditOrDeleteSomeActions().asLiveData()

}
