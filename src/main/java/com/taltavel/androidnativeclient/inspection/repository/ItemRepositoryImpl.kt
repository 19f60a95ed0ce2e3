/*
 * Serves inspection items and their conditions from local storage by forwarding each call to
 * ItemDao or ConditionDao, and items are always addressed by item id together with inspection id.
 * Before conditions are stored, each one is stamped with the logged-in user. When stored
 * conditions are read, they are converted with toCondition. Every method is a suspend function, so
 * callers run them from a coroutine.
 */
package com.taltavel.androidnativeclient.inspection.repository

import com.taltavel.androidnativeclient.inspection.model.ConditionEntity
import com.taltavel.androidnativeclient.inspection.model.ItemEntity
import com.taltavel.androidnativeclient.user.usecase.UserManager

import javax.inject.Inject

import timber.log.Timber

class ItemRepositoryImpl @Inject constructor(
    private val itemDao: ItemDao,
    private val conditionDao: ConditionDao,
    private val userManager: UserManager
) : ItemRepository {

    override suspend fun saveLocally(items: List<ItemEntity>) {
        // Passes the list as an array to the DAO's insert, so the whole list goes in one call.
        itemDao.insertAll(items.toTypedArray())
    }

    override suspend fun saveLocally(item: ItemEntity) {
        itemDao.insert(item)
    }

    override suspend fun findAllItemsForAnInspection(inspectionId: Long): List<ItemEntity> {
        // Logs the inspection id at debug level before querying.
        Timber.d("inspection id $inspectionId")
        return itemDao.filterItemByInspection(inspectionId)
    }

    override suspend fun findById(itemId: String, inspectionId: Long) =
        itemDao.findById(itemId, inspectionId)

    override suspend fun findChildren(parentUuid: String, inspectionId: Long) =
        itemDao.findChildren(parentUuid, inspectionId)

    override suspend fun saveConditionsLocally(conditions: List<ConditionEntity>) {
        // Overwrites userId on each passed condition before the insert, which changes the caller's
        // own objects in place; an empty list skips the loop and reaches the DAO with no
        // arguments.
        conditions.forEach  { it.userId = userManager.getLoggedUser() }
        // The spread operator hands the array to the DAO as varargs.
        conditionDao.insertAll(*conditions.toTypedArray())
    }

    override suspend fun findConditionsForConditionalSectionItem(
        itemId: String,
        inspectionId: Long
    ) = conditionDao.findConditionsForConditionalSectionItem(itemId, inspectionId)
        .map { it.toCondition() }

    override suspend fun updateResponded(itemId: String, inspectionId: Long, responded: Boolean) {
        itemDao.updateResponded(itemId, inspectionId, responded)
    }

    override suspend fun updateRepeatCount(itemId: String, inspectionId: Long, count: Int) =
        itemDao.updateRepeatCount(itemId, inspectionId, count)

    /**
     * The DAO takes itemId before inspectionId, the reverse of this method's parameter order.
     */
    override suspend fun addNote(inspectionId: Long, itemId: String, note: String) =
        itemDao.addNote(itemId, inspectionId, note)

    override suspend fun delete(item: ItemEntity) {
        itemDao.delete(item)
    }
}
