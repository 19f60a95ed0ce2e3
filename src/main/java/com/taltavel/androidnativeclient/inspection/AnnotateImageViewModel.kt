/*
 * Deletes a question's image annotation through the injected DeleteAnnotation use case in
 * viewModelScope. When that succeeds, it reports to observers by setting annotationDeleted to
 * true. Only the success callback changes any state.
 */
package com.taltavel.androidnativeclient.inspection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltavel.androidnativeclient.inspection.usecases.DeleteAnnotation

import java.io.File

import javax.inject.Inject

class AnnotateImageViewModel @Inject constructor(
  private val deleteAnnotation: DeleteAnnotation
) : ViewModel() {

  /**
   * The shown code only ever writes true here, and there is no value until the first successful
   * delete.
   */
  private val _annotationDeleted = MutableLiveData<Boolean>()
  val annotationDeleted: LiveData<Boolean> get() = _annotationDeleted

  fun deleteAnnotation(questionUuid: String, inspectionId: Long, outputDirectory: File) {
    // This four-argument call goes to the injected use case, not recursively to this method.
    deleteAnnotation(
      viewModelScope,
      DeleteAnnotation.Params(questionUuid, inspectionId, outputDirectory),
      { _annotationDeleted.value = true },
      { }
    )
  }
}
