/*
 * Shows the inspection's site list in a bottom sheet that opens fully expanded, with its layout
 * bound to the shared inspection view model. Typing in the search box is debounced and passed to
 * the site adapter's filter. The adapter then reports whether nothing matched, and the sheet swaps
 * the list for a no-results message. When the view is torn down, the sheet detaches the adapter
 * and resets that callback to a no-op, because the view model outlives the view and would
 * otherwise keep calling into it.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.InspectionSelectSiteBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createInspectionViewModel
import com.taltavel.androidnativeclient.extensions.DebouncableEditText
import com.taltavel.androidnativeclient.inspection.InspectionViewModel

class SelectSiteInspectionBottomSheetFragment : BottomSheetDialogFragment() {

    // The inspection's view model, looked up on first use, so a sheet the system rebuilds finds it
    // too.
    private val inspectionViewModel: InspectionViewModel by lazy { createInspectionViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The state is set in the show listener because the sheet's container view is only found
        // once the dialog is showing. Without this the sheet would open at its default collapsed
        // height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // This is the Material container that holds the sheet content. The non-null assertion
            // throws if it is missing.
            val view = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(view)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: InspectionSelectSiteBottomSheetFragmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.inspection_select_site_bottom_sheet_fragment,
                container,
                false,
            )
        // Setting a lifecycle owner lets LiveData used in the layout update the bound views.
        binding.lifecycleOwner = this
        binding.viewModel = inspectionViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<DebouncableEditText>(R.id.searchInputText)
            .setOnDebounceTextWatcher(300L) {
                inspectionViewModel.siteAdapter.filter.filter(it)
            }
        inspectionViewModel.siteAdapter.onNoSearchResultListener = {
            requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView).visibility =
                if (!it) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.noResultsMessage).visibility =
                if (!it) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Detaching clears the recycler view's reference to the adapter, which the view model
        // keeps beyond this view.
        requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)?.run { adapter = null }
        // The no-op replaces a callback that would call requireView after the view is gone.
        inspectionViewModel.siteAdapter.onNoSearchResultListener = {}
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = SelectSiteInspectionBottomSheetFragment()
    }
}
