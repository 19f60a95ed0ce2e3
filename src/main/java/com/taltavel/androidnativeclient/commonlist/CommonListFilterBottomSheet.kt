/*
 * A bottom-sheet dialog that edits the filters of one of five lists, chosen by the navigation
 * argument origin. The origin is mapped to a destination id. That id selects the view model
 * through createCommonListViewModel, and it is also passed as a Long to the status, site and
 * person sub-screens. The due and overdue rows call view-model filter methods directly, and the
 * time-period row opens a date-range picker whose buttons write back to the view model. Each
 * filter's LiveData is observed to rewrite its row's label and to tint that row cyan when the
 * filter is set and grey when it is not. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.taltavel.androidnativeclient.commonlist

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.IssuesFilterBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createCommonListViewModel
import com.taltavel.androidnativeclient.navigateSafe

class CommonListFilterBottomSheet : BottomSheetDialogFragment() {

  private var _binding: IssuesFilterBottomSheetFragmentBinding? = null
  val args: CommonListFilterBottomSheetArgs by navArgs()

  /**
   * The when has no else branch, so every ListOf value needs its own destination id here. Being
   * lazy, it reads args only on first use, after the fragment has its arguments.
   */
  private val destinationId by lazy {
    when (args.origin) {
      ListOf.TODO -> R.id.pendingIndexFragment
      ListOf.STARTED -> R.id.startedIndexFragment
      ListOf.DONE -> R.id.doneIndexFragment
      ListOf.TEMPLATES -> R.id.templatesIndexFragment
      ListOf.ISSUES -> R.id.issuesIndexFragment
    }
  }

  /**
   * Built on first access with destinationId, so the view model this sheet edits is tied to the
   * list given by origin.
   */
  internal val commonListViewModel by lazy {
    this.createCommonListViewModel(destinationId)
  }

  /**
   * Throws if read before onCreateView or after onDestroyView, where _binding is null.
   */
  private val binding get() = _binding!!

  /**
   * The dialog is cast to BottomSheetDialog because the show listener below needs its
   * findViewById.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

    // to force bottomSheetDialog in full height from start
    dialog.setOnShowListener { di ->
      val bottomSheet =
        (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
      // The listener runs after the dialog is shown, so the sheet container exists by then; the !!
      // relies on the standard design_bottom_sheet id being present.
      val behavior = BottomSheetBehavior.from(bottomSheet!!)
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the dialog fragment adds the returned root itself.
    _binding = IssuesFilterBottomSheetFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs before any listener or observer is set, so hidden rows are already gone when data first
    // arrives.
    handleItemsVisibility()

    binding.selectStatus.setOnClickListener {
      findNavController().navigateSafe(
        CommonListFilterBottomSheetDirections.issuesFilterToStatusFilter(
          destinationId.toLong()
        )
      )
    }
    // These toggle rows only call the view model; their colours change later, when the matching
    // LiveData observers below fire.
    binding.onlyDueIssues.setOnClickListener { commonListViewModel.filterOnlyDueIssues() }
    binding.onlyOverdueIssues.setOnClickListener { commonListViewModel.filterOnlyOverdueIssues() }

    binding.onlyOverdueInspections.setOnClickListener { commonListViewModel.filterOnlyOverdueInspection() }
    binding.onlyDueInspections.setOnClickListener { commonListViewModel.filterOnlyDueInspection() }

    binding.selectSite.setOnClickListener {
      findNavController().navigateSafe(CommonListFilterBottomSheetDirections.issuesFilterToSite(destinationId.toLong()))
    }

    binding.selectTimePeriod.setOnClickListener {
      // The picker is seeded with the current start and end filters, and either one may be null.
      val materialDateBuilder =
        MaterialDatePicker.Builder.dateRangePicker().setSelection(
          Pair(
            commonListViewModel.startDateFilter.value, commonListViewModel.endDateFilter.value
          )
        )
      val picker = materialDateBuilder.build()
      // Listeners are attached before show, so a choice made in this picker always reaches the
      // view model.
      attachTimePeriodListeners(picker)
      picker.show(childFragmentManager, "range_date_picker_home_filter")
    }
    // A picker restored after recreation comes back without its listeners.
    @Suppress("UNCHECKED_CAST")
    (childFragmentManager.findFragmentByTag("range_date_picker_home_filter") as? MaterialDatePicker<Pair<Long, Long>>)
      ?.let { attachTimePeriodListeners(it) }

    // The assignee and inspector rows open the same person screen and differ only in the
    // PersonType they pass.
    binding.selectAssignee.setOnClickListener {
      findNavController().navigateSafe(
        CommonListFilterBottomSheetDirections.issuesFilterToPerson(
          PersonType.ASSIGNEE, destinationId.toLong()
        )
      )
    }
    binding.selectInspector.setOnClickListener {
      findNavController().navigateSafe(
        CommonListFilterBottomSheetDirections.issuesFilterToPerson(
          PersonType.INSPECTOR, destinationId.toLong()
        )
      )
    }
    // Clearing goes through the view model, so each row's label and colour reset when its observer
    // fires.
    binding.txtClear.setOnClickListener { commonListViewModel.clearAllFilters() }
    binding.txtDone.setOnClickListener { dismiss() }

    // Both colours are resolved once per view creation and shared by every applyColor call below.
    val cyanColor = AppCompatResources.getColorStateList(requireContext(), R.color.cyan)
    val greyColor = AppCompatResources.getColorStateList(requireContext(), R.color.grey600)

    commonListViewModel.statusFilter.observe(viewLifecycleOwner) { statusList ->
      if (!statusList.isNullOrEmpty()) {
        // status codes mapped to their labels
        binding.selectStatusLabel.text = statusList.joinToString(", ") {
          // Known codes map to string resources, and any other code becomes an empty string. For
          // example, [10, 20] shows the in_progress and solved strings joined by ", ".
          when (it) {
            0 -> getString(R.string.pending)
            10 -> getString(R.string.in_progress)
            20 -> getString(R.string.solved)
            30 -> getString(R.string.cant_do)
            else -> ""
          }
        }
      } else {
        binding.selectStatusLabel.text = getString(R.string.select_status)
      }
      applyColor(
        binding.selectStatusIcon,
        binding.selectStatusLabel,
        greyColor,
        cyanColor,
        !statusList.isNullOrEmpty()
      )
    }

    // A null value counts as inactive, because the check is isActive == true.
    commonListViewModel.onlyDueIssuesFilterActive.observe(viewLifecycleOwner) { isActive ->
      applyColor(
        binding.onlyDueIssuesIcon,
        binding.onlyDueIssuesLabel,
        greyColor,
        cyanColor,
        isActive == true
      )
    }
    commonListViewModel.onlyOverdueIssuesFilterActive.observe(viewLifecycleOwner) { isActive ->
      applyColor(
        binding.onlyOverdueIssuesIcon,
        binding.onlyOverdueIssuesLabel,
        greyColor,
        cyanColor,
        isActive == true
      )
    }
    commonListViewModel.onlyDueInspectionFilterActive.observe(viewLifecycleOwner) { isActive ->
      applyColor(
        binding.onlyDueInspectionsIcon,
        binding.onlyDueInspectionsLabel,
        greyColor,
        cyanColor,
        isActive == true
      )
    }

    commonListViewModel.onlyOverdueInspectionFilterActive.observe(viewLifecycleOwner) { isActive ->
      applyColor(
        binding.onlyOverdueInspectionsIcon,
        binding.onlyOverdueInspectionsLabel,
        greyColor,
        cyanColor,
        isActive == true
      )
    }

    // A null or empty list shows the select_site prompt; otherwise the site titles are joined with
    // ", ".
    commonListViewModel.siteFilter.observe(viewLifecycleOwner) { siteFilter ->
      if (siteFilter.isNullOrEmpty()) {
        binding.selectSiteLabel.text = getString(R.string.select_site)
      } else {
        binding.selectSiteLabel.text = siteFilter.joinToString(", ") { it.title }
      }
      applyColor(
        binding.selectSiteIcon,
        binding.selectSiteLabel,
        greyColor,
        cyanColor,
        !siteFilter.isNullOrEmpty()
      )
    }

    // Only endDateFilter is observed, and startDateFilter is read at dispatch time. A change to
    // the start date alone therefore does not refresh this row.
    commonListViewModel.endDateFilter.observe(viewLifecycleOwner) { endDateFilter ->
      val startDateFilter = commonListViewModel.startDateFilter.value
      if (endDateFilter != null && startDateFilter != null) {
        // FORMAT_SHOW_DATE combined with FORMAT_SHOW_YEAR gives a localized date with its year and
        // no time.
        val startDateFilterFormatted =
          DateUtils.formatDateTime(
            requireContext(), startDateFilter, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
          )
        val endDateFilterFormatted =
          DateUtils.formatDateTime(
            requireContext(), endDateFilter, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
          )

        val formattedTimePeriod = "$startDateFilterFormatted - $endDateFilterFormatted"
        binding.selectTimePeriodLabel.text = formattedTimePeriod
      } else {
        binding.selectTimePeriodLabel.text = getString(R.string.select_time_period)
      }
      applyColor(
        binding.selectTimePeriodIcon,
        binding.selectTimePeriodLabel,
        greyColor,
        cyanColor,
        endDateFilter != null && startDateFilter != null
      )
    }

    // Same pattern as the site row: titles joined with ", ", or the prompt when the list is null
    // or empty.
    commonListViewModel.assigneeFilter.observe(viewLifecycleOwner) { assigneeFilter ->
      if (assigneeFilter.isNullOrEmpty()) {
        binding.selectAssigneeLabel.text = getString(R.string.select_assignee)
      } else {
        binding.selectAssigneeLabel.text = assigneeFilter.joinToString(", ") { it.title }
      }
      applyColor(
        binding.selectAssigneeIcon,
        binding.selectAssigneeLabel,
        greyColor,
        cyanColor,
        !assigneeFilter.isNullOrEmpty()
      )
    }

    commonListViewModel.inspectorFilter.observe(viewLifecycleOwner) { inspectorFilter ->
      if (inspectorFilter.isNullOrEmpty()) {
        binding.selectInspectorLabel.text = getString(R.string.select_inspector)
      } else {
        binding.selectInspectorLabel.text = inspectorFilter.joinToString(", ") { it.title }
      }
      applyColor(
        binding.selectInspectorIcon,
        binding.selectInspectorLabel,
        greyColor,
        cyanColor,
        !inspectorFilter.isNullOrEmpty()
      )
    }
  }

  /**
   * Each origin hides the rows that do not apply to it, and TEMPLATES hides none. Rows not hidden
   * keep their visibility from the layout.
   */
  private fun handleItemsVisibility() {
    when (args.origin) {
      ListOf.TODO -> {
        binding.onlyOverdueIssues.isVisible = false
        binding.onlyDueIssues.isVisible = false
        binding.selectStatus.isVisible = false
        binding.selectTimePeriod.isVisible = false
        binding.selectInspector.isVisible = false
      }

      ListOf.STARTED -> {
        binding.onlyOverdueIssues.isVisible = false
        binding.onlyDueIssues.isVisible = false
        binding.selectStatus.isVisible = false
        binding.selectTimePeriod.isVisible = false
        binding.selectAssignee.isVisible = false
        binding.selectInspector.isVisible = false
      }

      ListOf.DONE -> {
        binding.onlyOverdueInspections.isVisible = false
        binding.onlyDueInspections.isVisible = false
        binding.onlyOverdueIssues.isVisible = false
        binding.onlyDueIssues.isVisible = false
        binding.selectStatus.isVisible = false
        binding.selectAssignee.isVisible = false
      }

      ListOf.ISSUES -> {
        binding.onlyOverdueInspections.isVisible = false
        binding.onlyDueInspections.isVisible = false
        binding.selectInspector.isVisible = false
      }

      ListOf.TEMPLATES -> {}
    }
  }

  /**
   * Positive passes the selected start and end pair to filterTimePeriod; negative clears the
   * period by passing null. These add listeners rather than replace them, so each picker instance
   * should receive this call once.
   */
  private fun attachTimePeriodListeners(picker: MaterialDatePicker<Pair<Long, Long>>) {
    picker.addOnPositiveButtonClickListener {
      commonListViewModel.filterTimePeriod(it)
    }
    picker.addOnNegativeButtonClickListener {
      commonListViewModel.filterTimePeriod(null)
    }
  }

  /**
   * Dropping the binding here keeps the destroyed view from being held; observers tied to
   * viewLifecycleOwner stop at the same point.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  /**
   * The icon tint and the label text get the same colour, so the active state of a row reads the
   * same on both.
   */
  private fun applyColor(
    icon: ImageView,
    text: TextView,
    inactiveColor: ColorStateList,
    activeColor: ColorStateList,
    isActive: Boolean,
  ) {
    val color = if (isActive) activeColor else inactiveColor
    icon.imageTintList = color
    text.setTextColor(color)
  }
}
