/*
 * Suspend-only contract for storing and reading people, with lookup by id and bulk operations
 * keyed by organization.
 */
package com.taltavel.androidnativeclient.organization.model

interface PersonRepository {
    suspend fun insert(personEntity: List<PersonEntity>)

    suspend fun findById(id: Long): PersonEntity?

    suspend fun findAll(organizationId: Long): List<PersonEntity>

    suspend fun delete(organizationId: Long)
}
