/*
 * Shows the get-started screen using view binding. The binding exists from onCreateView until
 * onDestroyView. Once the view is created, the back icon is hidden and the start button navigates
 * to the home destination.
 */
package com.taltavel.androidnativeclient.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.taltavel.androidnativeclient.databinding.GetstartedFragmentBinding
import com.taltavel.androidnativeclient.navigateSafe

class GetStartedFragment : Fragment() {
    private var _binding: GetstartedFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = GetstartedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the destroyed view hierarchy be released while the
        // fragment instance itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.customActionBar.hideBackIcon()
        binding.buttonStart.setOnClickListener {
            findNavController().navigateSafe(GetStartedFragmentDirections.actionGetstartedToHomeDest())
        }
    }
}
