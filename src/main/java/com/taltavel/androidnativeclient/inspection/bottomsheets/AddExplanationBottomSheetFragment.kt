/*
 * A bottom sheet for editing the explanation note on one inspection question. Navigation arguments
 * supply the item's uuid and any existing note, which fills the text field. Done sends the edited
 * text, the inspection id and the uuid to InspectionViewModel.addNoteToQuestion. The sheet
 * dismisses itself whenever shouldDismissExplanationViewModel becomes true. That flag is set to
 * false in onAttach, before the observer is registered, because LiveData hands its current value
 * to a new observer and a stored true would close the sheet as soon as it opened.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.AddExplanationBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createAddExplanationViewModel
import com.taltavel.androidnativeclient.di.createInspectionViewModel
import com.taltavel.androidnativeclient.inspection.InspectionViewModel

class AddExplanationBottomSheetFragment : BottomSheetDialogFragment() {
    private val args: AddExplanationBottomSheetFragmentArgs by navArgs()
    private lateinit var addExplanationViewModel: AddExplanationViewModel
    private lateinit var inspectionViewModel: InspectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it belongs in onCreate; it applies
        // R.style.DialogStyle to the sheet.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        addExplanationViewModel = this.createAddExplanationViewModel()

        inspectionViewModel = this.createInspectionViewModel()
        inspectionViewModel.shouldDismissExplanationViewModel.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: AddExplanationBottomSheetFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.add_explanation_bottom_sheet_fragment,
            container,
            false
        )
        // Allows Data Binding to Observe LiveData with the lifecycle of this Fragment
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val explanationEdit = requireView().findViewById<TextInputEditText>(R.id.explanationEditText)
        // With no note argument the field starts empty, not with the text "null".
        explanationEdit.setText(args.notes ?: "")

        val clearTextButton = requireView().findViewById<MaterialButton>(R.id.clearExplanation)

        // Clearing also gives the field focus again so the user can type a new explanation right
        // away.
        clearTextButton.setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.explanationEditText).setText("")
            requireView().findViewById<TextInputEditText>(R.id.explanationEditText).requestFocus()
        }

        // Done gets a listener only when an item uuid was passed; without one, tapping Done does
        // nothing.
        args.itemUuid?.let { itemUuid ->
            val doneButton = requireView().findViewById<MaterialButton>(R.id.doneButton)
            doneButton.setOnClickListener {
                inspectionViewModel.addNoteToQuestion(
                    requireView().findViewById<TextInputEditText>(R.id.explanationEditText).text.toString(),
                    inspectionViewModel.inspectionModel.id,
                    itemUuid
                )
            }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // dismiss() is not called on a view that no longer exists.
        inspectionViewModel.shouldDismissExplanationViewModel.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    dismiss()
                }
            }
        )
    }
}
