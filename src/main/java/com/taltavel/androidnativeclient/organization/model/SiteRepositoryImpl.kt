/*
 * Implements SiteRepository by passing each call to the injected SiteDao, adding only a null check
 * on lookups.
 */
package com.taltavel.androidnativeclient.organization.model

import javax.inject.Inject

class SiteRepositoryImpl @Inject constructor(
    private val siteDao: SiteDao
) : SiteRepository {

    override suspend fun insert(sites: List<SiteEntity>) {
        // The spread operator turns the list into the vararg array the DAO expects, so all the
        // rows go through a single insert call.
        siteDao.insert(*sites.toTypedArray())
    }

    override suspend fun findById(id: Long?): SiteEntity? {
        // A null id returns null without querying the database.
        if (id != null) {
            return siteDao.findById(id)
        }
        return null
    }

    override suspend fun findAll(organizationId: Long): List<SiteEntity> {
        return siteDao.getAll(organizationId)
    }

    override suspend fun delete(organizationId: Long) {
        return siteDao.delete(organizationId)
    }
}
