/*
 * Shows the upload queue as a list. The view model is created in onAttach and bound to the
 * inflated layout in onCreateView. onViewCreated then observes the queued items. Each emission
 * builds a new GroupAdapter: numbered rows for items that are not completed come first, followed
 * by one expandable section for completed ones. The adapter is stored on the view model and
 * detached from the RecyclerView again in onDestroyView.
 */
package com.taltavel.androidnativeclient.outbox

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.taltavel.androidnativeclient.CustomActionBar
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.OutboxFragmentBinding
import com.taltavel.androidnativeclient.di.createOutboxViewModel
import com.taltavel.androidnativeclient.outbox.item.CompletedItem
import com.taltavel.androidnativeclient.outbox.item.HeaderItem
import com.taltavel.androidnativeclient.outbox.item.InspectionItem
import com.taltavel.androidnativeclient.outbox.model.OutboxModel
import com.taltavel.androidnativeclient.syncronization.model.Status

class OutboxFragment : LumiformAnalyticsBaseFragment() {

  /**
   * Set in onAttach, so it is ready before onCreateView hands it to the binding and before
   * onViewCreated observes it.
   */
  private lateinit var outboxViewModel: OutboxViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)
    outboxViewModel = createOutboxViewModel()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding = DataBindingUtil.inflate<OutboxFragmentBinding>(
        inflater, R.layout.outbox_fragment, container, false
    ).apply {
      // Without a lifecycle owner, LiveData expressions in the layout would not update the bound
      // views.
      lifecycleOwner = this@OutboxFragment
      viewModel = outboxViewModel
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(requireView().findViewById<CustomActionBar>(R.id.customActionBar)) {
      // Pops the back stack of the nav controller found from the action bar's view, so the user
      // returns to the previous screen.
      setOnBackClickListener {
        // Navigates from the action bar's own view
        val navController: NavController = findNavController()
        navController.popBackStack()
      }
    }
    // Each emission replaces the stored adapter with a new one, so rows from an earlier list never
    // pile up in the new one.
    val observer = Observer<List<OutboxModel>> {
      outboxViewModel.groupAdapter = GroupAdapter()
      // Both lists use the same predicate, one negated, so every item lands in exactly one list
      // and keeps its order.
      val nonCompleted = it.filter(outboxViewModel::isNotCompleted)
      val completed = it.filter { item -> !outboxViewModel.isNotCompleted(item) }
      outboxViewModel.nonCompleted = nonCompleted

      // Numbers are 1-based: the first pending item shows "1", the third shows "3". Status.valueOf
      // throws if the stored status string matches no Status constant. Only UPLOADING rows get the
      // value 35; all others get 0.
      nonCompleted.forEachIndexed { index, queuedUpdateModel ->
        outboxViewModel.groupAdapter.add(
          InspectionItem(
              "${index + 1}",
              queuedUpdateModel.title,
              queuedUpdateModel.site,
              resources.getString(outboxViewModel.resolveStatus(queuedUpdateModel.queued.status)),
              if (Status.valueOf(queuedUpdateModel.queued.status) == Status.UPLOADING) 35 else 0,
              removeClickListener = { outboxViewModel.cancel(queuedUpdateModel.queued) }
          )
        )
      }

      // The completed section is added after every pending row, so it is always the last group in
      // the list.
      val header = HeaderItem()
      val sectionCompleted = ExpandableGroup(header)
      outboxViewModel.groupAdapter.add(sectionCompleted)
      for (item in completed) {
        sectionCompleted.add(
            CompletedItem(
                item.title,
                item.site,
                resources.getText(outboxViewModel.resolveStatus(item.queued.status)),
                if (Status.valueOf(item.queued.status) == Status.REJECTED_FOREVER) R.color.penRed else null,
                item.queued.error
            )
        )
      }

      // The adapter is assigned only after all groups are added, so the list is never shown half
      // built.
      val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
      recyclerView.adapter = outboxViewModel.groupAdapter
    }

    // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
    // recreated view does not register a second one.
    outboxViewModel.getItensInQueue().observe(viewLifecycleOwner, observer)
  }

  override fun onDestroyView() {
    // Clears the adapter while the view still exists, so the RecyclerView stops referencing the
    // adapter that the view model keeps.
    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
    super.onDestroyView()
  }

}
