/*
 * Shows details of a started draft with resume and delete actions. onAttach reads the id argument
 * and starts InspectionStartedViewModel with it before the layout binds that view model. Resume is
 * wired only once the view model's inspection LiveData emits, and it navigates to the inspection
 * screen in edit-from-draft mode with that inspection's id. Delete closes this sheet and asks
 * MainActivity to open the delete sheet for the same id.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainActivity
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.DraftDetailsBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createInspectionStartedViewModel
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.navigateSafe

class DraftDetailsBottomSheetFragment : BottomSheetDialogFragment() {

  companion object {
    private const val ARGS_ID = "ARGS_ID"

    fun newInstance(id: Long): DraftDetailsBottomSheetFragment {
      return DraftDetailsBottomSheetFragment().apply {
        arguments = Bundle().apply {
          putLong(ARGS_ID, id)
        }
      }
    }
  }

  private var id: Long = 0
  private lateinit var inspectionStartedViewModel: InspectionStartedViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)

    inspectionStartedViewModel = createInspectionStartedViewModel()
    // The `!!` throws when no arguments bundle exists, and a missing key yields 0.
    id = arguments?.getLong(ARGS_ID)!!
    inspectionStartedViewModel.start(id)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    val binding: DraftDetailsBottomSheetFragmentBinding = DataBindingUtil.inflate(
      inflater, R.layout.draft_details_bottom_sheet_fragment, container, false)

    binding.run {
      lifecycleOwner = this@DraftDetailsBottomSheetFragment
      viewModel = inspectionStartedViewModel
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Until the first emission the resume button has no listener, and each emission replaces it
    // with one holding the latest inspection.
    inspectionStartedViewModel.inspection.observe(viewLifecycleOwner) { inspection ->
      // The resume action uses the id of the inspection loaded by the view model
      requireView().findViewById<MaterialButton>(R.id.resumeButton).setOnClickListener {
        // The sheet is dismissed before navigation runs.
        dismiss()
        val direction =
          DraftDetailsBottomSheetFragmentDirections.actionStartedMoreDialogInspectionFragment(
            id = inspection.id,
            action = InspectionAction.EDIT_FROM_DRAFT,
            callerSource =
            LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.HOME_STARTED
          )
        findNavController().navigateSafe(direction)
      }
    }

    requireView().findViewById<MaterialButton>(R.id.deleteButton).setOnClickListener {
      // This needs MainActivity as the host, since the cast throws otherwise; it passes the
      // argument id rather than the loaded inspection's id.
      dismiss()
      (activity as MainActivity).showDeleteDraftBottomSheet(id)
    }
  }
}
