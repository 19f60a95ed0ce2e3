/*
 * Loads checklist templates as plain cards in one page, filtered by the optional query text. Each
 * fetch is preceded by a half-second suspension.
 */
package com.taltavel.androidnativeclient.commonlist

import androidx.lifecycle.MutableLiveData

import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.home.repository.ChecklistRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CustomCardTemplatesListDataSource(
    private val checklistRepository: ChecklistRepository,
    coroutineScope: CoroutineScope,
    private val filter: CommonListDataSourceFactory.Filter?,
    showProgress: MutableLiveData<Boolean>,
    showProgressAfter: MutableLiveData<Boolean>,
    emptyList: MutableLiveData<Boolean>
) : CustomCardOnlineListDataSource(
    coroutineScope,
    showProgress,
    showProgressAfter,
    emptyList,
) {

    /**
     * Marks this source as single-page, so getCards never looks at its page argument and always
     * returns the full listing.
     */
    override val isSinglePage = true

    override suspend fun getCards(page: Long): List<CustomCardModel> {
        // Suspends the coroutine for 500 ms on every call before the repository is queried.
        delay(500L)

        // A missing filter or a null query falls back to an empty string.
        val query = filter?.query ?: ""

        return checklistRepository.getChecklistsTitleListing(query).map {
            it.toCustomCardModel().apply { cardType = CustomCardModel.CardType.NONE }
        }
    }
}
