/*
 * Loads the sites and persons of the logged-in user's organization. Unless the caller is editing,
 * it narrows the sites to those assigned to the user. Assigned sites are stored on the user as a
 * comma-separated string of ids. When that string is absent, or when isEditing is true, every site
 * of the organization is returned. Persons are never filtered.
 */
package com.taltavel.androidnativeclient.action.usecases

import com.taltavel.androidnativeclient.action.model.OrganizationEntity
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.organization.model.PersonRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.user.usecase.UserManager
import javax.inject.Inject

class LoadSitesAndPersonsPerUser @Inject constructor(
    private val siteRepository: SiteRepository,
    private val personRepository: PersonRepository,
    private val userManager: UserManager,
) : BaseUseCase<OrganizationEntity, LoadSitesAndPersonsPerUser.Params>() {

    data class Params(val isEditing: Boolean)

    override suspend fun run(params: Params): OrganizationEntity {
        val entity = userManager.getLoggedUserDetail()

        /**
         * A user detail without an organization id stops the load here with a generic Exception.
         */
        val organizationId = entity.organizationId ?: throw Exception("Local user not found")
        /**
         * A value such as "3,7" splits into ["3","7"], while a null value leaves userSites null,
         * which skips the filtering step.
         */
        val userSites = entity.sites?.split(",")
        var sites = siteRepository.findAll(organizationId)
        if (userSites?.isNotEmpty() == true && !params.isEditing) {
            // A site is kept only when its id, converted to a string, exactly equals one of the
            // split entries, so with "3,7" only the sites with ids 3 and 7 remain.
            sites = sites.filter { userSites.contains(it.id.toString()) }
        }
        /**
         * Persons are loaded for the whole organization whatever the sites filter or editing flag.
         */
        val persons = personRepository.findAll(organizationId)
        return OrganizationEntity(sites, persons)
    }
}
