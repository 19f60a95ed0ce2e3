/*
 * Provides the shared behaviour of inspection screens by handling question-row callbacks from
 * QuestionAdapter and dropdown results from the response bottom sheet. Most callbacks turn an Item
 * into navigation arguments and open a camera, annotation, explanation, action form, barcode or
 * image destination. Dropdown results are saved through an InspectionViewModel created lazily on
 * first use. A camera request without permission first asks for CAMERA and remembers the question,
 * and onRequestPermissionsResult retries the same click once permission is granted.
 */
package com.taltavel.androidnativeclient.inspection

import android.Manifest
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.action.AutomaticActionDetailBottomSheetFragmentDirections
import com.taltavel.androidnativeclient.di.createInspectionViewModel
import com.taltavel.androidnativeclient.inspection.bottomsheets.AddExplanationBottomSheetFragmentDirections
import com.taltavel.androidnativeclient.inspection.bottomsheets.OnResponseDropdownChangedListener
import com.taltavel.androidnativeclient.inspection.bottomsheets.ResponseListBottomSheetDialogFragment
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.QuestionAdapter
import com.taltavel.androidnativeclient.inspection.model.ResponseDropdownItem
import com.taltavel.androidnativeclient.inspection.model.ResponseSet
import com.taltavel.androidnativeclient.navigateSafe
import com.taltavel.androidnativeclient.photopicker.CameraFragment

abstract class BaseInspectionFragment :
  LumiformAnalyticsBaseFragment(),
  QuestionAdapter.QuestionActionListener,
  OnResponseDropdownChangedListener {

  /**
   * Set only when the camera permission has to be requested, so the question can be resumed after
   * the permission result arrives.
   */
  private var questionToPhotoPicker: Item?= null
  protected val inspectionViewModel: InspectionViewModel by lazy { createInspectionViewModel() }
  override fun onCreateActionClicked(question: Item, site: Long?) {
    lumiformAnalytics.sendPageVisitEvent(
      PAGE_NAME_FOR_ANALYTICS,
      "Edit issue"
    )
    // Missing values fall back to zero, so a question with no action, inspectionId or site still
    // produces a valid action form request.
    findNavController().navigate(MainNavDirections.actionGlobalToActionFormBottomSheet(
      questionUuid = question.uuid,
      actionId = question.action?.id ?: 0,
      inspectionId = question.inspectionId ?: 0,
      site = site ?: 0
    ))
  }

  override fun onShowAutomaticActionDetailClicked(question: Item?) {
    lumiformAnalytics.sendPageVisitEvent(
      PAGE_NAME_FOR_ANALYTICS,
      "Automatic action bottom drawer"
    )
    // A null question sends the analytics event but does not navigate.
    question?.let{
      findNavController().navigate(AutomaticActionDetailBottomSheetFragmentDirections.actionGlobalToAutomaticActionDetails(
        it.params,
      ))
    }
  }

  override fun onQuestionPhotoPickerClicked(question: Item) {
    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      // Request the CAMERA permission
      questionToPhotoPicker = question
      requestPermissions(
        arrayOf(Manifest.permission.CAMERA),  // Request the CAMERA permission
        1001
      )
    } else {
      // A missing params object or missing flag counts as allowed. For example, null params gives
      // null != false, which is true, and only an explicit false turns drawing or multiple
      // selection off.
      val allowDrawing = question.params?.allowDrawing != false
      val allowMultiple = question.params?.allowMultiple != false
      val imageAttachedToId = question.uuid
      val ownerType = if (question.isListQuestion()) CameraFragment.OwnerType.QUESTION_LIST else CameraFragment.OwnerType.QUESTION_PHOTO
      // question.inspectionId must be non-null here, because !! throws NullPointerException
      // otherwise.
      val action = InspectionFragmentDirections.actionInspectionFragmentToCameraFragment(imageAttachedToId,
        ownerType, question.inspectionId!!, allowDrawing, allowMultiple)
      findNavController().navigateSafe(action)
    }
  }

  override fun onAnnotateImageClicked(question: Item) {
    val imageToAnnotateId = question.uuid
    val action = InspectionFragmentDirections.actionInspectionFragmentToAnnotateImageFragment(
      imageToAnnotateId,
      question.inspectionId!!
    )
    findNavController().navigateSafe(action)
  }

  override fun onAddExplanationClicked(question: Item) {
    val action = AddExplanationBottomSheetFragmentDirections.actionGlobalToAddExplanationDialog(question.uuid, question.notes)
    findNavController().navigateSafe(action)
  }

  override fun onDropdownChooserClicked(question: Item, responseSet: ResponseSet) {
    // The selection flag is true only when params exists and isMultipleSelection is explicitly
    // false. The tag includes the uuid, so each question gets its own tag in childFragmentManager.
    ResponseListBottomSheetDialogFragment.newInstance(this, question.params?.isMultipleSelection == false, responseSet, question).show(childFragmentManager, "response_list_${question.uuid}")
  }

  /**
   * The cast requires the parent fragment to be an InspectionFragment, and a ClassCastException is
   * thrown otherwise.
   */
  override fun onShowOutlineClicked() {
    (requireParentFragment() as InspectionFragment).onShowOutlineClicked()
  }

  override fun onResponseDropdownChangedListener(
    result: List<ResponseDropdownItem>,
    itemBeingSaved: Item,
  ) {
    inspectionViewModel.saveDropdownResponse(result, itemBeingSaved)
  }

  companion object{
    const val PAGE_NAME_FOR_ANALYTICS = "InForm"
  }


  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    // Only request code 1001, the one used in onQuestionPhotoPickerClicked, is handled, and only
    // the first grant result is checked. On denial nothing happens and questionToPhotoPicker stays
    // set. The retry checks the permission again before it navigates.
    if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      // If the permission is granted, retry launching the Fragment
      questionToPhotoPicker?.let {onQuestionPhotoPickerClicked(it) }
    }
  }

  override fun onBarcodeButtonClicked(question: Item) {
    // The question is stored on the view model before navigating, so the value is already set when
    // the barcode destination opens.
    inspectionViewModel.barcodeQuestionReading = question
    findNavController().navigateSafe(InspectionFragmentDirections.actionInspectionToBarcodeFragment())
  }

  override fun onQueryImageClicked(question: Item) {
    // The fileName parameter is a non-null String, so a null imageInsideQueryId is replaced before
    // the action is built.
    findNavController().navigateSafe(MainNavDirections.actionGlobalFullScreenImageFragment(
      question.imageInsideQueryId ?: "",
      ""))
  }
}
