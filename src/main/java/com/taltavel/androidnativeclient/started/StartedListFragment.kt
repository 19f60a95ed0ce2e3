/*
 * Shows the user's started items as a list sorted by deadline and routes taps to other screens.
 * The view model is created in onAttach, which the fragment lifecycle runs before onCreateView
 * binds it to the layout and before onViewCreated wires its adapter. Item data flows from the view
 * model's flow into the adapter, through LiveData tied to the view lifecycle. A tap on a card
 * opens action details or the inspection screen, depending on the card type. The more button opens
 * a dialog, and all three routes pass the item id through navigateSafe.
 */
package com.taltavel.androidnativeclient.started

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.databinding.StartedListFragmentBinding
import com.taltavel.androidnativeclient.di.createStartedViewModel
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.navigateSafe
import kotlinx.coroutines.ExperimentalCoroutinesApi

class StartedListFragment : LumiformAnalyticsBaseFragment() {

    /**
     * Being lateinit, this throws if it is read before onAttach has run.
     */
    private lateinit var startedViewModel: StartedViewModel

    // The ViewModel is created when the fragment attaches
    override fun onAttach(context: Context) {
        super.onAttach(context)

        startedViewModel = createStartedViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Binding for the xml is inflated so that the data from the ViewModel can be bound to it
        val binding = DataBindingUtil.inflate<StartedListFragmentBinding>(
            inflater,
            R.layout.started_list_fragment,
            container,
            false
        )

        // Assigning the created ViewModel reference and lifecycle owner to the binding
        binding.lifecycleOwner = this
        binding.viewModel = startedViewModel
        return binding.root
    }

    @ExperimentalCoroutinesApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission is sorted ascending by deadline before it is submitted, so deadlines 5, 2, 9
        // reach the adapter as 2, 5, 9. Because sortedBy is stable, items with equal deadlines
        // keep the order in which they were emitted.
        startedViewModel.observeStartedItems("").asLiveData().observe(viewLifecycleOwner, { todos ->
            val sortedTodos = todos.map { it }.sortedBy { model -> model.deadline }
            startedViewModel.adapter.submitList(sortedTodos)
        })

        // A missing id falls back to 0 in every route below.
        startedViewModel.adapter.itemClickListener = { todo ->
            if (todo.cardType == CustomCardModel.CardType.ACTION) {
                navigateToActionScreen(todo.id ?: 0)
            } else {
                navigateToInspectionScreen(todo.id ?: 0)
            }
        }

        startedViewModel.adapter.moreClickListener = { todo ->
            showModal(todo.id ?: 0)
        }

        // Handle back button
        requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun navigateToInspectionScreen(id: Long) {
        // The inspection opens in EDIT_FROM_DRAFT mode and is tagged for analytics as coming from
        // the home started list.
        val actionToStartedListFragment = StartedListFragmentDirections.startedListFragmentToInspectionFragment(
            id = id,
            action = InspectionAction.EDIT_FROM_DRAFT,
            callerSource = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.HOME_STARTED
        )
        findNavController().navigateSafe(actionToStartedListFragment)
    }

    private fun navigateToActionScreen(id: Long) {
        val actionToStartedListFragment = StartedListFragmentDirections.startedListFragmentToActionDetailsFragment(
            id = id,
            callerSource = LumiformAnalyticsBaseFragment.ActionSourceForAnalytics.HOME_STARTED
        )
        findNavController().navigateSafe(actionToStartedListFragment)
    }

    private fun showModal(id: Long) {
        val actionToStartedListFragment = StartedListFragmentDirections.startedListFragmentToStartedMoreDialog(id)
        findNavController().navigateSafe(actionToStartedListFragment)
    }

    override fun onDestroyView() {
        // Clearing the adapter reference
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerViewStarted)
        // The adapter lives in the view model and outlives the view. Detaching it here, before
        // super, stops the adapter from keeping a reference to the destroyed RecyclerView.
        recyclerView.adapter = null

        super.onDestroyView()
    }
}
