/*
 * Runs the template picker screen. It inflates the layout with the view model bound to it, then
 * onViewCreated wires the back button, the search box and the industry picker. It also subscribes
 * to the view model's signals for progress, the chosen category and empty results. Tapping a
 * template in the view model's adapter opens the inspection screen in preview mode. The binding
 * exists only between onCreateView and onDestroyView, and every observer uses viewLifecycleOwner
 * so it stops along with the view.
 */
package com.taltavel.androidnativeclient.createTemplate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.SelectTemplateFragmentBinding
import com.taltavel.androidnativeclient.di.createTemplateListViewModel
import com.taltavel.androidnativeclient.extensions.hideKeyboard
import com.taltavel.androidnativeclient.inspection.InspectionAction

class SelectTemplateFragment : LumiformAnalyticsBaseFragment() {

  /**
   * Built on first access, which happens in onCreateView, and kept by the fragment instance when
   * its view is recreated.
   */
  private val selectTemplateViewModel by lazy {
    createTemplateListViewModel()
  }

  private var _binding: SelectTemplateFragmentBinding? = null
  /**
   * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
   * after onDestroyView.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = SelectTemplateFragmentBinding.inflate(inflater, container, false).apply {
      viewModel = selectTemplateViewModel
    }
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      customActionBar.setOnBackClickListener {
        findNavController().popBackStack()
      }
      // Each debounced text change filters the list again and hides the keyboard.
      searchInputText.setOnDebounceTextWatcher { newText ->
        selectTemplateViewModel.filterBySearch(newText)
        activity?.hideKeyboard()
      }
      selectIndustry.setOnClickListener {
        findNavController()
            .navigate(SelectTemplateFragmentDirections.actionCategoriesBottomSheet())
      }
      // The same flag shows the progress bar and hides the list, so exactly one of the two is
      // visible.
      selectTemplateViewModel.toggleProgressEvent.observe(viewLifecycleOwner, Observer {
        progressBar.isVisible = it.peekContent()
        templatesRecyclerView.isGone = it.peekContent()
      })

      selectTemplateViewModel.templatesAdapter.itemClickListener = { item ->
        findNavController().navigate(
            SelectTemplateFragmentDirections.createTemplateFragmentToInspectionFragment(
                item.id,
                InspectionAction.PREVIEW
            )
        )
      }

      // A non-empty category name turns the text and its first compound drawable blue and shows
      // the name. An empty one restores grey and the default prompt.
      selectTemplateViewModel.signalCategoryPicked.observe(viewLifecycleOwner, Observer {
        if (it.peekContent().isNotEmpty()) {
          selectIndustry.setTextColor(ContextCompat.getColor(requireContext(), R.color.penBlue))
          selectIndustry.compoundDrawables[0]
              .setTint(ContextCompat.getColor(requireContext(), R.color.penBlue))
          selectIndustry.text = it.peekContent()
        } else {
          selectIndustry.setTextColor(ContextCompat.getColor(requireContext(), R.color.penGrey))
          selectIndustry.compoundDrawables[0]
              .setTint(ContextCompat.getColor(requireContext(), R.color.penGrey))
          selectIndustry.text = requireContext().getString(R.string.select_industry)
        }
      })

      selectTemplateViewModel.signalEmptyResult.observe(viewLifecycleOwner, Observer {
        binding.textEmptyResult.isVisible = it.peekContent()
      })
    }
  }
}
