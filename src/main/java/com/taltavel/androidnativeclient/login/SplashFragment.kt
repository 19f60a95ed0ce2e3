/*
 * Shows the splash screen, then picks where to go from the login view model's token check. With a
 * valid token it sends user-property analytics and targets home; otherwise it targets the decision
 * screen with its animation turned on. Navigation runs from a lifecycle-bound coroutine after a
 * 2.5 second pause.
 */
package com.taltavel.androidnativeclient.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.taltavel.androidnativeclient.databinding.SplashFragmentBinding
import com.taltavel.androidnativeclient.di.createLoginViewModel
import com.taltavel.androidnativeclient.navigateSafe
import kotlinx.coroutines.delay

class SplashFragment : Fragment() {

    private var _binding: SplashFragmentBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val authenticationViewModel by lazy { createLoginViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SplashFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The target is chosen once, when the view is created, so a token that changes during the
        // pause is not re-checked.
        val directions =
            if (authenticationViewModel.isTokenValid()) {
                authenticationViewModel.sendUserPropertiesAnalytics()
                SplashFragmentDirections.actionSplashToHomeDest()
            } else {
                SplashFragmentDirections.actionSplashDecision(shouldShowAnimation = true)
            }

        // Keep the splash visible for a moment before moving on.
        lifecycleScope.launchWhenResumed {
            delay(2_500)
            findNavController().navigateSafe(directions)
        }
    }
}
