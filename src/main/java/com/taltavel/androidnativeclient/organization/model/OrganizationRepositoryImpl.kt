/*
 * Fetches the organization by calling the injected API service directly, with no caching. Any
 * exception from that call reaches the caller.
 */
package com.taltavel.androidnativeclient.organization.model

import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import javax.inject.Inject

class OrganizationRepositoryImpl @Inject constructor(
    private val apiService: TaltaVelApiService,
) : OrganizationRepository {
    override suspend fun fetchFromRemote(): OrganizationApiModel = apiService.listOrganization()
}
