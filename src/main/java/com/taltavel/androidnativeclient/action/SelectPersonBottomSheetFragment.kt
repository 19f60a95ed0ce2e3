/*
 * Shows a bottom sheet whose data-bound layout is driven by the action form view model obtained
 * through createActionFormViewModel. The dialog is created first and told to expand once shown.
 * The view is then inflated and bound, and the done button is wired to dismiss the sheet. When the
 * view is torn down, the list's adapter is detached before the base class finishes.
 */
package com.taltavel.androidnativeclient.action

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ActionSelectPersonBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createActionFormViewModel

class SelectPersonBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The action form's view model, looked up on first use, so a sheet the system rebuilds finds
     * it too.
     */
    private val actionFormViewModel: ActionFormViewModel by lazy { createActionFormViewModel() }

    companion object {
        fun newInstance(): SelectPersonBottomSheetFragment = SelectPersonBottomSheetFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded as soon as it is shown
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the sheet content, and its
            // behavior controls the expanded or collapsed state; the non-null assertion throws if
            // that container is absent.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            val behaviour: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(bottomSheet!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ActionSelectPersonBottomSheetFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.action_select_person_bottom_sheet_fragment, container, false
        )
        // Without a lifecycle owner, LiveData expressions in the layout are not observed, so bound
        // views would not update.
        binding.lifecycleOwner = this
        binding.viewModel = actionFormViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view returned from onCreateView is never null here, so the assertion holds.
        val doneButton: MaterialButton = this.view!!.findViewById(R.id.doneButton)
        doneButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter keeps it from holding the views being destroyed; it runs before
        // super so the view is still reachable.
        view!!.findViewById<RecyclerView>(R.id.optionsRecyclerView)?.adapter = null
        super.onDestroyView()
    }
}
