/*
 * Declares Room queries over the person table: lookup by id, lists scoped to one organization or
 * unscoped and sorted by name, an upserting insert, and bulk deletion by organization. Suspend
 * methods run once, while the Flow variants emit again whenever the table changes.
 */
package com.taltavel.androidnativeclient.organization.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PersonDao {

    @Query("select * from person where id = :id")
    suspend fun findById(id: Long): PersonEntity?

    @Query("select * from person where id = :id")
    fun findByIdFlow(id: Long): Flow<PersonEntity?>

    @Query("select * from person where organization_id = :organizationId order by name")
    suspend fun getAll(organizationId: Long): List<PersonEntity>

    @Query("select * from person order by name")
    fun getAllFlow(): Flow<List<PersonEntity>>

    /**
     * With REPLACE, a row whose id already exists is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg personEntity: PersonEntity)

    @Query("delete from person where organization_id = :organizationId")
    suspend fun delete(organizationId: Long)
}
