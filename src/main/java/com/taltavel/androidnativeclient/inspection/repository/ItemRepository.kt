/*
 * Contract for storing items one inspection at a time. As in the item table, each item is found by
 * its string id plus an inspectionId. It also stores conditions for conditional section items,
 * which are written as ConditionEntity and read back as Condition.
 */
package com.taltavel.androidnativeclient.inspection.repository

import com.taltavel.androidnativeclient.inspection.model.Condition
import com.taltavel.androidnativeclient.inspection.model.ConditionEntity
import com.taltavel.androidnativeclient.inspection.model.ItemEntity

interface ItemRepository {
    suspend fun findAllItemsForAnInspection(inspectionId: Long): List<ItemEntity>
    suspend fun saveLocally(item: ItemEntity)
    /**
     * Batch version of the single-item save, for writing a whole item list in one call.
     */
    suspend fun saveLocally(items: List<ItemEntity>)
    suspend fun findChildren(parentUuid: String, inspectionId: Long): List<ItemEntity>
    suspend fun findById(itemId: String, inspectionId: Long): ItemEntity?
    suspend fun addNote(inspectionId: Long, itemId: String, note: String)
    /**
     * addNote, just above, takes inspectionId before itemId, unlike the other methods here.
     */
    suspend fun delete(item: ItemEntity)
    suspend fun updateRepeatCount(itemId: String, inspectionId: Long, count: Int)
    suspend fun updateResponded(itemId: String, inspectionId: Long, status: Boolean)
    suspend fun saveConditionsLocally(conditions: List<ConditionEntity>)
    suspend fun findConditionsForConditionalSectionItem(itemId: String, inspectionId: Long): List<Condition>
}
