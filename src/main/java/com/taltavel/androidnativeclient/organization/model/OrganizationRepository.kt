/*
 * Source of the organization data, loaded through a suspend call.
 */
package com.taltavel.androidnativeclient.organization.model

interface OrganizationRepository {
    suspend fun fetchFromRemote(): OrganizationApiModel
}
