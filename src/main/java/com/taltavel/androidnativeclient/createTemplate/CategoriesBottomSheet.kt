/*
 * Bottom sheet dialog that lists categories from the createTemplateListViewModel view model. It
 * opens fully expanded. Choosing a category asks the view model to filter by that category and
 * then closes the sheet, and the cancel button only closes it.
 */
package com.taltavel.androidnativeclient.createTemplate

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.CategoriesBottomSheetBinding
import com.taltavel.androidnativeclient.di.createTemplateListViewModel

class CategoriesBottomSheet : BottomSheetDialogFragment() {

    private var _binding: CategoriesBottomSheetBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    /**
     * The view model is created on first use, which happens in onCreateView.
     */
    private val selectTemplateViewModel
            by lazy { createTemplateListViewModel() }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = CategoriesBottomSheetBinding.inflate(inflater, container, false)
        // The view model is set on the binding so the layout's expressions can read it.
        binding.viewModel = selectTemplateViewModel
        val view = binding.root
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's view exists only once the dialog is shown, so the behavior is set up in this
        // listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            // The !! throws if the dialog has no design_bottom_sheet view.
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            // Setting the peek height to the full display height and the state to expanded makes
            // the sheet open at full height instead of partway.
            behaviour.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // This replaces any earlier listener on the view model's adapter, so clicks report to the
        // current sheet.
        selectTemplateViewModel.categoriesAdapter.itemClickListener = {
            selectTemplateViewModel.filterByCategory(it)
            dismiss()
        }
    }
}
