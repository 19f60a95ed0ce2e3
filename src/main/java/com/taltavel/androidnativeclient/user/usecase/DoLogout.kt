/*
 * Parameterless use case that runs UserManager.logout, which unregisters the notification token
 * and clears the stored logged-in user.
 */
package com.taltavel.androidnativeclient.user.usecase

import com.taltavel.androidnativeclient.domain.BaseUseCase

import javax.inject.Inject

class DoLogout @Inject constructor(
    private val userManager: UserManager,
) : BaseUseCase<Unit, BaseUseCase.None>() {

    override suspend fun run(params: None) = userManager.logout()
}
