/*
 * Fills a screen's two texts from navigation arguments and logs the user out when its button is
 * tapped. Arguments arrive through navArgs, the view model is built lazily by
 * createEndTrialViewModel on first use, and the view binding exists only between onCreateView and
 * onDestroyView. A tap calls logout on the view model, and when its signalLogoutCompleted event
 * carries true, the screen removes itself from the back stack and opens the login decision
 * destination.
 */
package com.taltavel.androidnativeclient.freetrial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.EndTrialFragmentBinding
import com.taltavel.androidnativeclient.di.createEndTrialViewModel

class EndTrialFragment : Fragment() {

    private var _binding: EndTrialFragmentBinding? = null
    private val args: EndTrialFragmentArgs by navArgs()
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so touch
     * views only while the view exists.
     */
    private val binding get() = _binding!!
    private val endTrialViewModel: EndTrialViewModel by lazy { createEndTrialViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EndTrialFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the fragment from holding the destroyed view hierarchy
        // while it stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Past-due payment wins when both flags are true; with neither set, the layout's own texts
        // stay, and isTrialExpired is not read here.
        if (args.isPaymentPastDue) {
            binding.upperText.text = getString(R.string.payment_problem_warning)
            binding.lowerText.text = getString(R.string.payment_problem_indication)
        } else if (args.hasSubscriptionEnded) {
            binding.upperText.text = getString(R.string.subscription_ended_warning)
            binding.lowerText.text = getString(R.string.subscription_ended_indication)
        }

        binding.buttonLogout.setOnClickListener { endTrialViewModel.logout() }

        // Tied to viewLifecycleOwner so the observer stops with the view rather than the fragment;
        // an event whose content is false leaves the screen in place.
        endTrialViewModel.signalLogoutCompleted.observe(
            viewLifecycleOwner,
            Observer { event: Event<Boolean> ->
                if (event.peekContent()) {
                    // Pops this screen inclusively first (nothing is beneath it), so pressing back
                    // from the login decision screen does not return to it.
                    findNavController().popBackStack(R.id.endTrialFragment, true)
                    findNavController().navigate(R.id.loginsignupdecision_dest)
                }
            }
        )
    }
}
