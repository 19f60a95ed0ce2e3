/*
 * Shows a bottom sheet of home-list filters and keeps its rows in step with a filter view model.
 * The view model is created and started when the fragment attaches, then bound to the data-binding
 * layout. Row taps either toggle a flag on the view model or open a child picker sheet or
 * date-range picker whose results go back into it. LiveData observers then recolour each row's
 * icon and label and rewrite the label text, so every visible change is driven by view model state
 * rather than by the click handlers directly.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.HomeFilterBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createHomeFilterViewModel

class HomeFilterBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onAttach, which runs before onCreateView and onViewCreated, so the binding and
     * the observers below can read it without an initialization error.
     */
    private lateinit var homeFilterViewModel: HomeFilterViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // start() is called on the new instance before it is stored, so it has run before any view
        // reads the view model's LiveData.
        with(createHomeFilterViewModel()) {
            this.start()

            homeFilterViewModel = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding: HomeFilterBottomSheetFragmentBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.home_filter_bottom_sheet_fragment, container, false
            )

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
        // values change.
        binding.lifecycleOwner = this
        binding.viewModel = homeFilterViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These two handlers only toggle view model state; the row colours change later through
        // the isOnlyInspections and isOnlyActions observers.
        requireView().findViewById<LinearLayout>(R.id.onlyInspections)
            .setOnClickListener {
                homeFilterViewModel.toggleOnlyInspections()
            }

        requireView().findViewById<LinearLayout>(R.id.onlyActions)
            .setOnClickListener {
                homeFilterViewModel.toggleOnlyActions()
            }

        requireView().findViewById<LinearLayout>(R.id.selectPerson)
            .setOnClickListener {
                // Shown on childFragmentManager so the picker lives inside this sheet's fragment
                // hierarchy. It looks up this same view model, so its choices reach selectedPersons
                // here.
                SelectPersonFilterBottomSheetFragment.newInstance()
                    .show(childFragmentManager, "select_person_filter")
            }

        requireView().findViewById<LinearLayout>(R.id.selectSite)
            .setOnClickListener {
                SelectSiteFilterBottomSheetFragment.newInstance()
                    .show(childFragmentManager, "select_site_filter")
            }

        requireView().findViewById<LinearLayout>(R.id.selectTimePeriod)
            .setOnClickListener {
                // The picker opens on the current filter range, taken from startDateFilter and
                // endDateFilter, so reopening it shows the last choice.
                val picker = MaterialDatePicker.Builder
                    .dateRangePicker()
                    .setSelection(
                        Pair(
                            homeFilterViewModel.startDateFilter,
                            homeFilterViewModel.endDateFilter
                        )
                    )
                    .build()

                // A date-range picker's positive result is a Pair of start and end selections,
                // passed on unchanged.
                picker.addOnPositiveButtonClickListener {
                    homeFilterViewModel.onTimePeriodSelectionChanged(it)
                }

                // Cancelling passes null, not the previous range, to the same handler.
                picker.addOnNegativeButtonClickListener {
                    homeFilterViewModel.onTimePeriodSelectionChanged(null)
                }

                // Shown on childFragmentManager like the person and site pickers, so it is managed
                // inside this sheet's fragment hierarchy.
                picker.show(
                    childFragmentManager,
                    "range_date_picker_home_filter"
                )
            }

        requireView().findViewById<MaterialButton>(R.id.txtDone)
            .setOnClickListener {
                // Closes the sheet without touching filter state.
                dismiss()
            }

        requireView().findViewById<MaterialButton>(R.id.txtClear)
            .setOnClickListener {
                // Only changes view model state; the observers below then reset each row's colour
                // and label.
                homeFilterViewModel.clearAllFilters()
            }

        // Resolved once per view and shared by every observer; cyan marks an active filter,
        // grey600 an inactive one.
        val cyanBrand =
            AppCompatResources.getColorStateList(requireContext(), R.color.cyan)
        val grey600 =
            AppCompatResources.getColorStateList(requireContext(), R.color.grey600)

        // Observers are tied to viewLifecycleOwner, so they stop when the sheet's view is
        // destroyed, not when the fragment itself is.
        homeFilterViewModel.isOnlyInspections.observe(viewLifecycleOwner) {
            with(view) {
                val icon = this.findViewById<ImageView>(R.id.selectStatusIcon)
                val label = this.findViewById<TextView>(R.id.selectStatusLabel)

                applyColor(icon, label, grey600, cyanBrand, it)
            }
        }

        homeFilterViewModel.isOnlyActions.observe(viewLifecycleOwner) {
            with(view) {
                val icon = this.findViewById<ImageView>(R.id.onlyActionsIcon)
                val label = this.findViewById<TextView>(R.id.onlyActionsLabel)

                applyColor(icon, label, grey600, cyanBrand, it)
            }
        }

        homeFilterViewModel.selectedPersons.observe(viewLifecycleOwner) {
            with(view) {
                val icon = this.findViewById<ImageView>(R.id.selectPersonIcon)
                val label = this.findViewById<TextView>(R.id.selectPersonLabel)

                // An empty list counts as no filter: the row turns grey and falls back to the
                // default prompt.
                val selected = it.isNotEmpty()

                applyColor(icon, label, grey600, cyanBrand, selected)

                if (selected) {
                    // Titles are joined with a comma and a space, so titles "North" and "South"
                    // show as "North, South".
                    findViewById<TextView>(R.id.selectPersonLabel).text =
                        it.joinToString(separator = ", ") { selected ->
                            selected.title
                        }
                } else {
                    findViewById<TextView>(R.id.selectPersonLabel).setText(R.string.select_person)
                }
            }
        }

        homeFilterViewModel.selectedSites.observe(viewLifecycleOwner) {
            with(view) {
                val icon = this.findViewById<ImageView>(R.id.selectSiteIcon)
                val label = this.findViewById<TextView>(R.id.selectSiteLabel)

                val selected = it.isNotEmpty()

                applyColor(icon, label, grey600, cyanBrand, selected)

                if (selected) {
                    // Same scheme as the person row, using the selected sites' titles and the
                    // select_site prompt.
                    findViewById<TextView>(R.id.selectSiteLabel).text =
                        it.joinToString(separator = ", ") { selected ->
                            selected.title
                        }
                } else {
                    findViewById<TextView>(R.id.selectSiteLabel).setText(R.string.select_site)
                }
            }
        }

        homeFilterViewModel.selectedTimePeriod.observe(viewLifecycleOwner) {
            with(view) {
                val icon = this.findViewById<ImageView>(R.id.selectTimePeriodIcon)
                val label = this.findViewById<TextView>(R.id.selectTimePeriodLabel)

                // Null, empty and whitespace-only text all count as unselected, so "   " shows the
                // default prompt in grey.
                val selected = !it.isNullOrBlank()

                applyColor(icon, label, grey600, cyanBrand, selected)

                if (!it.isNullOrBlank()) {
                    findViewById<TextView>(R.id.selectTimePeriodLabel).text = it
                } else {
                    findViewById<TextView>(R.id.selectTimePeriodLabel).setText(R.string.select_time_period)
                }
            }
        }
    }

    /**
     * Gives a row's icon tint and text colour the same colour state list, so the two always match.
     */
    fun applyColor(
        icon: ImageView, text: TextView, inactiveColor: ColorStateList,
        activeColor: ColorStateList, isActive: Boolean,
    ) {
        val color = if (isActive) activeColor else inactiveColor

        icon.imageTintList = color
        text.setTextColor(color)
    }

    companion object {

        /**
         * Takes no arguments and puts nothing in the fragment's arguments.
         */
        fun newInstance(): HomeFilterBottomSheetFragment {
            return HomeFilterBottomSheetFragment()
        }
    }
}
