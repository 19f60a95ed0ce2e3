/*
 * Suspend-only contract for storing and reading sites; unlike the person contract, findById
 * accepts a nullable id.
 */
package com.taltavel.androidnativeclient.organization.model

interface SiteRepository {
    suspend fun insert(sites: List<SiteEntity>)

    suspend fun findById(id: Long?): SiteEntity?

    suspend fun findAll(organizationId: Long): List<SiteEntity>

    suspend fun delete(organizationId: Long)
}
