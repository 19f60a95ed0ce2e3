/*
 * Shows a bottom sheet for picking persons that act as the assignee or inspector filter of a
 * common list, opened fully expanded. The navigation args give the person type and the
 * navigationId used to build the list's ViewModel. Each time the persons LiveData emits, every
 * person is marked selected if its id is already in the matching filter. A PersonAdapter is then
 * built whose selection callback writes the chosen persons straight back into the list ViewModel.
 * Search text, Clear and Done all act on that adapter.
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
import com.taltavel.androidnativeclient.CommonListSelectPersonBottomSheetViewModel
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.CommonListSelectPersonFilterBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createCommonListSelectPersonBottomSheetViewModel
import com.taltavel.androidnativeclient.di.createCommonListViewModel
import com.taltavel.androidnativeclient.home.bottomsheets.PersonAdapter

class CommonListSelectPersonBottomSheet: BottomSheetDialogFragment() {

    private var _binding : CommonListSelectPersonFilterBottomSheetFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    internal val binding get() = _binding!!
    internal val args: CommonListSelectPersonBottomSheetArgs by navArgs()
    internal val commonListViewModel: CommonListViewModel by lazy {
        // Lazy, so the args are read only on first use, after the fragment has its arguments. The
        // Long navigationId is narrowed with toInt(), so values outside the Int range wrap.
        createCommonListViewModel(args.navigationId.toInt())
    }
    private val commonListSelectPersonBottomSheetViewModel: CommonListSelectPersonBottomSheetViewModel by lazy {
        createCommonListSelectPersonBottomSheetViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as com.google.android.material.bottomsheet.BottomSheetDialog
        // Open the sheet fully expanded as soon as it is shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = dialogInterface as BottomSheetDialog
            // Looked up inside the show listener because the dialog's content views exist by then;
            // the !! assumes the material sheet layout contains this id.
            val parent =
                bottomSheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behaviour = BottomSheetBehavior.from(parent)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._binding = CommonListSelectPersonFilterBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three PersonType values are covered; CREATOR gets the generic select-person title.
        binding.title.text = when (args.type) {
            PersonType.ASSIGNEE -> getString(R.string.select_assignee)
            PersonType.INSPECTOR -> getString(R.string.select_inspector)
            PersonType.CREATOR -> getString(R.string.select_person)
        }
        commonListSelectPersonBottomSheetViewModel.persons.observe(viewLifecycleOwner) { items ->
            // Pre-select the persons already present in the current filter
            items.forEach { item ->
                item.selected = if (args.type == PersonType.ASSIGNEE) {
                    commonListViewModel.assigneeFilter.value?.any { assignee ->
                        assignee.id == item.id
                    } ?: false
                } else {
                    commonListViewModel.inspectorFilter.value?.any { assignee ->
                        assignee.id == item.id
                    } ?: false
                }
            }
            // A new adapter is built on every emission and replaces the one shown before.
            val adapter = PersonAdapter().also { adapter ->

                adapter.setup(items, onSelectionChangedListener = { selectedItems ->
                    when (args.type) {
                        // Each change pushes the adapter's current selection into the filter at
                        // once; CREATOR selections go nowhere because of the empty else branch.
                        PersonType.ASSIGNEE -> commonListViewModel.filterAssignee(selectedItems)
                        PersonType.INSPECTOR -> commonListViewModel.filterInspector(selectedItems)
                        else -> {}
                    }
                })

                // A true result means the search matched nothing: the message is shown and the
                // list is hidden, and false does the opposite.
                adapter.onNoSearchResultListener = { result ->
                    binding.noResultsMessage.visibility = if (result) View.VISIBLE else View.GONE
                    binding.personRecyclerView.visibility = if (result) View.GONE else View.VISIBLE
                }
            }
            binding.personRecyclerView.adapter = adapter
            // Search input is passed to the adapter's Filter through the debounced watcher, here
            // given 300.
            binding.searchInputText.setOnDebounceTextWatcher(300) {
                adapter.filter.filter(it)
            }
        }

        binding.txtClear.setOnClickListener {
            // Relies on the adapter installed by the persons observer; unchecking goes through
            // that adapter and its selection callback.
            val adapter = binding.personRecyclerView.adapter as PersonAdapter
            adapter.uncheckAll()
        }
        binding.txtDone.setOnClickListener {
            // Selections are already pushed to the filter by onSelectionChangedListener as they
            // change, so Done only closes the sheet.
            dismiss()
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed, and
        // makes later binding access fail fast.
        this._binding = null
    }


}
