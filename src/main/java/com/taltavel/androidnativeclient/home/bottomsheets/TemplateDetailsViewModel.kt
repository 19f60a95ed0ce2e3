/*
 * Loads one checklist and deletes templates for the template details sheet, and exposes the
 * results as LiveData for the view to observe. The checklist stays empty until start is called
 * with an id. Both use cases run in viewModelScope, so their work is cancelled when the ViewModel
 * is cleared.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.home.usecases.DeleteTemplate
import com.taltavel.androidnativeclient.home.usecases.FetchSubscriptionInformation
import com.taltavel.androidnativeclient.home.usecases.GetChecklist
import com.taltavel.androidnativeclient.model.ChecklistEntity
import com.taltavel.androidnativeclient.user.PermissionManager
import javax.inject.Inject
import timber.log.Timber

class TemplateDetailsViewModel @Inject constructor(
  private val getChecklist: GetChecklist,
  private val deleteTemplate: DeleteTemplate,
  val fetchSubscriptionInformation: FetchSubscriptionInformation,
  permissionManager: PermissionManager
) : ViewModel() {

  /**
   * Only start's success callback writes to this. On error the checklist keeps its earlier value.
   */
  private val _checklist = MutableLiveData<ChecklistEntity>()
  val checklist: LiveData<ChecklistEntity> = _checklist
  /**
   * Each deletion result is wrapped in an Event: true on success, false on error.
   */
  val templateDeleteSignal = MutableLiveData<Event<Boolean>>()
  /**
   * The permission flow is collected only while this LiveData has active observers.
   */
  val canSelectTemplate: LiveData<Boolean> = permissionManager.canSelectTemplate.asLiveData()

  fun start(id: Long) {
    getChecklist(
        viewModelScope, GetChecklist.Params(id),
        onSuccess = {
          Timber.d("start success")
          _checklist.value = it
        },
        onError = { Timber.e(it) }
    )
  }

  fun deleteTemplate(checklistId: Long) {
    // This four-argument call goes to the injected use case's invoke and not back into this
    // one-argument method.
    deleteTemplate(viewModelScope, DeleteTemplate.Params(checklistId), onSuccess = {
      templateDeleteSignal.value = Event(true)
    }, onError = {
      Timber.e(it)
      templateDeleteSignal.value = Event(false)
    })
  }
}
