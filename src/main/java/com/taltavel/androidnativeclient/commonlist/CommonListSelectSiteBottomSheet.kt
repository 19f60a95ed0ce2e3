/*
 * Shows a bottom sheet where the user picks sites to filter a common list, opened fully expanded.
 * Sites come from this sheet's own view model, and each one is pre-marked selected when the list
 * view model's current site filter holds its id. A SiteAdapter renders them and passes the changed
 * selection straight to filterSite. The search box filters that adapter, Clear unchecks every
 * site, and Done only closes the sheet. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.taltavel.androidnativeclient.commonlist

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltavel.androidnativeclient.CommonListSelectSiteBottomSheetViewModel
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.CommonListSelectSiteBottomSheetBinding
import com.taltavel.androidnativeclient.di.createCommonListSelectSiteBottomSheetViewModel
import com.taltavel.androidnativeclient.di.createCommonListViewModel
import com.taltavel.androidnativeclient.home.bottomsheets.SiteAdapter

class CommonListSelectSiteBottomSheet : BottomSheetDialogFragment() {

    val args: CommonListSelectSiteBottomSheetArgs by navArgs()

    /**
     * Built on first access, which happens inside the sites observer, so args must carry
     * navigationId by then.
     */
    internal val commonListViewModel: com.taltavel.androidnativeclient.commonlist.CommonListViewModel by lazy {
        createCommonListViewModel(
            args.navigationId.toInt()
        )
    }

    private val commonListSelectSiteBottomSheetViewModel: CommonListSelectSiteBottomSheetViewModel by lazy {
        createCommonListSelectSiteBottomSheetViewModel()
    }

    private var _binding: CommonListSelectSiteBottomSheetBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    internal val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before onCreateDialog builds the dialog, or the
        // style is not applied.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    // Show the bottom sheet fully expanded as soon as it appears.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener { di ->
                val bottomSheet =
                    (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                // Throws if the dialog has no design_bottom_sheet view.
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommonListSelectSiteBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates after onDestroyView, when _binding is
        // null and binding would throw.
        commonListSelectSiteBottomSheetViewModel.sites.observe(viewLifecycleOwner, {
            // A null filter selects nothing; for example, filter ids {3} with sites 1 and 3 marks
            // only site 3 selected.
            it.forEach { site ->
                site.selected =
                    commonListViewModel.siteFilter.value?.any { it.id == site.id } ?: false
            }
            // Each emission builds a fresh adapter and replaces the one shown, so earlier adapter
            // state is dropped.
            val siteAdapter = SiteAdapter()
            siteAdapter.setup(it, { list ->
                commonListViewModel.filterSite(list)
            }, { isEmpty ->
                binding.noResultsMessage.visibility =
                    if (isEmpty) View.VISIBLE else View.GONE
                binding.sitesRecyclerView.visibility =
                    if (isEmpty) View.GONE else View.VISIBLE
            })

            binding.sitesRecyclerView.adapter = siteAdapter

            // The watcher is re-registered for each new adapter so that searches filter the
            // adapter currently shown.
            binding.searchInputText.setOnDebounceTextWatcher(300) {
                siteAdapter.filter.filter(it)
            }
        })
        // Does nothing until the first sites emission has set an adapter.
        binding.txtClear.setOnClickListener {
            binding.sitesRecyclerView
                .adapter?.let {
                    (it as SiteAdapter).uncheckAll()
                }
        }
        binding.txtDone.setOnClickListener {
            // Selection changes have already reached filterSite through the adapter callback, so
            // closing needs no extra step.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment holds no views once they are destroyed.
        _binding = null
    }
}
