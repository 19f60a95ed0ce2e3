/*
 * Shows a bottom sheet for pausing an inspection, with one choice to keep the answers locally and
 * another to delete them. newInstance stores the inspection id in the fragment arguments. onAttach
 * creates the view model and reads the id back. onCreateView binds the layout to that view model,
 * which works only because onAttach has already initialised the lateinit field. onViewCreated then
 * sends the save button to navigateBackToHome and the delete button to deleteDraft with the stored
 * id.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.InspectionPauseConfirmationBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createInspectionPauseConfirmationViewModel

class InspectionPauseConfirmationBottomSheetFragment : BottomSheetDialogFragment() {

  /**
   * Holds the inspection id that the delete button sends, copied from the arguments in onAttach.
   */
  private var id: Long = 0L
  private lateinit var inspectionPauseConfirmationViewModel: InspectionPauseConfirmationViewModel

  companion object {
    private const val ARGS_ID = "ARGS_ID"

    /**
     * The only way shown to supply ARGS_ID. onAttach depends on arguments set this way.
     */
    fun newInstance(id: Long) =
      InspectionPauseConfirmationBottomSheetFragment().apply {
        arguments = bundleOf(ARGS_ID to id)
      }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    inspectionPauseConfirmationViewModel = createInspectionPauseConfirmationViewModel().also {
      // The !! throws when the fragment has no arguments Bundle. If a Bundle is present but lacks
      // the key, getLong returns 0L.
      id = arguments?.getLong(ARGS_ID)!!
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return DataBindingUtil.inflate<InspectionPauseConfirmationBottomSheetFragmentBinding>(inflater,
        R.layout.inspection_pause_confirmation_bottom_sheet_fragment, container, false).apply {
      // Makes the fragment the lifecycle owner so LiveData expressions in the layout stay updated
      // while the view is alive.
      lifecycleOwner = this@InspectionPauseConfirmationBottomSheetFragment
      viewModel = inspectionPauseConfirmationViewModel
    }
        .root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<MaterialButton>(R.id.saveLocallyButton).setOnClickListener {
      inspectionPauseConfirmationViewModel.navigateBackToHome()
    }

    requireView().findViewById<MaterialButton>(R.id.deleteAnswersButton).setOnClickListener {
      inspectionPauseConfirmationViewModel.deleteDraft(id)
    }
  }
}
