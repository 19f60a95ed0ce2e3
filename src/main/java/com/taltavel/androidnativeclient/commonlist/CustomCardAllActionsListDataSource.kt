package com.taltavel.androidnativeclient.commonlist

import androidx.lifecycle.MutableLiveData
import com.taltavel.androidnativeclient.action.model.TodoOnlineListingApiWrapper
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel.CardType
import com.taltavel.androidnativeclient.todo.TodoRepository
import kotlinx.coroutines.CoroutineScope

class CustomCardAllActionsListDataSource(
    private val todoRepository: TodoRepository,
    coroutineScope: CoroutineScope,
    private val filter: CommonListDataSourceFactory.Filter?,
    showProgress: MutableLiveData<Boolean>,
    showProgressAfter: MutableLiveData<Boolean>,
    emptyList: MutableLiveData<Boolean>,
    private val dateFormatter: DateTimeSpanFormatter
  ) : CustomCardTodosOnlineListDataSource(
  coroutineScope, showProgress, showProgressAfter, emptyList, dateFormatter
) {

  override suspend fun getTodos(page: Long): TodoOnlineListingApiWrapper {
    return todoRepository.requestAllActionsTodos(page, filter)
  }

  /**
   * Each card is forced to show its badge with CardType.NONE, and its schedule text combines the
   * deadline with the status through the formatter.
   */
  override suspend fun getCards(page: Long): List<CustomCardModel> {
    return getTodos(page).data.map {
      it.toCustomCardModel().apply {
        showBadge = true
        cardType = CardType.NONE
        scheduleWithTime = dateFormatter.formatTimestampWithTimeAndStatus(deadline, status)
      }
    }
  }
}
