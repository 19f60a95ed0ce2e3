/*
 * Shows a bottom sheet with the inspection context of the action held by the action details view
 * model. The sheet's own view model is filled once from that action when the fragment attaches,
 * and the layout binds to it through data binding. The section list is rebuilt into numbered rows
 * each time it changes. The inspection id sets up the link to the report screen. Both view models
 * are created in onAttach, because onCreateView, which runs later, already hands one of them to
 * the binding.
 */
package com.taltavel.androidnativeclient.action

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ActionInspectionInfoBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.databinding.ActionInspectionInfoSectionItemBinding
import com.taltavel.androidnativeclient.di.createActionDetailsViewModel
import com.taltavel.androidnativeclient.di.createActionInspectionInfoViewModel
import com.taltavel.androidnativeclient.navigateSafe

class ActionInspectionInfoBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var actionDetailsViewModel: ActionDetailsViewModel
    private lateinit var actionInspectionInfoViewModel: ActionInspectionInfoViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionDetailsViewModel = createActionDetailsViewModel()
        actionInspectionInfoViewModel = createActionInspectionInfoViewModel().apply {
            // start reads action.value only once, so a later change of the action does not reach
            // this sheet. A null value leaves every field unset and the section list empty.
            start(actionModel = actionDetailsViewModel.action.value)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ActionInspectionInfoBottomSheetFragmentBinding>(
            inflater,
            R.layout.action_inspection_info_bottom_sheet_fragment,
            container,
            false
        ).apply {
            // Setting the lifecycle owner lets the layout's LiveData bindings update while the
            // sheet's view is alive.
            lifecycleOwner = this@ActionInspectionInfoBottomSheetFragment
            viewModel = actionInspectionInfoViewModel
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.doneButton).setOnClickListener {
            dismiss()
        }

        // Each emission clears the layout first, so rows from an earlier list are not kept beside
        // the new ones.
        actionInspectionInfoViewModel.sections.observe(viewLifecycleOwner) { sections ->
            requireView().findViewById<LinearLayout>(R.id.sectionsLayout).removeAllViews()
            sections.forEachIndexed { index, section ->
                ActionInspectionInfoSectionItemBinding.inflate(layoutInflater).apply {
                    // Rows are numbered from one: the section at index 2 gets the string formatted
                    // with 3.
                    this.title.text = getString(R.string.section_num, index + 1)
                    this.description.text = section
                }.also { sectionView ->
                    requireView().findViewById<LinearLayout>(R.id.sectionsLayout).addView(sectionView.root)
                }
            }
        }

        // The report link gets its click listener only after an id has been posted, and each new
        // id replaces the listener with one that carries that id.
        actionInspectionInfoViewModel.inspectionId.observe(viewLifecycleOwner) { inspectionId ->
            requireView().findViewById<TextView>(R.id.viewInspectionReport).setOnClickListener {
                findNavController()
                    .navigateSafe(
                        ActionInspectionInfoBottomSheetFragmentDirections.actionInspectionInfoToReportFragment(
                            inspectionId = inspectionId
                        )
                    )
            }
        }
    }
}
