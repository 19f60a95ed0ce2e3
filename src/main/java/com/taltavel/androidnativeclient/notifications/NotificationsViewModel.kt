/*
 * Holds the notifications list adapter and a counter exposed as read-only LiveData.
 * fetchNotificationsList builds a fixed list of four cards in code and hands it to the adapter,
 * without using any repository or network call.
 */
package com.taltavel.androidnativeclient.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.notifications.model.NotificationsListAdapter

import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    val adapter: NotificationsListAdapter
) : ViewModel() {
    /**
     * This is the mutable backing field, and only this class can write it, while observers see
     * counter.
     */
    private val _counter = MutableLiveData<Int>()
    val counter: LiveData<Int> get() = _counter

    init {
        // The value is set at construction, so the first observer receives 3 immediately.
        _counter.value = 3
    }

    fun fetchNotificationsList() {
        val list = listOf(
            CustomCardModel(title = "New inspection available", site = "2 minutes ago", showBadge = true),
            CustomCardModel(title = "New inspections available", site = "2 minutes ago", showBadge = true),
            CustomCardModel(title = "Inspection of colleague overdue", site = "2 minutes ago"),
            CustomCardModel(title = "New inspections available", site = "2 minutes ago")
        )
        // The adapter receives all four cards, and only the first two have showBadge set.
        adapter.setup(list)
    }
}
