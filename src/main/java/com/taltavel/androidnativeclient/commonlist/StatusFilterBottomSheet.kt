/*
 * Shows four status checkboxes and keeps the list screen's status filter in step with them. The
 * boxes are first ticked from the view model's current statusFilter, and only then are listeners
 * attached, so each later change rebuilds the full code list and sends it to filterStatus. The
 * view model is chosen lazily from the navigationId argument.
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltavel.androidnativeclient.databinding.StatusFilterBottomSheetBinding
import com.taltavel.androidnativeclient.di.createCommonListViewModel

/** Fragment que permite filtrar por status em telas onde isso faz sentido */
class StatusFilterBottomSheet : BottomSheetDialogFragment() {
    private var _binding: StatusFilterBottomSheetBinding? = null
    /**
     * Throws outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    val args: StatusFilterBottomSheetArgs by navArgs()
    private val commonListViewModel: CommonListViewModel by lazy {
        // Resolved on first use, so navigation arguments must be present by then; the Long id is
        // narrowed to Int before the lookup.
        createCommonListViewModel(args.navigationId.toInt())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StatusFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // A null filter leaves every box unticked, and codes outside the four known constants
            // are skipped by the when.
            commonListViewModel.statusFilter.value?.forEach {
                when (it) {
                    PENDING_CODE -> pendingBox.isChecked = true
                    PROGRESS_CODE -> inprogressBox.isChecked = true
                    DONE_CODE -> solvedBox.isChecked = true
                    CANTDO_CODE -> cantdoBox.isChecked = true
                }

            }
            // Each box that was ticked fires its listener when cleared, so filterStatus runs once
            // per such box and the last call carries an empty list.
            txtClear.setOnClickListener {
                pendingBox.isChecked = false
                inprogressBox.isChecked = false
                solvedBox.isChecked = false
                cantdoBox.isChecked = false
            }

            pendingBox.setOnCheckedChangeListener { _, _ ->
                handleCheckChanged()
            }
            inprogressBox.setOnCheckedChangeListener { _, _ ->
                handleCheckChanged()
            }
            solvedBox.setOnCheckedChangeListener { _, _ ->
                handleCheckChanged()
            }
            cantdoBox.setOnCheckedChangeListener { _, _ ->
                handleCheckChanged()
            }

            // Closing applies nothing extra, because the filter was already sent on each change.
            txtDone.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun handleCheckChanged() {
        // Codes are added in fixed box order, not click order: ticking solved then pending yields
        // [0, 20], and no ticks yields an empty list.
        val status = mutableListOf<Int>()
        with(binding) {
            if (pendingBox.isChecked) {
                status.add(PENDING_CODE)
            }
            if (inprogressBox.isChecked) {
                status.add(PROGRESS_CODE)
            }
            if (solvedBox.isChecked) {
                status.add(DONE_CODE)
            }
            if (cantdoBox.isChecked) {
                status.add(CANTDO_CODE)
            }
        }
        commonListViewModel.filterStatus(status)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
