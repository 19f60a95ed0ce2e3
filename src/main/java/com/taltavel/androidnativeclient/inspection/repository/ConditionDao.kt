/*
 * Room data access for stored condition rows: a batch insert that overwrites rows whose keys
 * clash, and a lookup of every condition tied to one conditional section within one inspection.
 */
package com.taltavel.androidnativeclient.inspection.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltavel.androidnativeclient.inspection.model.ConditionEntity

@Dao
interface ConditionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg conditionEntity: ConditionEntity)

    @Query("SELECT * FROM ConditionEntity WHERE conditionalSectionUuid = :conditionalSectionUuid AND inspectionId = :inspectionId")
    suspend fun findConditionsForConditionalSectionItem(
        conditionalSectionUuid: String,
        inspectionId: Long
    ): List<ConditionEntity>

}
