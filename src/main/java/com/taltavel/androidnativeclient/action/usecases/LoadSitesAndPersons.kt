/*
 * Loads all sites and all persons of the logged-in user's organization and bundles them into one
 * OrganizationEntity. The use case takes no parameters. The organization id comes from the stored
 * user detail, and both repositories are queried with that same id, one after the other.
 */
package com.taltavel.androidnativeclient.action.usecases

import com.taltavel.androidnativeclient.action.model.OrganizationEntity
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.organization.model.PersonRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.user.usecase.UserManager
import javax.inject.Inject

class LoadSitesAndPersons @Inject constructor(
    private val siteRepository: SiteRepository,
    private val personRepository: PersonRepository,
    private val userManager: UserManager,
) : BaseUseCase<OrganizationEntity, BaseUseCase.None>() {

    override suspend fun run(params: None): OrganizationEntity {
        val user = userManager.getLoggedUserDetail()

        // Without an organization id, the use case fails with a generic Exception before either
        // repository is queried.
        val organizationId = user.organizationId ?: throw Exception("Local user not found")
        val sites = siteRepository.findAll(organizationId)
        val persons = personRepository.findAll(organizationId)
        return OrganizationEntity(sites, persons)
    }
}
