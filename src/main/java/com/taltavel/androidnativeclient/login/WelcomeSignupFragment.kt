/*
 * Shows the welcome screen of the signup flow with its back icon hidden. The next button moves to
 * the get-started screen, and the premium-plan link opens the premium feature dialog. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.taltavel.androidnativeclient.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.taltavel.androidnativeclient.databinding.WelcomeSignupBinding
import com.taltavel.androidnativeclient.navigateSafe

class WelcomeSignupFragment : Fragment() {

  private var _binding: WelcomeSignupBinding? = null

  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = WelcomeSignupBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding lets the destroyed view hierarchy be freed; reading binding after this
    // throws.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Hiding the back icon leaves the next button and the premium link as the only ways forward
    // from this screen.
    binding.customActionBar.hideBackIcon()

    binding.buttonNext.setOnClickListener {
      findNavController().navigateSafe(
        WelcomeSignupFragmentDirections.actionSignupToGetstartedDest()
      )
    }

    binding.premiumPlanBottomSheetLink.setOnClickListener {
      findNavController().navigateSafe(
        WelcomeSignupFragmentDirections.actionPremiumFeatureDialog()
      )
    }
  }
}
