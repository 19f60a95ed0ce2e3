/*
 * Shows a fully expanded bottom sheet where the user types an external email address to assign. A
 * watcher on the input checks the text and, once it is a valid address, clears the error and
 * enables the assign button. The assign click checks the current text again, hands it to the
 * shared ActionFormViewModel and closes the sheet. The view binding is held only between
 * onCreateView and onDestroyView.
 */
package com.taltavel.androidnativeclient.action

import android.app.Dialog
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.SelectExternalEmailBottomSheetBinding
import com.taltavel.androidnativeclient.di.createActionFormViewModel

class SelectExternalEmailBottomSheet : BottomSheetDialogFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    private var _binding: SelectExternalEmailBottomSheetBinding? = null
    /**
     * Created on first access, not when the fragment is constructed.
     */
    private val actionFormViewModel: ActionFormViewModel by lazy { createActionFormViewModel() }
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the DialogStyle theme is in place before onCreateDialog builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.let {
            // Runs once the dialog is shown, when the design_bottom_sheet container is in place.
            // Forcing STATE_EXPANDED opens the sheet at full height instead of its peek height.
            it.setOnShowListener { di ->
                val bottomSheetDialog = di as BottomSheetDialog
                val parentLayout =
                    bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                // The !! throws if the Material layout has no view with that id.
                val behaviour = BottomSheetBehavior.from(parentLayout!!)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectExternalEmailBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun isValidEmail(email:CharSequence?): Boolean {
        return email != null && email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email)
            .matches()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled, so nothing can be assigned until the input has passed validation.
        toggleEnableDisable(false)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Validation runs from this watcher, which is given an 800 ms argument. A valid address
        // clears the error and enables assign; any other text shows the error message.
        binding.emailInputText.setOnDebounceTextWatcher(800L) {
            if (isValidEmail(it)) {
                binding.emailInputText.error = null
                // Always true here, because isValidEmail has already rejected empty text, so this
                // call enables the button.
                toggleEnableDisable(it.isNotEmpty())
            } else {
                binding.emailInputText.error = getString(R.string.invalid_email_assigne)
            }
        }

        binding.btnAssign.setOnClickListener {
            val email = binding.emailInputText.text.toString()

            // Checks the text again at click time, because the watcher's last check may not
            // reflect the latest typing.
            if (isValidEmail(email)) {
                // Hands the address to the shared view model before dismissing, so the action form
                // sees the new assignee.
                actionFormViewModel.addExternalAssignee(email)
                dismiss()
            } else {
                binding.emailInputText.error = getString(R.string.invalid_email_assigne)
            }
        }
    }

    /**
     * Sets the colour and isEnabled together, so the button's look matches whether it can be
     * pressed.
     */
    private fun toggleEnableDisable(shouldBeEnabled: Boolean){
        if (shouldBeEnabled){
            binding.btnAssign.setTextColor( ContextCompat.getColor(requireContext(), R.color.penGreen))
        }else{

            binding.btnAssign.setTextColor( ContextCompat.getColor(requireContext(), R.color.penGreenOpaque))
        }
        binding.btnAssign.isEnabled = shouldBeEnabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // object lives on.
        _binding = null
    }
}
