/*
 * Declares Room queries over the site table: lookup by id, lists scoped to one organization or
 * unscoped and sorted by title, an upserting insert, and bulk deletion by organization. Suspend
 * methods run once, while the Flow variants emit again whenever the table changes.
 */
package com.taltavel.androidnativeclient.organization.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SiteDao {

    @Query("select * from site where id = :id")
    suspend fun findById(id: Long): SiteEntity?

    @Query("select * from site where id = :id")
    fun findByIdFlow(id: Long): Flow<SiteEntity?>

    @Query("select * from site where organization_id = :organizationId order by title")
    suspend fun getAll(organizationId: Long): List<SiteEntity>

    @Query("select * from site order by title")
    fun getAllFlow(): Flow<List<SiteEntity>?>

    /**
     * With REPLACE, a row whose id already exists is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg siteEntity: SiteEntity)

    @Query("delete from site where organization_id = :organizationId")
    suspend fun delete(organizationId: Long)
}
