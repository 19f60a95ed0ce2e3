/*
 * Shows one action and its comments, lets the user post a comment, edit the action and open its
 * photos full screen. The view model is created and told to load the action in onAttach, before
 * any view exists. The view then observes its LiveData to drive the progress bars, the action bar
 * and a one-item Groupie list that is rebuilt on each action emission. Online actions keep images
 * in a folder named "temp_action_" plus the id, and offline ones in "action_" plus the id; the
 * temp folder is deleted in onDestroy.
 */
package com.taltavel.androidnativeclient.action

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.action.adapteritems.ActionDetailsItem
import com.taltavel.androidnativeclient.databinding.ActionDetailsFragmentBinding
import com.taltavel.androidnativeclient.di.createActionDetailsViewModel
import com.taltavel.androidnativeclient.extensions.DrawableClickListener
import com.taltavel.androidnativeclient.extensions.hideKeyboard
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.extensions.setVisible
import com.taltavel.androidnativeclient.navigateSafe
import java.io.File

class ActionDetailsFragment : LumiformAnalyticsBaseFragment() {

    val args: ActionDetailsFragmentArgs by navArgs()
    private lateinit var actionDetailsViewModel: ActionDetailsViewModel

    private var _binding: ActionDetailsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Loading here ties the request to attachment rather than to view creation, so recreating
        // the view does not start another load from this method.
        actionDetailsViewModel = createActionDetailsViewModel().apply {
            loadAction(args.id, args.isOnline)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = ActionDetailsFragmentBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = actionDetailsViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.customActionBar.setOnBackClickListener {
            findNavController().popBackStack()
        }

        binding.customActionBar.setOnFirstActionClickListener {
            lumiformAnalytics.sendPageVisitEvent(
                findNavController().currentBackStackEntry?.destination.toString(),
                "Edit issue"
            )
            // The folder name must match the one the image screen and onDestroy use; for id "42"
            // it is "temp_action_42" when online and "action_42" otherwise.
            val id =
                    if (args.isOnline)
                        "temp_action_" + args.id
                    else
                        "action_" + args.id

            findNavController().navigate(
                    MainNavDirections.actionGlobalToActionFormBottomSheet(
                            actionId = args.id,
                            isEditingFromTodo = true,
                            folder = id
                    )
            )
        }

        binding.inputText.setDrawableClickListener(object : DrawableClickListener {
            override fun onClick() {
                actionDetailsViewModel.postComment(binding.inputText.text.toString())
                requireActivity().hideKeyboard()
                binding.inputText.text = null
                binding.inputText.clearFocus()
            }
        })

        // With a zero delay, every change swaps the send icon: blue while the text has
        // non-whitespace characters, and the plain icon for empty or all-space text.
        binding.inputText.setOnDebounceTextWatcher(0L) {
            if (it.isNotBlank()) {
                binding.inputText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_paper_plane_regular_blue, 0
                )
            } else {
                binding.inputText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_paper_plane_regular, 0
                )
            }
        }

        actionDetailsViewModel.closeScreen.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().popBackStack()
            }
        }

        actionDetailsViewModel.showProgress.observe(viewLifecycleOwner) {
            binding.actionProgressBar.isVisible = it
        }

        actionDetailsViewModel.action.observe(viewLifecycleOwner) { action ->
            if (action.isVeryImportant) {
                binding.customActionBar.showVeryImportantTitle()
            } else {
                binding.customActionBar.hideVeryImportantTitle()
            }

            val groupAdapter = GroupAdapter<GroupieViewHolder>()
            groupAdapter.add(
                    ActionDetailsItem(
                            model = action,
                            statusChangedCallback = { position ->
                                actionDetailsViewModel.save()
                            },
                            showInfoCallback = {},
                            onImageClickCallback = { fileName, isNewPhoto ->
                                val folder =
                                        if (args.isOnline)
                                            "temp_action_"
                                        else
                                            "action_"

                                findNavController().navigateSafe(
                                        MainNavDirections.actionGlobalFullScreenImageFragment(
                                                fileName,
                                                folder + action.id
                                        )
                                )
                            },
                            isOnline = args.isOnline
                    )
            )
            binding.recyclerView.adapter = groupAdapter

            // The action bar becomes visible only once permission is known, and the edit and
            // delete buttons follow canEditOrDelete.
            actionDetailsViewModel.canEditOrDelete.observe(viewLifecycleOwner) { canEditOrDelete ->
                binding.customActionBar.binding.firstActionButton.setVisible(canEditOrDelete)
                binding.customActionBar.binding.secondActionButton.setVisible(canEditOrDelete)
                binding.customActionBar.isVisible = true
            }
        }

        // peekContent reads the value without consuming the event. When progress stops, an
        // info-sheet callback is installed on the templates list, but only if its adapter is an
        // ActivityAdapter; the safe cast skips any other adapter or null.
        actionDetailsViewModel.toggleProgressEvent.observe(viewLifecycleOwner, { event ->
            binding.activityProgressBar.isVisible = event.peekContent()
            if (!event.peekContent()) {
                (binding.templatesRecyclerView.adapter as? ActivityAdapter)?.showInfoCallback = {
                    findNavController().navigateSafe(ActionDetailsFragmentDirections.actionToInspectionInfoBottomSheet())
                }
            }
        }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view.
        _binding = null
    }

    override fun onDestroy() {
        // Only online actions use the temp folder. deleteRecursively removes the folder and its
        // contents, and the exists check skips a folder that was never created. This runs before
        // super.onDestroy, while requireContext can still return a context.
        if (args.isOnline) {
            // temp folder deletion
            val file = File(
                    requireContext().getOutputDirectoryImages(),
                    "temp_action_" + args.id
            )
            if (file.exists()) {
                file.deleteRecursively()
            }
        }
        super.onDestroy()
    }
}
