/*
 * Declares the Room queries over the users table that the user repositories call. It pairs
 * one-shot suspend reads and writes with Flow variants that re-emit when the table changes. It
 * also has column-level updates that change single fields without rewriting the whole row.
 */
package com.taltavel.androidnativeclient.user.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    @Query("SELECT * FROM users WHERE id = :id")
    fun findByIdFlow(id: Long): Flow<UserEntity>

    @Query("SELECT * FROM users WHERE id = :id")
    suspend fun findById(id: Long): UserEntity

    @Query("SELECT * FROM users")
    suspend fun getAll(): List<UserEntity>

    @Query("SELECT * FROM users")
    fun getAllFlow(): Flow<List<UserEntity>>

    /**
     * Selects a row whose token and hashedPassword are both non-empty. A NULL token fails the !=
     * test in SQL, so a user without a token never matches, and the flow emits null when no row
     * qualifies.
     */
    @Query("SELECT * FROM users WHERE token != '' AND hashedPassword != '' ")
    fun getLoggedUserFlow(): Flow<UserEntity?>

    @Query("SELECT inspectiontOnboardingSwipeCount FROM users WHERE id = :id")
    suspend fun getInspectiontOnboardingSwipeCount(id: Long): Int?

    @Update(onConflict = REPLACE)
    suspend fun update(userEntity: UserEntity)

    /**
     * Adds one in a single SQL statement, so no read is needed first; a row whose count is NULL
     * stays NULL, since NULL + 1 is NULL in SQL.
     */
    @Query("update users SET inspectiontOnboardingSwipeCount = inspectiontOnboardingSwipeCount + 1 WHERE id = :id")
    suspend fun incrementInspectiontOnboardingSwipeCount(id: Long)

    @Query(
        "update users SET hasPickedVerticalScrolling = :hasPickedVerticalScrolling " +
                "WHERE id = :id"
    )
    suspend fun updateScrollingType(id: Long, hasPickedVerticalScrolling : Boolean)

    @Query(
        "update users SET resetDateInMilis = :resetDateInMilis, inspectionLimit = :limit, inspectionCount = :count " +
                "WHERE id = :id"
    )
    suspend fun updateSubscription(id: Long, resetDateInMilis: Long, limit: Long, count: Long)

    @Insert(onConflict = REPLACE)
    suspend fun insert(userEntity: UserEntity)

    @Delete
    suspend fun delete(userEntity: UserEntity)
}
