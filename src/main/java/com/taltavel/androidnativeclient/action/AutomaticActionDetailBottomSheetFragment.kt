/*
 * Bottom sheet that shows an automatic action's parameters from the navigation arguments, filling
 * the assignee, site, deadline and importance rows from the organization held by the inspection
 * view model. The view model is created in onAttach, the binding in onCreateView, and the rows are
 * filled in onViewCreated from whatever organization value is present then. If that value is null,
 * every row keeps its layout default.
 */
package com.taltavel.androidnativeclient.action

import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.AutomaticActionDetailBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createInspectionViewModel
import com.taltavel.androidnativeclient.inspection.InspectionViewModel
import java.util.Calendar

class AutomaticActionDetailBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var inspectionViewModel: InspectionViewModel
    private val args: AutomaticActionDetailBottomSheetFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inspectionViewModel = createInspectionViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<AutomaticActionDetailBottomSheetFragmentBinding>(
            inflater, R.layout.automatic_action_detail_bottom_sheet_fragment, container, false
        )
        // Lets the layout's bound expressions observe LiveData using this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.itemParams = args.itemParams
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The organization is read once here, so later changes to it do not refresh these rows.
        val organizationEntity = inspectionViewModel.organization.value
        if (organizationEntity != null) {
            val selectedSiteId = inspectionViewModel.inspectionModel.site
            val selectedSite = organizationEntity.sites?.find { site -> site.id == selectedSiteId }?.title
            val selectedAssignees = args.itemParams?.assignees?.users?.mapNotNull {
                // Ids with no matching person are dropped and the names found are joined, so two
                // matches give "First, Second".
                organizationEntity.persons?.find { person -> person.id == it.toLong() }?.name
            }?.joinToString(separator = ", ") { it }
            // This is also true when none of the users resolves to a person, not only when there
            // are no users.
            if (selectedAssignees.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.selectAssignee).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.selectAssigneeLabel).text = selectedAssignees
            }
            if (selectedSite.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.selectSite).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.selectSiteLabel).text = selectedSite
            }
            // The deadline is now plus the offset, so weeks 1, days 2 and hours 3 give 9 days and
            // 3 hours from now. Calendar.add carries overflow into the month and year.
            args.itemParams?.dueIn?.let {
                requireView().findViewById<LinearLayout>(R.id.selectDeadline).visibility = View.VISIBLE
                val calendar = Calendar.getInstance()

                it.weeks?.let { weeks -> calendar.add(Calendar.DAY_OF_YEAR, 7 * weeks) }
                it.days?.let { days -> calendar.add(Calendar.DAY_OF_YEAR, days) }
                it.hours?.let { hours -> calendar.add(Calendar.HOUR_OF_DAY, hours) }
                it.minutes?.let { minutes -> calendar.add(Calendar.MINUTE, minutes) }

                requireView().findViewById<TextView>(R.id.selectDeadlineLabel).text = DateUtils.formatDateTime(
                    requireContext(),
                    calendar.timeInMillis,
                    (
                        DateUtils.FORMAT_SHOW_DATE
                            or DateUtils.FORMAT_SHOW_TIME
                            or DateUtils.FORMAT_SHOW_YEAR
                        )
                )
            }
            // Priority may be null; only a value of exactly 20 makes the important row visible,
            // and no value hides it.
            args.itemParams?.priority.apply {
                if (this == 20) {
                    requireView().findViewById<LinearLayout>(R.id.selectImportant).visibility = View.VISIBLE
                }
            }
        }
    }
}
