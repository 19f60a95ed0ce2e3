/*
 * Shows a bottom sheet where the user picks assignees for an action, bound through data binding to
 * an ActionFormViewModel. The view model's personAdapter supplies the list, and clearAssignees
 * empties the selection. Debounced search text is fed to the adapter's filter. A scroll event from
 * the view model brings the list back to the top. When the view is destroyed, the RecyclerView is
 * detached from that adapter.
 */
package com.taltavel.androidnativeclient.action

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ActionSelectPersonBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createActionFormViewModel
import com.taltavel.androidnativeclient.extensions.DebouncableEditText

class SelectAssigneeBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Built on first access, which happens in onCreateView when it is handed to the binding; every
     * later use in this fragment reads the same instance.
     */
    private val actionFormViewModel: ActionFormViewModel by lazy {
        createActionFormViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, so it belongs in
        // onCreate; calling it later would leave the default sheet style in place.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once shown, the sheet container is looked up by the Material library's
        // design_bottom_sheet id and forced fully open, so the list does not first appear
        // collapsed; the !! throws if that container is absent.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet: View = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: ActionSelectPersonBottomSheetFragmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.action_select_person_bottom_sheet_fragment,
                container,
                false
            )
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when the
        // view model changes.
        binding.lifecycleOwner = this
        binding.viewModel = actionFormViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Done button only closes the sheet; selections are held in the view model, so nothing
        // else needs saving here.
        requireView().findViewById<MaterialButton>(R.id.txtDone).run {
            setOnClickListener {
                this@SelectAssigneeBottomSheetFragment.dismiss()
            }
        }
        requireView().findViewById<MaterialButton>(R.id.txtClear).run {
            setOnClickListener {
               actionFormViewModel.clearAssignees()
            }
        }
        requireView().findViewById<TextView>(R.id.assignActionText).run {
            setOnClickListener {
                findNavController().navigate(SelectAssigneeBottomSheetFragmentDirections.actionToSelectExternalEmailBottomSheet())
            }
        }

        // Bound to viewLifecycleOwner so the observer is removed with the view; it scrolls only
        // when the event's content, read through peekContent, is true.
        actionFormViewModel.scrollToFirstPositionEvent.observe(viewLifecycleOwner,
            Observer { scrollToFirstPositionEvent: Event<Boolean> ->
                if (scrollToFirstPositionEvent.peekContent())
                    requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView).run {
                        smoothScrollToPosition(0)
                    }
            }
        )

        //clear out in case there are stale filter results from last time
        actionFormViewModel.personAdapter.reset()

        // Each change is handed to the adapter's filter only after typing pauses for the 300
        // debounce interval, so fast typing does not start a filter pass per keystroke.
        requireView().findViewById<DebouncableEditText>(R.id.searchInputText).run {
            setOnDebounceTextWatcher(300) {
                actionFormViewModel.personAdapter.filter.filter(it)
            }
        }
    }

    /**
     * The adapter belongs to the view model and outlives this view, so it is detached before super
     * tears the view down; requireView still returns the view at this point.
     */
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)?.adapter = null
        super.onDestroyView()
    }


}
