/*
 * A bottom sheet for picking sites in the home filter: it binds the view model to its layout,
 * opens fully expanded, and routes its buttons and search box to the view model and its site
 * adapter. Done dismisses the sheet, Clear calls clearSiteSelection, and debounced search text
 * goes to the adapter's Filter. Each time the view is created, the adapter is reset to the full
 * list and given a listener that swaps the list for a no-results message. When the view is
 * destroyed, that listener becomes a no-op, so the adapter, which the view model keeps, no longer
 * reaches this sheet's views.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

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
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.SelectSiteFilterBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createHomeFilterViewModel
import com.taltavel.androidnativeclient.extensions.DebouncableEditText

class SelectSiteFilterBottomSheetFragment : BottomSheetDialogFragment() {

    // Home's filter view model, looked up on first use, so a sheet the system rebuilds finds it too.
    private val homeFilterViewModel: HomeFilterViewModel by lazy { createHomeFilterViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is built, so it belongs in
        // onCreate rather than onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded as soon as it is shown.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            // The force unwrap throws if the dialog's content has no design_bottom_sheet view.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from<View>(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<SelectSiteFilterBottomSheetFragmentBinding>(
            inflater, R.layout.select_site_filter_bottom_sheet_fragment, container, false
        )
        // Setting a lifecycle owner lets observable values bound in the layout refresh while this
        // fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = homeFilterViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialButton>(R.id.txtDone)
            .setOnClickListener {
                dismiss()
            }
        requireView().findViewById<MaterialButton>(R.id.txtClear)
            .setOnClickListener {
                homeFilterViewModel.clearSiteSelection()
            }
        // The adapter's filter matches site titles case-insensitively, and its results come back
        // through publishResults, which fires onNoSearchResultListener.
        requireView().findViewById<DebouncableEditText>(R.id.searchInputText)
            .setOnDebounceTextWatcher(300) {
                homeFilterViewModel.siteAdapter.filter.filter(it)
            }
        // Showing the full list again means a search from an earlier opening of the sheet is not
        // still applied to the new view.
        homeFilterViewModel.siteAdapter.reset()
        // This replaces the listener given to the adapter's setup, so the results message toggles
        // views in this sheet.
        homeFilterViewModel.siteAdapter.onNoSearchResultListener = {
            requireView().findViewById<TextView>(R.id.noResultsMessage).visibility = if (it) View.VISIBLE else View.GONE
            requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView).visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, while requireView still returns the view, and
        // clearing the adapter drops the RecyclerView's link to it.
        requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)?.adapter = null
        homeFilterViewModel.siteAdapter.onNoSearchResultListener = {}
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): SelectSiteFilterBottomSheetFragment {
            return SelectSiteFilterBottomSheetFragment()
        }
    }
}
