/*
 * Shows a choice between login and signup, and each button navigates to its destination through
 * navigateSafe on the fragment's NavController. When the shouldShowAnimation navigation argument
 * is true, it also plays a welcome animation. The view binding is created in onCreateView, used in
 * onViewCreated, and released in onDestroyView.
 */
package com.taltavel.androidnativeclient.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.taltavel.androidnativeclient.navigateSafe
import com.taltavel.androidnativeclient.databinding.LoginsignupdecisionFragmentBinding

class LoginSignupDecisionFragment : Fragment() {
  private var _binding: LoginsignupdecisionFragmentBinding? = null

  /**
   * The navArgs delegate builds the arguments from the fragment's argument bundle the first time
   * they are read.
   */
  val args: LoginSignupDecisionFragmentArgs by navArgs()

  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Passing false for attachToParent leaves it to the fragment machinery to add the returned
    // root to the container.
    _binding = LoginsignupdecisionFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment instance can outlive its view. Clearing the binding drops the view hierarchy,
    // and any later use of binding throws a NullPointerException.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (args.shouldShowAnimation) {
      // welcomeAnimation is nullable in the binding, so the ?. call skips playback when there is
      // no such view.
      binding.welcomeAnimation?.playAnimation()
    }
    binding.login.setOnClickListener {
      findNavController().navigateSafe(LoginSignupDecisionFragmentDirections.actionDecisionToLogin())
    }
    binding.signup.setOnClickListener {
      findNavController().navigateSafe(LoginSignupDecisionFragmentDirections.actionDecisionToSignup())
    }
  }
}
