/*
 * Shows the report's bottom-sheet menu, with edit, share and download entries. The layout is bound
 * to the report view model through data binding. Two navigation arguments control the edit entry:
 * canEdit decides whether it is shown, and inspectionLimitReached decides whether tapping it
 * starts editing or opens a message dialog. Share and download close the sheet first and then ask
 * the view model to act.
 */
package com.taltavel.androidnativeclient.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.navigateSafe
import com.taltavel.androidnativeclient.databinding.ReportMenuBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createReportViewModel

class ReportMenuBottomSheet: BottomSheetDialogFragment() {
    /**
     * Created lazily on first access in onCreateView, so the binding and every click handler share
     * this one instance.
     */
    private val reportViewModel by lazy { createReportViewModel() }
    private val args: ReportMenuBottomSheetArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ReportMenuBottomSheetFragmentBinding>(inflater,R.layout.report_menu_bottom_sheet_fragment, container, false)
        // With a lifecycle owner set, observable values bound in the layout refresh while this
        // fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = reportViewModel
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When canEdit is false, the edit row keeps the layout's own visibility and gets no click
        // listener.
        if (args.canEdit) {
            requireView().findViewById<LinearLayout>(R.id.edit).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.edit).setOnClickListener {
                // Popped through the nav controller: a plain dismiss() is seen by the navigator only
                // later and then pops every dialog above this sheet, the limit message below too.
                findNavController().popBackStack()
                // With the limit reached, editing is not started; after the sheet is popped, a
                // message dialog shows the limit text with showOutbox false.
                if (!args.inspectionLimitReached) {
                    reportViewModel.editInspection()
                } else {
                    val message = getString(R.string.inspection_limit_reached)
                    findNavController().navigateSafe(
                        ReportFragmentDirections.actionGlobalToMessageDialog(
                            message,
                            false
                        )
                    )
                }
            }
        }
        // Nothing is navigated to after these two actions, so a plain dismiss() closes the sheet
        // before the view model call.
        requireView().findViewById<LinearLayout>(R.id.shareReport).setOnClickListener {
            dismiss()
            reportViewModel.sendReportToEmail()
        }
        requireView().findViewById<LinearLayout>(R.id.downloadReport).setOnClickListener {
            dismiss()
            reportViewModel.downloadReport()
        }
    }
}
