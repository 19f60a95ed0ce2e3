/*
 * Shows a searchable outline of the current inspection, either embedded in an InspectionFragment
 * or as its own navigation destination, and binds OutlineViewModel's LiveData to the list, action
 * bar and no-results message. The outline is built from InspectionViewModel's inspection model
 * when the view is created, and rebuilt whenever refreshOutline fires. Item taps, resets, back
 * presses and scroll-mode changes go back to the parent InspectionFragment when there is one;
 * otherwise they use the navigation controller.
 */
package com.taltavel.androidnativeclient.outline

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.CustomActionBar
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.OutlineFragmentBinding
import com.taltavel.androidnativeclient.di.createInspectionViewModel
import com.taltavel.androidnativeclient.di.createOutlineViewModel
import com.taltavel.androidnativeclient.extensions.DebouncableEditText
import com.taltavel.androidnativeclient.extensions.hideKeyboard
import com.taltavel.androidnativeclient.inspection.InspectionFragment
import com.taltavel.androidnativeclient.inspection.InspectionViewModel
import com.taltavel.androidnativeclient.navigateSafe

class OutlineFragment : LumiformAnalyticsBaseFragment() {

    /**
     * Created lazily on first access in onCreateView, when the fragment is attached, so getString
     * can supply the header title and the fallback texts for empty pages and sections.
     */
    private val outlineViewModel: OutlineViewModel by lazy {
        createOutlineViewModel().also {
            it.headerTitle = getString(R.string.header_title)
            it.emptyPageFallback = getString(R.string.empty_page)
            it.emptySectionFallback = getString(R.string.empty_section)
        }
    }
    private val inspectionViewModel: InspectionViewModel by lazy {
        createInspectionViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<OutlineFragmentBinding>(inflater, R.layout.outline_fragment, container, false)
        // Without a lifecycle owner, LiveData expressions in the bound layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = outlineViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the outline from the inspection model currently held by InspectionViewModel; the
        // refreshOutline observer below repeats this call.
        outlineViewModel.initializeModel(inspectionViewModel.inspectionModel)

        // Each adapter emitted replaces the previous one on the list, so rebuilding the model can
        // swap the whole outline.
        outlineViewModel.adapter.observe(viewLifecycleOwner) {
                val recyclerView: RecyclerView = requireView().findViewById(R.id.outlineRecyclerView)
                recyclerView.adapter = it
        }

        // An embedded outline asks the parent to show its scrolling or swiping content. A
        // standalone outline navigates with reload = true, passing the inspection id and action,
        // with the analytics source set to IGNORE.
        outlineViewModel.resetInspection.observe(viewLifecycleOwner) {
            if (parentFragment is InspectionFragment) {
                (parentFragment as InspectionFragment).addEitherScrollingOrSwipingFragmentFromTabletOutline()
            } else {
                findNavController().navigateSafe(
                    OutlineFragmentDirections.outlineResetInspection(
                        inspectionViewModel.inspectionModel.id,
                        inspectionViewModel.action,
                        reload = true,
                        callerSource = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE
                    )
                )
            }
        }

        // The analytics event is sent for every emission, including a null item.
        outlineViewModel.itemClicked.observe(viewLifecycleOwner) { item ->

            lumiformAnalytics.sendEventOutlineItemClicked()

            item?.let {
                inspectionViewModel.navigateToItemFromOutline(item)
                // Popping the back stack only in the standalone case returns to the inspection,
                // while an embedded outline stays on screen.
                if(parentFragment is NavHostFragment) {
                    findNavController().popBackStack()
                }
                (activity as? Activity)?.hideKeyboard()
            }
        }

        outlineViewModel.getLoggedUser().observe(viewLifecycleOwner) {
            // The icon shows the other mode. A user who picked vertical scrolling sees the swiping
            // icon; a null user or false flag shows the scrolling icon.
            if(it?.hasPickedVerticalScrolling == true) {
                requireView().findViewById<CustomActionBar>(R.id.customActionBar).setFirstIcon(R.drawable.ic_swiping_menu)
            } else {
                requireView().findViewById<CustomActionBar>(R.id.customActionBar).setFirstIcon(R.drawable.ic_scrolling_menu)
            }
        }

        requireView().findViewById<CustomActionBar>(R.id.customActionBar).setOnFirstActionClickListener {
            // Reads the current value once instead of observing; a null user is logged as a scroll
            // click.
            val user = outlineViewModel.getLoggedUser().value
            if (user?.hasPickedVerticalScrolling == true) {
                lumiformAnalytics.clickOutlineSwipe()
            } else {
                lumiformAnalytics.clickOutlineScroll()
            }
            outlineViewModel.updateInspectionScrollingMode()
        }

        // An empty search result hides the list and shows the no-results message; a non-empty
        // result does the reverse.
        outlineViewModel.isSearchEmpty.observe(viewLifecycleOwner) { isSearchEmptyEvent ->
            val isEmpty = isSearchEmptyEvent.peekContent()
            requireView().findViewById<RecyclerView>(R.id.outlineRecyclerView).visibility =
                if (isEmpty) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.noResultsMessage).visibility =
                if (isEmpty) View.VISIBLE else View.GONE
        }

        inspectionViewModel.refreshOutline.observe(viewLifecycleOwner) {
            outlineViewModel.initializeModel(inspectionViewModel.inspectionModel)
        }

        // Embedded, back calls the parent's onShowOutlineClicked; standalone, it pops the back
        // stack.
        requireView().findViewById<CustomActionBar>(R.id.customActionBar).setOnBackClickListener {
            if(parentFragment is InspectionFragment) {
                (parentFragment as InspectionFragment).onShowOutlineClicked()
            } else {
                findNavController().popBackStack()
            }
        }

        // Each debounced text change searches the whole inspection model again, not the previous
        // result.
        requireView().findViewById<DebouncableEditText>(R.id.searchInputText).setOnDebounceTextWatcher {
            outlineViewModel.search(inspectionViewModel.inspectionModel, it)
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view hierarchy is destroyed, so the list no longer holds
        // it.
        requireView().findViewById<RecyclerView>(R.id.outlineRecyclerView)?.adapter = null
        super.onDestroyView()
    }
}
