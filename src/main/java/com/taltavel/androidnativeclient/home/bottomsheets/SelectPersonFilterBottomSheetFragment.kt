/*
 * Presents a full-height bottom sheet where the user searches and checks people through the person
 * adapter held by the home filter view model. The layout is data-bound to that view model, and the
 * search box feeds the adapter's filter. The adapter's empty-result callback switches between the
 * list and a no-results message. Because the adapter outlives this view, onDestroyView detaches it
 * and swaps the callback for a no-op.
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
import com.taltavel.androidnativeclient.databinding.SelectPersonFilterBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createHomeFilterViewModel
import com.taltavel.androidnativeclient.extensions.DebouncableEditText

class SelectPersonFilterBottomSheetFragment : BottomSheetDialogFragment() {

    // Home's filter view model, looked up on first use, so a sheet the system rebuilds finds it too.
    private val homeFilterViewModel: HomeFilterViewModel by lazy { createHomeFilterViewModel() }

    companion object {
        fun newInstance() = SelectPersonFilterBottomSheetFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Expands the sheet once it is shown, so it opens at full height instead of partly
            // collapsed.
            setOnShowListener { dialog ->
                val bottomSheet =
                    (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
                val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SelectPersonFilterBottomSheetFragmentBinding>(
            inflater,
            R.layout.select_person_filter_bottom_sheet_fragment,
            container,
            false
        )

        binding.lifecycleOwner = this
        binding.viewModel = homeFilterViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialButton>(R.id.doneButton).setOnClickListener {
            dismiss()
        }

        // Each debounced text change runs the adapter's filter, whose result arrives in
        // publishResults and then in the callback set below.
        requireView().findViewById<DebouncableEditText>(R.id.searchInputText).setOnDebounceTextWatcher(300) {
            homeFilterViewModel.personAdapter.filter.filter(it)
        }

        // Shows exactly one of the message and the list, depending on whether the last search
        // found anyone.
        homeFilterViewModel.personAdapter.onNoSearchResultListener = { hasNoResults ->
            requireView().findViewById<TextView>(R.id.noResultsMessage).apply {
                visibility = if (hasNoResults) View.VISIBLE else View.GONE
            }

            requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView).apply {
                visibility = if (hasNoResults) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter, which lives on in the view model, stops it from keeping this
        // destroyed view's RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)?.adapter = null
        // Replacing the callback keeps a later search result from calling requireView on a
        // fragment with no view, which would throw.
        homeFilterViewModel.personAdapter.onNoSearchResultListener = { _ -> }
        super.onDestroyView()
    }
}
