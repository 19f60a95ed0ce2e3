package com.taltavel.androidnativeclient.commonlist

import androidx.lifecycle.MutableLiveData
import com.taltavel.androidnativeclient.action.model.TodoOnlineListingApiWrapper
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel.CardType
import com.taltavel.androidnativeclient.todo.TodoRepository
import kotlinx.coroutines.CoroutineScope

class CustomCardDoneInspectionsListDataSource(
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
    return todoRepository.requestDoneFromRemote(page, filter)
  }

  /**
   * Unlike the all-actions source, this leaves showBadge as toCustomCardModel set it; only the
   * card type and the deadline-and-status schedule text are overwritten.
   */
  override suspend fun getCards(page: Long): List<CustomCardModel> {
    return getTodos(page).data.map {
      it.toCustomCardModel().apply {
        cardType = CardType.NONE
        scheduleWithTime = dateFormatter.formatTimestampWithTimeAndStatus(deadline, status)
      }
    }
  }
}
