/*
 * Drives a paged, filterable template picker by fetching template pages with the current search
 * text, category slug and page number, and feeding them to the templates adapter, while categories
 * are loaded once at construction into the categories adapter. Scrolling asks for the next page
 * through the adapter's paginate callback, and a new search or category resets to page 1 and
 * replaces the list. The LiveData events report progress, an empty first page and the picked
 * category title.
 */
package com.taltavel.androidnativeclient.createTemplate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.createTemplate.model.CategoryModel
import com.taltavel.androidnativeclient.createTemplate.model.TemplateListModel
import com.taltavel.androidnativeclient.createTemplate.usecase.GetCategories
import com.taltavel.androidnativeclient.createTemplate.usecase.GetTemplatePage
import com.taltavel.androidnativeclient.domain.BaseUseCase

import javax.inject.Inject

import timber.log.Timber

class SelectTemplateViewModel @Inject constructor(
    private val getTemplatePage: GetTemplatePage,
    getCategories: GetCategories,
    val templatesAdapter: SelectTemplateAdapter,
    val categoriesAdapter: CategoriesAdapter
) : ViewModel() {

    /**
     * Set when a scroll-triggered page request starts and cleared by either callback, so repeated
     * scroll callbacks don't stack page requests.
     */
    private var fetchingTemplates = false
    /**
     * Set when a page comes back empty and cleared whenever a page-1 load starts, so a filter
     * change re-enables paging.
     */
    private var isItTheEndOfTemplatesPages = false
    val signalCategoryPicked = MutableLiveData<Event<String>>()
    val signalEmptyResult = MutableLiveData<Event<Boolean>>()
    private var searchFilter = ""
    private var categoryFilter = ""
    private var currentPage = 1
    /**
     * List handed to the adapter, which is replaced on page 1 and appended to on later pages.
     */
    private var templatesList = mutableListOf<TemplateListModel>()
    val toggleProgressEvent = MutableLiveData<Event<Boolean>>()

    init {
        // Example: on page 1 a scroll callback moves to page 2 and fetches it, and further
        // callbacks are ignored until that result or error arrives.
        templatesAdapter.paginateCallback = {
            if (!fetchingTemplates && !isItTheEndOfTemplatesPages) {
                fetchingTemplates = true
                currentPage += 1
                filterTemplates(currentPage)
            }
        }
        filterTemplates(currentPage)
        getCategories.invoke(viewModelScope, BaseUseCase.None(), {
            categoriesAdapter.setList(it)
        }, { Timber.e(it) })
    }

    fun filterBySearch(newSearchFilter: String) {
        searchFilter = newSearchFilter
        currentPage = 1
        filterTemplates(currentPage)
    }

    fun filterByCategory(categoryModel: CategoryModel) {
        // Picking the already selected category again clears the filter and posts an empty title.
        if (categoryFilter != categoryModel.slug) {
            signalCategoryPicked.postValue(Event(categoryModel.title))
            categoryFilter = categoryModel.slug
        } else {
            signalCategoryPicked.postValue(Event(""))
            categoryFilter = ""
        }
        currentPage = 1
        filterTemplates(currentPage)
    }

    private fun filterTemplates(page: Int) {
        if (currentPage == 1) {
            isItTheEndOfTemplatesPages = false
            toggleProgressEvent.value = Event(true)
        }
        // These hold the filters as sent with this request, so the callback can compare them with
        // whatever is current when the result arrives.
        val requestSearch = searchFilter
        val requestCategory = categoryFilter
        getTemplatePage.invoke(
            viewModelScope,
            GetTemplatePage.Params(searchFilter, categoryFilter, page),
            {
                fetchingTemplates = false
                // A result for an older page or filter no longer matches the list and is dropped.
                if (page != currentPage || requestSearch != searchFilter ||
                    requestCategory != categoryFilter
                ) {
                    return@invoke
                }
                if (it.isEmpty()) {
                    isItTheEndOfTemplatesPages = true
                }
                templatesAdapter.apply {
                    if (currentPage == 1) {
                        // A first page replaces the list, so items from an older filter disappear.
                        templatesList = it.toMutableList()
                        submitList(templatesList)
                        signalEmptyResult.value = Event(it.isEmpty())
                    } else {
                        templatesList.addAll(it)
                        // Example: with 20 items, appending 10 makes 30, so the inserted range
                        // starts at 20 and spans 10 items.
                        notifyItemRangeInserted(templatesList.size - it.size, it.size)
                    }
                    if (currentPage == 1) {
                        toggleProgressEvent.value = Event(false)
                    }
                }
            },
            {
                fetchingTemplates = false
                Timber.e(it)
            }
        )
    }

}
