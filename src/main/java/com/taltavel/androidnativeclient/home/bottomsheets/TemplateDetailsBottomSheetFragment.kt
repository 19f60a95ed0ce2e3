/*
 * Shows a checklist's title and description in a bottom sheet, lets the user start an inspection
 * from it, and lets them delete it when the view model allows. The details view model is built
 * lazily and started with the checklist id from the navigation arguments, so every observer sees
 * data for that one id. Observers use viewLifecycleOwner and write through binding, which is valid
 * only between onCreateView and onDestroyView. The delete button hides the content and shows a
 * spinner. The view model's one-shot delete signal then either dismisses the sheet or restores the
 * content with an error toast.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.CommonListViewModel
import com.taltavel.androidnativeclient.databinding.TemplateDetailsBottomSheetFragmentBinding
import com.taltavel.androidnativeclient.di.createCommonListViewModel
import com.taltavel.androidnativeclient.di.createTemplateDetailsViewModel
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.navigateSafe

class TemplateDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: TemplateDetailsBottomSheetFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    private val args: TemplateDetailsBottomSheetFragmentArgs by navArgs()
    /**
     * start runs once, on first access, which happens in onViewCreated when the first observer is
     * attached.
     */
    internal val templateDetailsViewModel: TemplateDetailsViewModel by lazy {
        createTemplateDetailsViewModel().apply {
            start(id = args.checklistId)
        }
    }

    /**
     * Built only on first use, which is a successful delete while templatesIndexFragment is the
     * previous back stack entry.
     */
    private val commonListViewModel: CommonListViewModel by lazy {
        createCommonListViewModel(R.id.templatesIndexFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TemplateDetailsBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views while it outlives
        // its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.startButton.setOnClickListener {
            dismiss()
            navigateToInspectionScreen()
        }

        templateDetailsViewModel.canSelectTemplate.observe(viewLifecycleOwner) { selectAble ->
            if (!selectAble) {
                binding.deleteButton.visibility = View.GONE
            } else {
                binding.deleteButton.visibility = View.VISIBLE
                // Each true emission sets a new listener, which replaces the previous one rather
                // than adding another.
                binding.deleteButton.setOnClickListener {
                    // INVISIBLE rather than GONE keeps the sheet's size while the progress bar
                    // shows.
                    binding.mainLayout.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    templateDetailsViewModel.deleteTemplate(checklistId = args.checklistId)
                }
            }
        }

        templateDetailsViewModel.templateDeleteSignal.observe(viewLifecycleOwner) {
            // Each event is consumed once, so a later emission of the same value does not dismiss
            // the sheet or toast again.
            val event = it.getContentIfNotHandledOrReturnNull() ?: return@observe
            if (event) {
                dismiss()
                // After a successful delete, the list model bound to templatesIndexFragment is
                // told to reload. Opened from home, that list is not on the back stack: home's
                // list follows the database the delete's resync updated.
                if (findNavController().previousBackStackEntry?.destination?.id == R.id.templatesIndexFragment) commonListViewModel.refresh()
            } else {
                // A failed delete brings the content back so the user can retry.
                binding.mainLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                Toast.makeText(requireContext(), getString(R.string.error_deleting_template), Toast.LENGTH_LONG).show()
            }

        }

        templateDetailsViewModel.checklist.observe(viewLifecycleOwner) { checklist ->
            checklist?.let {
                // An empty title hides both the label and the value instead of showing a blank
                // field.
                if(checklist.title.isNotEmpty()){
                    binding.title.text = it.title
                }else{
                    binding.titleLabel.visibility = View.GONE
                    binding.title.visibility = View.GONE
                }
                // Null and empty descriptions are treated alike: the label and text are hidden.
                if(!it.description.isNullOrEmpty())binding.description.text = it.description
                else {
                    binding.descriptionLabel.visibility = View.GONE
                    binding.description.visibility = View.GONE
                }
            }
        }
    }

    private fun navigateToInspectionScreen() {

        // Only the LiveData's current value is read here. If it holds nothing yet, the limit check
        // is skipped and the inspection opens.
        templateDetailsViewModel.fetchSubscriptionInformation().value?.let {
            if (it.hasReachedLimit()) {
                val message = getString(R.string.inspection_limit_reached)
                val action =
                    MainNavDirections.actionGlobalToMessageDialog(messageText = message, showOutbox = false)
                findNavController().navigateSafe(action)

                return
            }
        }
        // The inspection is created from this checklist id, and INDEX_TEMPLATES is given as the
        // analytics source.
        val action = MainNavDirections.actionGlobalToInspectionFragment(
            id = args.checklistId,
            action = InspectionAction.CREATE_FROM_CHECKLIST,
            callerSource = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.INDEX_TEMPLATES
        )
        findNavController().navigateSafe(action)
    }

}
