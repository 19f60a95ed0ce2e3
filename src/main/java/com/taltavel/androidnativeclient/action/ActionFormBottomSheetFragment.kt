/*
 * Runs a full-height bottom sheet form that creates or edits an action, wiring each row of the
 * layout (images, assignee, site, deadline, importance, cancel) to ActionFormViewModel and
 * redrawing those rows from its LiveData. onAttach builds the view models and calls start with the
 * navigation arguments, so the form view model is ready before onCreateView binds the layout and
 * onViewCreated installs listeners and observers. Adding images passes through a camera permission
 * check before navigating to the camera screen. On dismissal the sheet asks either the inspection
 * view model or the action details view model to reload, depending on where the form was opened
 * from.
 */
package com.taltavel.androidnativeclient.action

import android.Manifest
import android.app.Dialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ActionFormBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createActionDetailsViewModel
import com.taltavel.androidnativeclient.di.createActionFormViewModel
import com.taltavel.androidnativeclient.di.createInspectionViewModel
import com.taltavel.androidnativeclient.extensions.setVisible
import com.taltavel.androidnativeclient.inspection.ImageGridView
import com.taltavel.androidnativeclient.inspection.InspectionViewModel
import com.taltavel.androidnativeclient.navigateSafe
import com.taltavel.androidnativeclient.photopicker.CameraFragment

import java.util.Calendar
import java.util.TimeZone

class ActionFormBottomSheetFragment : BottomSheetDialogFragment() {
    val args: ActionFormBottomSheetFragmentArgs by navArgs()
    /**
     * Assigned only in onAttach when args.inspectionId is nonzero; reading it in any other case
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var inspectionViewModel: InspectionViewModel
    /**
     * Assigned only when args.isEditingFromTodo is true, and read only under that same flag.
     */
    private lateinit var actionDetailsViewModel: ActionDetailsViewModel
    private lateinit var actionFormViewModel: ActionFormViewModel
    /**
     * One picker instance per fragment, created in onAttach and reused across clicks, which is why
     * the code checks isAdded before showing or dismissing it.
     */
    private lateinit var selectSiteBottomSheetFragment: SelectSiteBottomSheetFragment

    companion object {
        const val TAG = "Edit issue"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An inspectionId of 0 means the form was opened without an inspection.
        if (args.inspectionId != 0L) {
            inspectionViewModel = createInspectionViewModel()
        }
        if (args.isEditingFromTodo) {
            actionDetailsViewModel = createActionDetailsViewModel()
        }
        actionFormViewModel = createActionFormViewModel()
        selectSiteBottomSheetFragment =
            SelectSiteBottomSheetFragment.newInstance()
        actionFormViewModel.start(
            actionId = args.actionId,
            inspectionId = args.inspectionId,
            questionUuid = args.questionUuid,
            actionDetailsViewModel = if (args.isEditingFromTodo) actionDetailsViewModel else null,
            preSelectedSite = args.site
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment building a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up only once the dialog is shown; the !! throws if the
        // layout has no design_bottom_sheet view.
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Using the full screen height as peek height, together with the expanded state,
                // makes the sheet open at full height instead of partly collapsed.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels // 100% height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog adds the returned root view itself.
        val binding = DataBindingUtil.inflate<ActionFormBottomSheetFragmentBinding>(
            inflater,
            R.layout.action_form_bottom_sheet_fragment,
            container,
            false)

        // Without a lifecycle owner, LiveData expressions in the layout binding would not update.
        binding.lifecycleOwner = this
        binding.viewModel = actionFormViewModel
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The permission check lives in navigateToCamera, so this row and the grid's add callback
        // behave the same.
        requireView().findViewById<LinearLayout>(R.id.addImages).setOnClickListener {
            navigateToCamera()

        }
        requireView().findViewById<LinearLayout>(R.id.selectAssignee).setOnClickListener {
            findNavController().navigateSafe(ActionFormBottomSheetFragmentDirections.actionToSelectAssigneeBottomSheetFragment())
        }
        requireView().findViewById<LinearLayout>(R.id.selectSite).setOnClickListener {

            // Showing a fragment that is already added throws IllegalStateException, so a second
            // tap while the picker is open is ignored.
            if (!selectSiteBottomSheetFragment.isAdded)    {
                selectSiteBottomSheetFragment.show(childFragmentManager, "action_select_site")
            }
        }
        requireView().findViewById<LinearLayout>(R.id.selectDeadline).setOnClickListener {
            // The picker's month is zero-based like Calendar.MONTH, so it is copied unchanged.
            // Only the date fields are replaced, so selectedDate keeps the current time of day in
            // the default zone, and milliseconds reach the view model.
            val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val selectedDate : Calendar = Calendar.getInstance()
                selectedDate.set(Calendar.YEAR, year)
                selectedDate.set(Calendar.MONTH, month)
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                actionFormViewModel.onDeadlineSelectionChanged(selectedDate.timeInMillis)
            }

            // With no stored deadline the picker opens on today's date.
            val calendar = Calendar.getInstance()

            actionFormViewModel.actionLiveData.value?.deadline?.let { deadline ->

                val offsetFromUtc = TimeZone.getDefault().getOffset(deadline * 1000)
                // The stored deadline is in seconds, so it is multiplied by 1000 to get
                // milliseconds, and then the default zone's offset at that instant (including DST
                // only when it applies) is added. The calendar reads the shifted time in UTC, so
                // the picker's year, month and day match the local date of the deadline.
                calendar.timeZone = TimeZone.getTimeZone("UTC")
                // Example: a deadline at 23:30 UTC in a zone one hour ahead becomes 00:30 read as
                // UTC, so the picker opens on the following day, which is the local date.
                calendar.timeInMillis = (deadline * 1000) + offsetFromUtc // tz offset
            }

            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            // Calendar.DATE is the same field as DAY_OF_MONTH.
            val date = calendar.get(Calendar.DATE)
            val datePickerDialog = DatePickerDialog(requireContext(), onDateSetListener, year, month, date)
            // The neutral button clears the deadline by sending null, then closes the picker
            // itself.
            datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, requireContext().getString(R.string.clear_time)) { _: DialogInterface?, _: Int ->
                actionFormViewModel.onDeadlineSelectionChanged(null)
                datePickerDialog.dismiss()
            }
            datePickerDialog.show()

        }
        requireView().findViewById<LinearLayout>(R.id.selectImportant).setOnClickListener {
            // The label and colour change through the veryImportant observer below, not here.
            actionFormViewModel.toggleVeryImportant()
        }
        requireView().findViewById<MaterialButton>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.editCancel).setOnClickListener {
            dismiss()
        }

        // Resolved once per view creation and shared by every applyColor call in the observers
        // below.
        val selectedColor = AppCompatResources.getColorStateList(requireContext(), R.color.black3)
        val unSelectedColor = AppCompatResources.getColorStateList(requireContext(), R.color.grey375)


        // The site row is hidden when the event carries true and shown when it carries false.
        actionFormViewModel.hideSiteSelectorEvent.observe(viewLifecycleOwner, Observer<Event<Boolean>> { event ->
            requireView().findViewById<LinearLayout>(R.id.selectSite).setVisible(!event.peekContent())
        })
        actionFormViewModel.emptyTitleError.observe(viewLifecycleOwner, Observer {
            // The toast appears only for true; false emissions do nothing.
            if (it)    {
                Toast.makeText(requireContext(), getString(R.string.action_title_error), Toast.LENGTH_LONG).show()
            }
        })
        actionFormViewModel.canAssignIssue.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<LinearLayout>(R.id.selectAssignee).setVisible(it)
        })
        // Each emission of actionLiveData registers another observer on the image LiveData for
        // that actionUuid. Every one stays attached until the view lifecycle ends.
        actionFormViewModel.actionLiveData.observe(viewLifecycleOwner, Observer { actionModel ->
            actionFormViewModel.observeImagesByOwnerUuid.invoke(actionModel.actionUuid).observe(viewLifecycleOwner, { imageModels ->
                if (imageModels.isNullOrEmpty())    {
                    requireView().findViewById<ImageGridView>(R.id.thumbnailsRecyclerView).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.addImages).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.addImages).visibility = View.GONE
                    requireView().findViewById<ImageGridView>(R.id.thumbnailsRecyclerView).visibility = View.VISIBLE
                    // The grid gets only file names. Its first callback opens the image review
                    // screen at index 0 for the tapped file, and its second opens the camera,
                    // again through the permission check.
                    requireView().findViewById<ImageGridView>(R.id.thumbnailsRecyclerView).setup(imageModels.map { it.fileName },
                        { fileName, inspectionIfInReviewCase, uuid, _ ->
                            val action = MainNavDirections.actionGlobalReviewImageFragment(uuid, 0, fileName, inspectionIfInReviewCase, args.folder)
                            findNavController().navigateSafe(action)
                        },
                        {
                            navigateToCamera()
                        }, args.folder, true, actionModel.actionUuid
                    )
                }
            })
        })
        // Hide the SelectSiteBottomSheet once a site has been selected
        actionFormViewModel.selectedSite.observe(viewLifecycleOwner, Observer {
            // Observers also receive the current value when nothing is showing, so the picker is
            // dismissed only while it is added.
            if (selectSiteBottomSheetFragment.isAdded)  {
                selectSiteBottomSheetFragment.dismiss()
            }
            // Null and blank site names both count as unselected and show the placeholder label.
            applyColor(requireView().findViewById(R.id.selectSiteIcon),requireView().findViewById(R.id.selectSiteLabel),  unSelectedColor, selectedColor, !(it.isNullOrBlank()))

            if (it.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.selectSiteLabel).text = getString(R.string.select_site)
            } else {
                requireView().findViewById<TextView>(R.id.selectSiteLabel).text = it
            }
        })
        actionFormViewModel.selectedAssignees.observe(viewLifecycleOwner, Observer {
            // The assignee row is coloured as selected only when the text is non-blank; blank text
            // falls back to the placeholder below.
            applyColor(requireView().findViewById(R.id.selectAssigneeIcon), requireView().findViewById(R.id.selectAssigneeLabel),  unSelectedColor, selectedColor, it.isNotBlank())
            if (it.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.selectAssigneeLabel).text = getString(R.string.select_assignee)
            } else {
                requireView().findViewById<TextView>(R.id.selectAssigneeLabel).text = it
            }
        })
        actionFormViewModel.selectedDeadline.observe(viewLifecycleOwner, Observer {
            // A blank or null deadline text restores the add-deadline label.
            applyColor(requireView().findViewById(R.id.selectDeadlineIcon), requireView().findViewById(R.id.selectDeadlineLabel),  unSelectedColor, selectedColor, !(it.isNullOrBlank()))
            if (it.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.selectDeadlineLabel).setText(R.string.add_deadline)
            } else {
                requireView().findViewById<TextView>(R.id.selectDeadlineLabel).text = it
            }
        })

        actionFormViewModel.veryImportant.observe(viewLifecycleOwner, Observer {
            // Comparing with true treats a null value as not important.
            applyColor(requireView().findViewById(R.id.selectImportantIcon), requireView().findViewById(R.id.selectImportantLabel),  unSelectedColor, selectedColor, it == true)
            requireView().findViewById<TextView>(R.id.selectImportantLabel).text = if (it == true) getString(R.string.very_important) else getString(R.string.mark_as_very_important)
        })
        // Only a true value closes the sheet, which runs onDismiss and its reloads.
        actionFormViewModel.shouldDismiss.observe(viewLifecycleOwner, Observer {
            if (it) {
                dismiss()
            }
        })
        actionFormViewModel.isCreatingNewAction.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<LinearLayout>(R.id.creatingNewActionArea).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.editingActionArea).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.creatingNewActionArea).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.editingActionArea).visibility = View.VISIBLE
                if (args.isEditingFromTodo) {
                    requireView().findViewById<TextView>(R.id.infoTextView).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.infoDescTextView).visibility = View.GONE
                }
            }
        })
        actionFormViewModel.showProgress.observe(viewLifecycleOwner, Observer {
            // The progress bar is shown for true and removed from layout for false.
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    /**
     * When permission is missing, the request uses code 1001, and the matching check in
     * onRequestPermissionsResult calls this method again after a grant. With permission, nothing
     * happens until the action has a uuid.
     */
    private fun navigateToCamera()  {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED) {
            // Requesting through the fragment sends the result to this fragment's
            // onRequestPermissionsResult.
            requestPermissions( arrayOf(Manifest.permission.CAMERA), 1001)
        } else {
            actionFormViewModel.actionLiveData.value?.actionUuid?.let {
                val action = ActionFormBottomSheetFragmentDirections.issueToCamera(
                    uuid = it,
                    ownerType = CameraFragment.OwnerType.ACTION,
                    inspectionId = args.inspectionId,
                    folder = args.folder,
                    allowDrawingOver = true,
                    allowMultiple = true
                )
                findNavController().navigateSafe(action)
            }
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only one permission is requested, so only the first result is checked; a denial or an
        // empty result leaves the form as it is.
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            navigateToCamera()
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        // Both reloads run before super.onDismiss, while the view models still hold the edited
        // action.
        val actionModel = actionFormViewModel.actionLiveData.value
        if (actionModel != null && actionModel.actionUuid.isNotEmpty() && actionModel.inspectionId != null && !args.isEditingFromTodo) {
            inspectionViewModel.reloadFromDatabase(actionModel.inspectionId!!, shouldNotifyAdapter = true)
        }
        if (args.isEditingFromTodo) {
            // The !! throws if actionLiveData has no value when the sheet closes.
            actionDetailsViewModel.refresh(actionFormViewModel.actionLiveData.value!!)
        }
        super.onDismiss(dialog)
    }
    /**
     * The same colour state list tints both the icon and the label, chosen by check.
     */
    private fun applyColor(icon: ImageView, text: TextView, unSelectedColor: ColorStateList, selectedColor: ColorStateList, check: Boolean) {

        val color = if (check) selectedColor
        else unSelectedColor
        icon.imageTintList = color
        text.setTextColor(color)
    }
}
