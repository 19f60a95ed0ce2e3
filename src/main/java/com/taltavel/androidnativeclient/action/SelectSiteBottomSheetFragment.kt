/*
 * Shows a fully expanded bottom sheet for choosing a site. The layout is data-bound to the shared
 * ActionFormViewModel, and text typed into the search field filters that view model's siteAdapter.
 * When the view is destroyed, the list is detached from the adapter.
 */
package com.taltavel.androidnativeclient.action

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ActionSelectSiteBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createActionFormViewModel
import com.taltavel.androidnativeclient.extensions.DebouncableEditText
import androidx.recyclerview.widget.RecyclerView

/**
 * Works on the action form's ActionFormViewModel instance, so site search results land in the same
 * form state.
 */
class SelectSiteBottomSheetFragment : BottomSheetDialogFragment() {
  // Looked up on first use, so a sheet the system rebuilds finds the same instance.
  private val actionFormViewModel: ActionFormViewModel by lazy { createActionFormViewModel() }

  companion object {
    /**
     * Returns a plain instance that takes no arguments.
     */
    fun newInstance(): SelectSiteBottomSheetFragment = SelectSiteBottomSheetFragment()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in onCreate so the style applies when onCreateDialog builds the dialog.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog: BottomSheetDialog =
        super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.let {
      // Forces STATE_EXPANDED once the dialog is shown, so the search field and list open at full
      // height. The !! throws if the container id is missing.
      it.setOnShowListener { di ->
        val bottomSheetDialog = di as BottomSheetDialog
        val parentLayout =
            bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from(parentLayout!!)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = DataBindingUtil.inflate<ActionSelectSiteBottomSheetFragmentBinding>(
      inflater, R.layout.action_select_site_bottom_sheet_fragment, container, false
    )
    // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
    // refresh the views.
    binding.lifecycleOwner = this
    binding.viewModel = actionFormViewModel
    return binding.root
  }

  override fun onDestroyView() {
    // Runs before super while the view still exists, so requireView succeeds. It stops the
    // RecyclerView from holding the adapter, which belongs to the view model and outlives this
    // view.
    requireView().findViewById<RecyclerView?>(R.id.optionsRecyclerView)?.adapter = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each callback, set up with a 300 ms argument, passes the query to the adapter's Filter.
    // Android's Filter.filter does its filtering off the main thread and then publishes the
    // results.
    requireView().findViewById<DebouncableEditText>(R.id.searchInputText).setOnDebounceTextWatcher(300L) {
      actionFormViewModel.siteAdapter.filter.filter(it)
    }
  }
}
