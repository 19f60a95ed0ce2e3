/*
 * Shows the details of one to-do inspection, identified by a Long id, in a bottom sheet and lets
 * the user start it. newInstance stores the id in the arguments. onAttach reads it back, builds
 * the view model and calls start(id) before any view exists, so onCreateView can bind that view
 * model into the data-binding layout. onViewCreated then observes the view model's inspection.
 * Each emission reveals the start button and wires it to close the sheet and open the inspection
 * screen.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.InspectionTodoDetailsBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createInspectionTodoDetailsViewModel
import com.taltavel.androidnativeclient.home.model.InspectionModalModel
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.navigateSafe

class InspectionTodoDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onAttach, which runs before onCreateView and onViewCreated read it, so those later
     * callbacks never meet an uninitialised lateinit.
     */
    private lateinit var inspectionTodoDetailsViewModel: InspectionTodoDetailsViewModel

    private var id: Long = 0L

    companion object {
        private const val ARGS_ID = "ARGS_ID"

        fun newInstance(
            id: Long,
        ) = InspectionTodoDetailsBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putLong(ARGS_ID, id)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val viewModel = createInspectionTodoDetailsViewModel()
        // The !! throws only when the fragment has no arguments bundle at all; if the bundle lacks
        // the key, getLong returns 0L and start receives 0.
        id = arguments?.getLong(ARGS_ID)!!
        viewModel.start(id)

        inspectionTodoDetailsViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<InspectionTodoDetailsBottomSheetFragmentBinding>(
        inflater,
        R.layout.inspection_todo_details_bottom_sheet_fragment,
        container,
        false,
    ).also { binding ->
        binding.lifecycleOwner = this@InspectionTodoDetailsBottomSheetFragment
        // With lifecycleOwner set, LiveData bound in the layout updates the views automatically
        // while the fragment is alive.
        binding.viewModel = inspectionTodoDetailsViewModel
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the subscription when the view is destroyed, so
        // a recreated view does not pile up observers.
        inspectionTodoDetailsViewModel.inspection.observe(
            viewLifecycleOwner,
            object : Observer<InspectionModalModel> {
                override fun onChanged(model: InspectionModalModel) {
                    requireView().findViewById<MaterialButton>(R.id.startButton).visibility = View.VISIBLE
                    // Each emission replaces the listener, so a click always navigates with the id
                    // of the latest model rather than the fragment's own id field.
                    requireView().findViewById<MaterialButton>(R.id.startButton).setOnClickListener {
                        this@InspectionTodoDetailsBottomSheetFragment.dismiss()
                        findNavController().navigateSafe(
                            InspectionTodoDetailsBottomSheetFragmentDirections.actionTodoMoreDialogInspectionFragment(
                                id = model.id,
                                action = InspectionAction.START_FROM_MY_TODO,
                                callerSource = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.HOME_MY_TODOS,
                            )
                        )
                    }
                }
            },
        )
    }
}
