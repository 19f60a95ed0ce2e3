/*
 * Pairs an optional list of sites with an optional list of persons; either may be null.
 */
package com.taltavel.androidnativeclient.action.model

import com.taltavel.androidnativeclient.organization.model.PersonEntity
import com.taltavel.androidnativeclient.organization.model.SiteEntity

data class OrganizationEntity(
    val sites: List<SiteEntity>?,
    val persons: List<PersonEntity>?
)
