package com.taltavel.androidnativeclient.mytodos

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.taltavel.androidnativeclient.commonlist.DateTimeSpanFormatter
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.todo.ObserveTodos
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class MyTodosViewModel @Inject constructor(
    val adapter: MyTodosListAdapter,
    private val observeTodos: ObserveTodos,
    private val dateTimeSpanFormatter: DateTimeSpanFormatter
) : ViewModel() {

    val todos: LiveData<List<CustomCardModel>>

    init {
        // The Flow is collected only while the LiveData has active observers.
        todos = observeTodos("")
                .map {
                    it.map {
                        it.toCustomCardModel().apply {
                            scheduleWithTime = dateTimeSpanFormatter.formatTimestampWithTimeAndStatus(deadline, 0)
                        }
                    }.sortedBy { it.deadline }
                }.asLiveData()

    }
}
