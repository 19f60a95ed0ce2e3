/*
 * Shows the inspection onboarding screen, where the user picks scrolling or swipe mode, and then
 * moves on to the inspection screen. Each mode click logs an analytics event and passes the choice
 * to the view model. The view model's readyToNavigateToInspectionSignal then triggers navigation
 * using the inspectionId and action from this fragment's own arguments.
 */
package com.taltavel.androidnativeclient.inspection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.InspectionOnboardingFragmentBinding
import com.taltavel.androidnativeclient.di.createInspectionOnboardingViewModel
import com.taltavel.androidnativeclient.navigateSafe

class InspectionOnboardingFragment : LumiformAnalyticsBaseFragment() {
    /**
     * The args are read lazily from the fragment arguments on first access; at that point
     * fromBundle throws if inspectionId or action is missing.
     */
    val args: InspectionOnboardingFragmentArgs by navArgs()

    private val inspectionOnboardingViewModel by lazy { createInspectionOnboardingViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: InspectionOnboardingFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.inspection_onboarding_fragment, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        inspectionOnboardingViewModel.readyToNavigateToInspectionSignal.observe(viewLifecycleOwner, Observer<Event<Boolean>> { event ->
            if (event.getContentIfNotHandledOrReturnNull() != null) {

                findNavController().navigateSafe(InspectionOnboardingFragmentDirections.actionInspectionOnboardingFragmentToInspectionFragment(args.inspectionId, args.action, true, callerSource = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.IGNORE))
            }
        })

        requireView().findViewById<ImageView>(R.id.scrollingImageView).apply {
            setOnClickListener {
                lumiformAnalytics.clickScrollingMode()
                // Passing true selects scrolling mode; the swipe listener below passes false.
                inspectionOnboardingViewModel.switchScrollingMode(true)
            }
        }
        requireView().findViewById<ImageView>(R.id.swipeImageView).apply {
            setOnClickListener {
                lumiformAnalytics.clickSwipeMode()
                inspectionOnboardingViewModel.switchScrollingMode(false)
            }
        }
    }

}
