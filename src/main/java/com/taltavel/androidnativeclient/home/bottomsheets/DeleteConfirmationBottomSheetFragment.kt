package com.taltavel.androidnativeclient.home.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.DeleteConfirmationBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createDeleteConfirmationViewModel

/** Modal bottom sheet for handling deleting a draft, todo or filled template */
class DeleteConfirmationBottomSheetFragment : BottomSheetDialogFragment() {
  /**
   * The three action codes are what callers pass as newInstance's action; the view code checks
   * them by value.
   */
  companion object {
    const val ACTION_DELETE_TODO = 1
    const val ACTION_DELETE_DRAFT = 2
    const val ACTION_DELETE_TEMPLATE = 3

    private const val ARGS_ID = "ARGS_ID"
    private const val ARGS_ACTION = "ARGS_ACTION"

    /** This function is how we initialize this fragment. For safety, arguments are mandatory. */
    fun newInstance(id: Long, action: Int): DeleteConfirmationBottomSheetFragment {
      return DeleteConfirmationBottomSheetFragment().apply {
        arguments = Bundle().apply {
          putLong(ARGS_ID, id)
          putInt(ARGS_ACTION, action)
        }
      }
    }
  }
  private lateinit var deleteConfirmationViewModel: DeleteConfirmationViewModel
  private var id: Long = 0
  private var action = 0

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // reset sets draftDeleted to false before the view observes it, so a true left in the returned
    // view model cannot dismiss the new sheet at once.
    deleteConfirmationViewModel =
      createDeleteConfirmationViewModel().apply { reset() }

    // requireArguments throws if no bundle was set, and getLong returns 0 when ARGS_ID is absent.
    id = requireArguments().getLong(ARGS_ID)
    action = requireArguments().getInt(ARGS_ACTION)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding: DeleteConfirmationBottomSheetFragmentBinding =
      DataBindingUtil.inflate(
        inflater, R.layout.delete_confirmation_bottom_sheet_fragment,
        container, false)

    binding.run {
      // A lifecycle owner lets LiveData bound in the layout update the views.
      lifecycleOwner = this@DeleteConfirmationBottomSheetFragment
      viewModel = deleteConfirmationViewModel
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<TextView>(R.id.message).apply {
      when (action) {
        ACTION_DELETE_TODO -> setText(R.string.confirm_delete_this_todo)
        ACTION_DELETE_DRAFT -> setText(R.string.confirm_delete_this_draft)
        else -> setText(R.string.confirm_delete_this_template)
      }
    }

    requireView().findViewById<MaterialButton>(R.id.confirmDeletionButton).setOnClickListener {
      when (action) {
        // Only the draft action does work here, so confirm does nothing for the other codes. The
        // id is read from the arguments again, and it is null only when there is no bundle, which
        // undoDraft then ignores.
        ACTION_DELETE_DRAFT ->
          deleteConfirmationViewModel.undoDraft(arguments?.getLong(ARGS_ID))
      }
    }

    requireView().findViewById<MaterialButton>(R.id.cancelButton).setOnClickListener {
      dismiss()
    }

    // Observing with viewLifecycleOwner drops the observer when the view is destroyed; the false
    // set by reset does not dismiss.
    deleteConfirmationViewModel.draftDeleted.observe(viewLifecycleOwner) {
      if (it) {
        dismiss()
      }
    }
  }
}
