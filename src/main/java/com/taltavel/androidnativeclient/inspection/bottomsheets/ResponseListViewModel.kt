/*
 * Keeps one item's response choices as dropdown entries and pushes a query-filtered subset of them
 * into the shared adapter. Call start before filter, because filter reads the list that start
 * builds. The listener must also be set from outside first. Each filter call reports whether the
 * result is empty and gives the adapter a callback that raises the dismiss flag.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.inspection.model.DropdownOptionAdapter
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.ResponseDropdownItem
import com.taltavel.androidnativeclient.inspection.model.ResponseSet
import javax.inject.Inject

class ResponseListViewModel @Inject constructor (val dropdownOptionAdapter: DropdownOptionAdapter) : ViewModel() {

    lateinit var onResponseDropdownChangedListener: OnResponseDropdownChangedListener
    private var responses = listOf<ResponseDropdownItem>()
    val dismissLiveData = MutableLiveData<Boolean>() // set to true when the adapter asks to dismiss the dialog
    val isSearchEmpty = MutableLiveData<Event<Boolean>>()
    var singleSelection = true

    fun start(responseSet: ResponseSet?, item: Item?) {
        // An entry starts out selected when the item's filled payload contains its uuid. A null
        // response set gives an empty list, and a null item leaves every entry unselected.
        responses = responseSet?.responses?.map {
            (ResponseDropdownItem(
                it.uuid,
                it.title,
                item?.filledResponse?.payload?.contains(it.uuid) ?: false
            ))
        } ?: listOf()
    }

    fun filter(query: String = "", item: Item?) {
        val filteredList = responses.filter {
            // A blank query keeps every entry. Otherwise the match is a case-insensitive substring
            // test, so "Ab" matches "Cable".
            val queryLike = if (query.trim().isEmpty()) true else it.title.lowercase().contains(query.lowercase())
            queryLike
        }

        isSearchEmpty.value = Event(filteredList.isEmpty())
        // This reads the lateinit listener, so it throws if the listener has not been set yet.
        dropdownOptionAdapter.setup(
            onResponseDropdownChangedListener,
            filteredList,
            singleSelection,
            item,
        ) { dismissLiveData.value = true }
    }
}
