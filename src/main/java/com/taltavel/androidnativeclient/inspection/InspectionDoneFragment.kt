/*
 * Shows the screen reached when an inspection is finished, switching between an uploading layout,
 * an uploaded layout with report actions, and a saved-locally layout as the view model reports
 * upload state. The view model is created and started with the inspection id in onAttach, before
 * any view exists, then bound to the layout in onCreateView. onViewCreated wires the buttons and
 * observes the view model's LiveData. Download and email requests go to the view model, and their
 * results come back as events that launch intents. A separate progress flag hides the whole layout
 * while report work runs.
 */
package com.taltavel.androidnativeclient.inspection

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController

import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.navigateSafe
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.InspectionDoneFragmentBinding
import com.taltavel.androidnativeclient.di.createInspectionDoneViewModel

/**
 * Each accessor calls findViewById again on every use and caches nothing, so each one only
 * resolves on the fragment's inflated view.
 */
private val View.toHomeButton get() = findViewById<com.google.android.material.button.MaterialButton>(R.id.toHomeButton)
private val View.openReportButton get() = findViewById<com.google.android.material.button.MaterialButton>(R.id.openReportButton)
private val View.downloadReportButton get() = findViewById<com.google.android.material.button.MaterialButton>(R.id.downloadReportButton)
private val View.sharedReportButton get() = findViewById<com.google.android.material.button.MaterialButton>(R.id.sharedReportButton)
private val View.finishInBackgroundButton get() = findViewById<com.google.android.material.button.MaterialButton>(R.id.finishInBackgroundButton)
private val View.confettiAnimation get() = findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.confettiAnimation)
private val View.uploadingLayout get() = findViewById<android.widget.LinearLayout>(R.id.uploadingLayout)
private val View.doneLayout get() = findViewById<android.widget.LinearLayout>(R.id.doneLayout)
private val View.message get() = findViewById<android.widget.TextView>(R.id.message)
private val View.iconStatus get() = findViewById<android.widget.ImageView>(R.id.iconStatus)
private val View.progressBar get() = findViewById<android.widget.ProgressBar>(R.id.progressBar)
private val View.wellDoneMessage get() = findViewById<android.widget.TextView>(R.id.wellDoneMessage)
private val View.wellDescription get() = findViewById<android.widget.TextView>(R.id.wellDescription)
private val View.rootLayout get() = findViewById<android.widget.LinearLayout>(R.id.rootLayout)
private val View.reportProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.reportProgressBar)

class InspectionDoneFragment : LumiformAnalyticsBaseFragment() {

    // Read lazily from the fragment arguments; the first read happens in onAttach, so the
    // arguments must already be set when the fragment attaches.
    private val args: InspectionDoneFragmentArgs by navArgs()

    // Assigned in onAttach; any access before that throws UninitializedPropertyAccessException.
    private lateinit var inspectionDoneViewModel: InspectionDoneViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, so a re-attached fragment gets a new view model started for the
        // same inspection id.
        inspectionDoneViewModel = createInspectionDoneViewModel().apply {
            start(args.inspectionId)
        }
    }


    // Automatic page-visit reporting is switched off; the visit is sent from showFinishedUploading
    // instead, so it is only recorded once the upload has finished.
    override fun shouldAutomaticSendPageVisitEvent(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<InspectionDoneFragmentBinding>(
            inflater, R.layout.inspection_done_fragment, container, false
        ).apply {
            // Gives the binding a lifecycle so the LiveData used in layout expressions updates the
            // views; without an owner those expressions would not refresh.
            lifecycleOwner = this@InspectionDoneFragment
            viewModel = inspectionDoneViewModel
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().toHomeButton.setOnClickListener {
            goToHome()
        }

        requireView().openReportButton.setOnClickListener {
            // -1 marks that no uploaded id exists yet, so a tap before the upload finishes does
            // nothing.
            if (inspectionDoneViewModel.uploadedId != -1L) {
                val action = InspectionDoneFragmentDirections.actionInspectionDoneFragmentToReportFragment(inspectionDoneViewModel.uploadedId)
                findNavController().navigateSafe(action)
            }
        }

        requireView().downloadReportButton.setOnClickListener {
            inspectionDoneViewModel.downloadReport()
            // Logged by hand after the download request, with the current destination's string
            // form as the source page.
            lumiformAnalytics.sendPageVisitEvent(
                backStackEntry = findNavController().currentBackStackEntry?.destination.toString(),
                destination = "Download report",
            )
        }

        requireView().sharedReportButton.setOnClickListener {
            inspectionDoneViewModel.sendEmail()
        }

        // Sends its own click event first, then takes the same path home as toHomeButton.
        requireView().finishInBackgroundButton.setOnClickListener {
            lumiformAnalytics.sendClickFinishBackground()
            goToHome()
        }



        // Hides the confetti and the upload progress, shows the done layout with the saved-locally
        // text and a red cloud icon, and hides all three report buttons.
        fun showNoNetworkState() {
            requireView().confettiAnimation.visibility = View.GONE

            requireView().uploadingLayout.visibility = View.GONE

            requireView().doneLayout.visibility = View.VISIBLE

            requireView().message.visibility = View.VISIBLE

            requireView().iconStatus.visibility = View.VISIBLE

            requireView().message.text = getString(R.string.inspection_saved_locally)
            requireView().iconStatus.setImageResource(R.drawable.ic_cloud_offline)
            requireView().iconStatus.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.penRed))
            requireView().iconStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#1afd2f58"))

            requireView().openReportButton.visibility = View.GONE

            requireView().downloadReportButton.visibility = View.GONE

            requireView().sharedReportButton.visibility = View.GONE

        }

        // Hides the confetti and the done layout as well, so only the uploading section with its
        // progress bar stays visible.
        fun showUploadingState() {
            requireView().confettiAnimation.visibility = View.GONE

            requireView().doneLayout.visibility = View.GONE

            requireView().uploadingLayout.visibility = View.VISIBLE

            requireView().progressBar.visibility = View.VISIBLE

        }


        // Also hides the message and icon that showNoNetworkState may have shown earlier, then
        // reveals the report buttons, confetti and well-done texts.
        fun showFinishedUploading() {
            requireView().uploadingLayout.visibility = View.GONE

            requireView().doneLayout.visibility = View.VISIBLE

            requireView().message.visibility = View.GONE

            requireView().iconStatus.visibility = View.GONE

            requireView().openReportButton.visibility = View.VISIBLE

            requireView().downloadReportButton.visibility = View.VISIBLE

            requireView().sharedReportButton.visibility = View.VISIBLE

            requireView().confettiAnimation.visibility = View.VISIBLE

            requireView().wellDoneMessage.visibility = View.VISIBLE

            requireView().wellDescription.visibility = View.VISIBLE


            // LiveData gives a new observer its current value, so a recreated view already in
            // FINISHED_UPLOADING runs this again and sends another visit event.
            lumiformAnalytics.sendPageVisitEvent(
                backStackEntry = resolveFromPage(),
                destination = resolveDestinationPage()
            )

        }


        // Any value not listed, including null, leaves the views as they are.
        inspectionDoneViewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                InspectionDoneViewModel.ViewState.UPLOADING -> showUploadingState()
                InspectionDoneViewModel.ViewState.FINISHED_UPLOADING -> showFinishedUploading()
                InspectionDoneViewModel.ViewState.NO_NETWORK -> showNoNetworkState()
                else -> {}
            }
        }

        // A null result from getContentIfNotHandledOrReturnNull skips the launch. A non-null
        // intent is wrapped in a chooser titled with the pick_email_client string.
        inspectionDoneViewModel.signalSendEmail.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { shareIntent ->
                requireActivity().startActivity(
                    Intent.createChooser(
                        shareIntent,
                        requireContext().getString(R.string.pick_email_client)
                    )
                )
            }
        }

        // Unlike the email intent, this one is started directly, without a chooser.
        inspectionDoneViewModel.signalDownloadReport.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { shareIntent ->
                requireActivity().startActivity(
                    shareIntent
                )
            }
        }

        // While true, the entire root layout is hidden and only reportProgressBar shows; false
        // restores the root layout and hides the bar.
        inspectionDoneViewModel.showProgress.observe(viewLifecycleOwner) {
            if(it){
                requireView().rootLayout.visibility = View.GONE
                requireView().reportProgressBar.visibility = View.VISIBLE
            }else{
                requireView().rootLayout.visibility = View.VISIBLE
                requireView().reportProgressBar.visibility = View.GONE
            }
        }
    }


    // Shared by the home button and the finish-in-background button.
    private fun goToHome() {
        val action = InspectionDoneFragmentDirections.actionGlobalHomeFragment()
        findNavController().navigateSafe(action)
    }

}
