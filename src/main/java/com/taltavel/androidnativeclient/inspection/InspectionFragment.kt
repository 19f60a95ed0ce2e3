/*
 * Hosts an inspection screen: it inflates a data-bound layout backed by a lazily created
 * InspectionViewModel, then in onViewCreated wires LiveData observers that drive the title,
 * progress bars, site selector and navigation. The logged user decides what fills the inspection
 * frame: preview mode gets a recycler fragment, a user with no stored scrolling choice is sent to
 * onboarding, and otherwise the stored choice picks a recycler or a view pager. When the outline
 * frame exists, the outline is toggled in place beside the inspection; otherwise it is a separate
 * destination. Speech input runs through an activity result, with the target EditText kept in a
 * field until the result arrives.
 */
package com.taltavel.androidnativeclient.inspection

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lumiformapp.android.R
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.databinding.InspectionFragmentBinding
import com.taltavel.androidnativeclient.di.createInspectionPauseConfirmationViewModel
import com.taltavel.androidnativeclient.di.createInspectionViewModel
import com.taltavel.androidnativeclient.extensions.setVisible
import com.taltavel.androidnativeclient.inspection.bottomsheets.InspectionPauseConfirmationViewModel
import com.taltavel.androidnativeclient.inspection.bottomsheets.SelectSiteInspectionBottomSheetFragment
import com.taltavel.androidnativeclient.navigateSafe
import com.taltavel.androidnativeclient.outline.OutlineFragment
import com.taltavel.androidnativeclient.user.model.UserEntity
import java.util.Locale
import timber.log.Timber
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Each of these extensions calls findViewById again on every read and goes through requireView(),
 * so using one before the view exists or after it is destroyed throws IllegalStateException.
 */
private val InspectionFragment.title get() = requireView().findViewById<android.widget.TextView>(R.id.title)
private val InspectionFragment.progressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.progressBar)
private val InspectionFragment.inspectionProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.inspectionProgressBar)
private val InspectionFragment.inspectionFrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.inspectionFrameLayout)
private val InspectionFragment.inspectionRootLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.inspectionRootLayout)
private val InspectionFragment.inspectionTopBar get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.inspectionTopBar)
private val InspectionFragment.outlineButton get() = requireView().findViewById<android.widget.ImageView>(R.id.outlineButton)
private val InspectionFragment.pauseButton get() = requireView().findViewById<android.widget.ImageView>(R.id.pauseButton)
private val InspectionFragment.outlineFrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.outlineFrameLayout)
private val InspectionFragment.framesDivider get() = requireView().findViewById<android.view.View>(R.id.framesDivider)

class InspectionFragment : LumiformAnalyticsBaseFragment() {
    val args: InspectionFragmentArgs by navArgs()

    // Created on first access, which happens in onCreateView when the binding receives it. The
    // also block registers the image callback before start, so the view model is started once per
    // fragment instance with the navigation arguments, and image clicks navigate to review using
    // the model's current inspection id.
    private val inspectionViewModel: InspectionViewModel by lazy {
        createInspectionViewModel().also {
            it.imageClickedCallback = { fileName, editable, uuid, _ ->
                val action = MainNavDirections.actionGlobalReviewImageFragment(
                    uuid, it.inspectionModel.id, fileName, editable
                )
                findNavController().navigateSafe(action)
            }
            it.start(args.id, args.action, args.reload, args.todoId, args.deadline)
        }
    }

    // Lazy like the inspection view model; only its goToHome event is used, observed at the end of
    // onViewCreated.
    private val inspectionPauseConfirmationViewModel:
            InspectionPauseConfirmationViewModel by lazy {
        createInspectionPauseConfirmationViewModel()
    }


    // Reads the logged user once and rebuilds the inner fragment with forceRefresh, so a replace
    // happens even when a fragment is already attached. A null user does nothing. The flag set
    // here is the one onShowOutlineClicked resets to false.
    fun addEitherScrollingOrSwipingFragmentFromTabletOutline() {
        inspectionViewModel.getLoggedUser.invoke().observeOnce(viewLifecycleOwner, Observer {
            it?.let { user ->
                inspectionViewModel.hasOutlineChangedOrItIsTheFirstTime = true
                addEitherScrollingOrSwipingFragment(user, forceRefresh = true)
            }
        })
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<InspectionFragmentBinding>(
            inflater, com.taltavel.androidnativeclient.R.layout.inspection_fragment, container, false
        )

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = inspectionViewModel

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The outline pane only exists in the tablet layout
        isDualPane = outlineFrameLayout != null

        // Clicks on the outline button do nothing until the view model publishes a non-null
        // inspection id; each later non-null id sets the listener again.
        inspectionViewModel.inspectionId.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                outlineButton.setOnClickListener {
                    onShowOutlineClicked()
                }
            }
        })

        // Handled once per view. Preview ignores the user and hides the top bar; a null user also
        // counts as a missing scrolling choice and leads to onboarding.
        inspectionViewModel.getLoggedUser.invoke().observeOnce(viewLifecycleOwner, Observer {
            if (args.action == InspectionAction.PREVIEW) {
                inspectionTopBar.visibility = View.GONE
                childFragmentManager.beginTransaction().add(
                    R.id.inspectionFrameLayout,
                    InspectionRecyclerViewFragment(true), INSPECTION_TAG
                ).commit()
            } else if (it?.hasPickedVerticalScrolling == null) {
                navigateToOnboarding()
            } else {
                addEitherScrollingOrSwipingFragment(it)
            }
        })

        inspectionViewModel.currentQuestion.observe(viewLifecycleOwner, Observer {
            if (it != null && it.title.isNullOrBlank().not()) {
                title.visibility = View.VISIBLE
                title.text = it.title
            } else {
                title.visibility = View.GONE
            }
        })

        inspectionViewModel.inspectionProgress.observe(viewLifecycleOwner, Observer {
            // The progress value is a fraction scaled to percent, and toInt truncates: 0.426
            // becomes 42.
            progressBar.progress = (it * 100).toInt()
        })

        // While loading, the spinner takes the content's place: in dual pane only the inspection
        // frame is hidden so the outline stays visible, otherwise the whole root layout is hidden.
        inspectionViewModel.showProgressBar.observe(viewLifecycleOwner, Observer {
            inspectionProgressBar.visibility = if (it) View.VISIBLE else View.GONE
            if (isDualPane) inspectionFrameLayout.setVisible(!it)
            else inspectionRootLayout.visibility =
                if (it) View.GONE else View.VISIBLE
        })

        inspectionViewModel.startUpload.observe(viewLifecycleOwner, Observer {
            if (it) {
                val action = InspectionFragmentDirections.actionInspectionFragmentToInspectionDoneFragment(inspectionViewModel.inspectionModel.id)
                findNavController().navigateSafe(action)
            }
        })

        // True opens the site sheet, subject to the checks in showSiteSelector; false dismisses
        // the last sheet if one was created.
        inspectionViewModel.toogleSiteSelector.observe(viewLifecycleOwner, Observer {
            if (it) showSiteSelector()
            else bottomSheet?.dismiss()
        })

        // The event wrapper hands out its EditText payload once, so a re-delivered value does not
        // start recognition again.
        inspectionViewModel.startSpeechInput.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandledOrReturnNull()?.let {
                invokeSpeechToTextNative(it)
            }
        })

        inspectionViewModel.startInspection.observe(viewLifecycleOwner, Observer {
            // The event is consumed on first read, so a recreated view does not navigate again.
            it.getContentIfNotHandledOrReturnNull()?.let { id ->
                this.findNavController().navigate(
                    InspectionFragmentDirections.actionInspectionSelf(
                        id, InspectionAction.CREATE_FROM_CHECKLIST
                    )
                )
            }
        })

        pauseButton.setOnClickListener {
            val action = InspectionFragmentDirections.actionInspectionFragmentToPauseInspection(
                inspectionViewModel.inspectionModel.id
            )
            findNavController().navigateSafe(action)
        }

        // Pops two back stack entries, not only the top one, each time goToHome emits.
        inspectionPauseConfirmationViewModel.goToHome.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
            findNavController().popBackStack()
        })
    }

    // Adds only when neither the frame id nor the tag finds an existing child, so a view recreated
    // with restored children keeps them instead of stacking a second fragment. With forceRefresh,
    // replace swaps whatever sits in the frame. A choice of true yields the recycler; false, or
    // null when called through the outline path, yields the view pager.
    private fun addEitherScrollingOrSwipingFragment(user: UserEntity, forceRefresh: Boolean = false) {
        if ((childFragmentManager.findFragmentById(R.id.inspectionFrameLayout) == null
                    && (childFragmentManager.findFragmentByTag(INSPECTION_TAG) == null))
            || forceRefresh
        ) {
            val newFragment =
                if (user.hasPickedVerticalScrolling == true) InspectionRecyclerViewFragment()
                else InspectionViewPagerFragment()

            if (forceRefresh) {
                childFragmentManager.beginTransaction().replace(
                    R.id.inspectionFrameLayout,
                    newFragment, INSPECTION_TAG
                ).commit()
            } else {
                childFragmentManager.beginTransaction().add(
                    R.id.inspectionFrameLayout,
                    newFragment, INSPECTION_TAG
                ).commit()
            }
        }
    }

    // Waits for a non-null inspection id and navigates to onboarding with it and the original
    // action. The observer is never removed, so it runs for every later non-null id while the view
    // lives.
    private fun navigateToOnboarding() {
        inspectionViewModel.inspectionId.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val action =
                    InspectionFragmentDirections.actionInspectionFragmentToOnboardingFragment(it, args.action)
                findNavController().navigateSafe(action)
            }
        })
    }

    // A sheet is shown only when none is currently added and the current question's item type is
    // "site_selection", so repeated true emissions do not open several sheets.
    private fun showSiteSelector() {
        var isBottomSheetShowing =
            bottomSheet != null && bottomSheet!!.isAdded

        val selectSiteQuestion = inspectionViewModel.currentQuestion.value?.item
            ?.type == "site_selection"

        if (!isBottomSheetShowing && selectSiteQuestion) {
            bottomSheet =
                SelectSiteInspectionBottomSheetFragment.newInstance()
            bottomSheet?.show(childFragmentManager, "inspection_select_site")
        }
    }

    // Set in onViewCreated from whether the outline frame exists; read by the loading observer and
    // the outline toggle.
    private var isDualPane: Boolean = false
    // Keeps the last shown sheet so the site selector observer can dismiss it and showSiteSelector
    // can check isAdded.
    private var bottomSheet: SelectSiteInspectionBottomSheetFragment? = null

    // In dual pane this toggles on frame visibility: visible removes the attached outline fragment
    // and hides the frame and divider; hidden adds an OutlineFragment only if none is attached,
    // then shows both.
    fun onShowOutlineClicked() {
        lumiformAnalytics.sendEventOutlineClicked()
        inspectionViewModel.hasOutlineChangedOrItIsTheFirstTime = false
        if (isDualPane) {
            with(
                childFragmentManager.findFragmentById(R.id.outlineFrameLayout)
            ) {
                if (outlineFrameLayout!!.visibility == View.VISIBLE) {
                    childFragmentManager.beginTransaction()
                        .remove(this!!)
                        .commit()
                    outlineFrameLayout!!.visibility = View.GONE
                    framesDivider!!.visibility = View.GONE
                } else {
                    if (this == null) {
                        childFragmentManager.beginTransaction().add(
                            R.id.outlineFrameLayout, OutlineFragment()
                        ).commit()
                    }
                    outlineFrameLayout!!.visibility = View.VISIBLE
                    framesDivider!!.visibility = View.VISIBLE
                }
            }


        } else {
            val action = InspectionFragmentDirections
                .actionInspectionFragmentToOutlineFragment(
                    inspectionViewModel.inspectionModel.id
                )
            findNavController().navigateSafe(action)
        }
    }

    // Holds the field to fill between startActivityForResult and onActivityResult; only one target
    // is kept at a time.
    private var editTextWaitingToBeFilledByVoice: EditText? = null

    // Asks for free-form recognition in the device's default locale, passed as a language tag such
    // as "en-US". The target is stored before the activity starts; if no recognizer activity
    // exists, the exception is only logged.
    private fun invokeSpeechToTextNative(
        editText: EditText
    ) {
        val speechRecognizerIntent = Intent(
            RecognizerIntent.ACTION_RECOGNIZE_SPEECH
        )

        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())

        try {
            editTextWaitingToBeFilledByVoice = editText
            startActivityForResult(speechRecognizerIntent, SPEECH_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    // Only the speech request code is handled. The first entry of the recognizer's results is
    // written into the waiting EditText. The field is cleared in every outcome, including a cancel
    // with null data, so a later result cannot fill an older field.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SPEECH_REQUEST_CODE) {
            if (editTextWaitingToBeFilledByVoice != null && data != null) {

                val result = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )

                if (!result.isNullOrEmpty()) {
                    val speech = result[0]
                    editTextWaitingToBeFilledByVoice?.setText(speech)
                }
            }

            editTextWaitingToBeFilledByVoice = null
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out the speech recognizer's result.
         */
        private const val SPEECH_REQUEST_CODE = 5432

        /**
         * Shared by both add paths and by the lookup in addEitherScrollingOrSwipingFragment that
         * prevents a second inner fragment.
         */
        private const val INSPECTION_TAG = "INSPECTION_INNER_FRAGMENT_TAG"
    }
}

private const val SPEECH_TO_TEXT_REQUEST_CODE = 5432
private const val INSPECTION_INNER_FRAGMENT_TAG = "INSPECTION_INNER_FRAGMENT_TAG"

/**
 * The wrapper removes itself before forwarding, so the given observer receives exactly one value:
 * the current one if the LiveData already holds a value, delivered once the owner is at least
 * started. Removing first also means an emission triggered inside the callback does not reach it
 * again.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            removeObserver(this)
            observer.onChanged(t)
        }
    })
}
