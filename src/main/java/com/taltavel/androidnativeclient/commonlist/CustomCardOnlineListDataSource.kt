package com.taltavel.androidnativeclient.commonlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Base for card lists paged by a 1-based page number used as the key; subclasses supply each page
 * through getCards.
 */
abstract class CustomCardOnlineListDataSource constructor(
    private val coroutineScope: CoroutineScope,
    private val showProgress: MutableLiveData<Boolean>,
    private val showProgressAfter: MutableLiveData<Boolean>,
    private val emptyList: MutableLiveData<Boolean>
) : PageKeyedDataSource<Long, CustomCardModel>() {

    /**
     * Last page requested by loadAfter or loadBefore; starts at 1 to match the page that
     * loadInitial fetches.
     */
    private var currentPage = 1L

    /**
     * Loads the first page of cards.
     *
     * @param params Parameters for initial load.
     * @param callback Callback that receives the first page and the key of the next one.
     */
    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, CustomCardModel>
    ) {
        showProgress.postValue(true)
        coroutineScope.launch {
            try {
                val firstPageContent = getCards(1L)
                // Only ever set to true here, and only when page 1 has no items.
                if (firstPageContent.isEmpty()) emptyList.value = true
                // Previous key is null, so no pages before page 1 are requested; a null next key
                // stops paging.
                callback.onResult(firstPageContent, null, if (isSinglePage) null else 2)
            } catch (e: Exception) {
                Timber.e(e)
                callback.onResult(emptyList(), null, null)
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Read only in loadInitial: when true, page 1 is the last page.
     */
    open val isSinglePage = false

    /**
     * Loads the next page of cards.
     *
     * On failure the error is logged and an empty page without a next key is delivered.
     *
     * @param params Parameters for the load.
     * @param callback Callback that receives the loaded page and the key of the next one.
     */
    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, CustomCardModel>
    ) {
        showProgressAfter.postValue(true)
        // Advanced before the request, e.g. the first call after the initial load fetches page 2
        // and passes 3 as the next key.
        currentPage++
        coroutineScope.launch {
            try {
                val secondaryPageContent = getCards(currentPage)
                callback.onResult(secondaryPageContent, currentPage + 1)
            } catch (e: Exception) {
                Timber.e(e)
                callback.onResult(emptyList(), null)
            } finally {
                showProgressAfter.postValue(false)
            }
        }
    }

    /**
     * Exceptions thrown here are caught and logged by the load methods.
     */
    abstract suspend fun getCards(page: Long): List<CustomCardModel>

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, CustomCardModel>
    ) {
        showProgressAfter.postValue(true)
        // Mirrors loadAfter: steps back one page and passes the page below as the previous key.
        currentPage--
        coroutineScope.launch {
            try {
                val secondaryPageContent = getCards(currentPage)
                callback.onResult(secondaryPageContent, currentPage - 1)
            } catch (e: Exception) {
                Timber.e(e)
                callback.onResult(emptyList(), null)
            } finally {
                showProgressAfter.postValue(false)
            }
        }
    }
}
