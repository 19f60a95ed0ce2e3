package com.taltavel.androidnativeclient.commonlist

import androidx.lifecycle.MutableLiveData
import com.taltavel.androidnativeclient.action.model.TodoOnlineListingApiWrapper
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import kotlinx.coroutines.CoroutineScope

abstract class CustomCardTodosOnlineListDataSource(
    coroutineScope: CoroutineScope,
    showProgress: MutableLiveData<Boolean>,
    showProgressAfter: MutableLiveData<Boolean>,
    emptyList: MutableLiveData<Boolean>,
    private val dateFormatter: DateTimeSpanFormatter
) : CustomCardOnlineListDataSource(coroutineScope, showProgress, showProgressAfter, emptyList) {

    abstract suspend fun getTodos(
        page: Long,
    ): TodoOnlineListingApiWrapper

    override suspend fun getCards(page: Long): List<CustomCardModel> {
        val resultList = getTodos(page).data.map { todoOnlineListing ->
            todoOnlineListing.toCustomCardModel().apply {
                cardType = CustomCardModel.CardType.NONE
                // A null deadline gives an empty schedule string, because the formatter returns ""
                // for null.
                scheduleWithTime = dateFormatter.formatTimestampWithTime(deadline)
            }
        }
        return resultList
    }
}
