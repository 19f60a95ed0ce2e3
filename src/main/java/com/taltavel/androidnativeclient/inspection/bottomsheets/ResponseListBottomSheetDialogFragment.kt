/*
 * Shows a searchable bottom sheet of one response set's options for a single question item. Its
 * inputs live in constructor fields, not in arguments, so a sheet re-created by the system has a
 * null listener and closes itself in onCreate. onAttach builds the view model and starts it with
 * the set and item. onCreateView binds it and passes on the selection mode and listener.
 * onViewCreated runs the first filter, routes debounced search text to filter, swaps the list and
 * the no-results message on isSearchEmpty, and closes the sheet when dismissLiveData or the done
 * button says so.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ResponseListBottomSheetDialogFragmentBinding
import com.taltavel.androidnativeclient.di.createResponseListViewModel
import com.taltavel.androidnativeclient.extensions.DebouncableEditText
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.ResponseSet

class ResponseListBottomSheetDialogFragment(
  private val onResponseDropdownChangedListener: OnResponseDropdownChangedListener? = null,
  private val singleSelection: Boolean = false,
  private val responseSet: ResponseSet? = null,
  private val item: Item? = null
) : BottomSheetDialogFragment() {
  private lateinit var responseListViewModel: ResponseListViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.DialogStyle)
    // Rebuilt by the system (rotation, process restore), the sheet has lost the question it was
    // opened for, so it closes; the question opens it again.
    if (onResponseDropdownChangedListener == null) dismiss()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The view model is created here, before onCreateView reads the lateinit field; reading it any
    // earlier would throw.
    responseListViewModel = createResponseListViewModel().apply {
      start(responseSet, item)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    DataBindingUtil
      .inflate<ResponseListBottomSheetDialogFragmentBinding>(
        inflater,
        R.layout.response_list_bottom_sheet_dialog_fragment,
        container,
        false
      )
      .apply {
        lifecycleOwner = this@ResponseListBottomSheetDialogFragment
        viewModel = responseListViewModel
        // The selection mode and listener are copied onto the view model on every inflation, and
        // the listener only when it is non-null.
        responseListViewModel.singleSelection = singleSelection
        onResponseDropdownChangedListener?.let { responseListViewModel.onResponseDropdownChangedListener = it }
      }.run {
        return root
      }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Initial filtering uses the view model's default search text
    responseListViewModel.filter(item = item)
    // Only single-selection lists get dividers; the !! throws if the divider drawable cannot be
    // loaded.
    if (singleSelection) {
      val dividerItemDecoration = DividerItemDecoration(
        requireContext(),
        DividerItemDecoration.VERTICAL
      ).apply {
        setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)!!)
      }
      requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)
        .addItemDecoration(dividerItemDecoration)
    }
    requireView().findViewById<DebouncableEditText>(R.id.searchInputText)
      .setOnDebounceTextWatcher(
        textChanged = {
          responseListViewModel.filter(it, item)
        }
      )
    requireView().findViewById<MaterialButton>(R.id.doneButton).setOnClickListener {
      dismiss()
    }
    responseListViewModel.isSearchEmpty.observe(viewLifecycleOwner, Observer { event ->
      val isSearchEmpty: Boolean = event.peekContent()
      requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView)
        .visibility = if (!isSearchEmpty) View.VISIBLE else View.GONE
      requireView().findViewById<TextView>(R.id.noResultsMessage)
        .visibility = if (isSearchEmpty) View.VISIBLE else View.GONE
    })
    responseListViewModel.dismissLiveData.observe(viewLifecycleOwner, Observer { shouldDismiss ->
      if (shouldDismiss) dismiss()
    })
  }

  override fun onDestroyView() {
    // Runs before super so the view still exists: requireView would throw once it is gone, and the
    // adapter is detached from the RecyclerView.
    requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView).adapter = null
    super.onDestroyView()
  }

  companion object {
    /**
     * Unlike the constructor, this requires a non-null listener, so sheets built here pass the
     * onCreate check and stay open.
     */
    fun newInstance(
      onResponseDropdownChangedListener: OnResponseDropdownChangedListener,
      singleSelection: Boolean,
      responseSet: ResponseSet?,
      item: Item?
    ) = ResponseListBottomSheetDialogFragment(
      onResponseDropdownChangedListener,
      singleSelection,
      responseSet,
      item
    )
  }
}
