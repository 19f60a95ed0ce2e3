/*
 * Shows the premium features as a bottom sheet dialog whose whole content is one inflated layout.
 */
package com.taltavel.androidnativeclient.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltavel.androidnativeclient.R

/**
 * Sheet listing the premium features, opened from the welcome screen after sign-up
 * (WelcomeSignupFragmentDirections.actionPremiumFeatureDialog).
 */
class PremiumFeaturesBottomSheet : BottomSheetDialogFragment() {

    /**
     * attachToRoot is false because the fragment adds the returned view to its dialog itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.premium_features_bottom_sheet, container, false)
}
