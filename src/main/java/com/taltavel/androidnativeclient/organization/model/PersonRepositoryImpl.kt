/*
 * Implements PersonRepository by passing each call straight to the injected PersonDao, so ordering
 * and conflict handling come from the DAO's queries.
 */
package com.taltavel.androidnativeclient.organization.model

import javax.inject.Inject

class PersonRepositoryImpl @Inject constructor(
        private val personDao: PersonDao
) : PersonRepository {

    override suspend fun insert(persons: List<PersonEntity>) {
        // The spread operator turns the list into the vararg array the DAO expects, so all the
        // rows go through a single insert call.
        personDao.insert(*persons.toTypedArray())
    }

    override suspend fun findById(id: Long): PersonEntity? {
        return personDao.findById(id)
    }

    override suspend fun findAll(organizationId: Long): List<PersonEntity> {
        return personDao.getAll(organizationId)
    }

    override suspend fun delete(organizationId: Long) {
        return personDao.delete(organizationId)
    }
}
