/*
 * Shows the logged-in user's profile through data binding and lets them pick a language from a
 * spinner. The view model is created when the fragment attaches and handed to the binding in
 * onCreateView. Its LiveData is observed in onViewCreated, once the view exists, since every
 * lookup goes through requireView(). Progress switches between a progress bar and the scroll
 * container, errors raise a toast, and a spinner pick writes a language code into the current
 * profile model for a later save.
 */
package com.taltavel.androidnativeclient.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.taltavel.androidnativeclient.CustomActionBar
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ProfileFragmentBinding
import com.taltavel.androidnativeclient.di.createProfileViewModel

class ProfileFragment : LumiformAnalyticsBaseFragment(), AdapterView.OnItemSelectedListener {
    private lateinit var profileViewModel: ProfileViewModel

    /**
     * Creating the view model here, before onCreateView runs, means the binding below can receive
     * it; otherwise onCreateView would read an uninitialized lateinit property.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        profileViewModel = createProfileViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ProfileFragmentBinding>(
            inflater,
            R.layout.profile_fragment,
            container,
            false
        )
        binding.run {
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            lifecycleOwner = this@ProfileFragment
            this.viewModel = profileViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomActionBar>(R.id.customActionBar)
            .setOnBackClickListener {
                findNavController().popBackStack()
            }
        setupLanguageSpinner()

        profileViewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) {
                requireView().findViewById<ProgressBar>(R.id.profileProgressBar)
                    .visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the content's layout space while loading, so
                // the screen does not reflow when it reappears.
                requireView().findViewById<ScrollView>(R.id.profileMainContainer)
                    .visibility = View.INVISIBLE
            } else {
                requireView().findViewById<ProgressBar>(R.id.profileProgressBar)
                    .visibility = View.GONE
                requireView().findViewById<ScrollView>(R.id.profileMainContainer)
                    .visibility = View.VISIBLE
            }
        }

        // The emitted message is not read; the toast text always comes from a fixed string
        // resource.
        profileViewModel.error.observe(viewLifecycleOwner) { error ->
            Toast.makeText(
                requireContext(),
                getString(R.string.not_matching_passwords),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    private fun setupLanguageSpinner() {
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.languages,
            R.layout.simple_spinner_item
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            requireView().findViewById<Spinner>(R.id.languagesSpinner).adapter = adapter
        }

        requireView().findViewById<Spinner>(R.id.languagesSpinner).onItemSelectedListener = this
        // Starts on the user's own locale, so that first call keeps it.
        profileViewModel.profileLiveData.observe(viewLifecycleOwner) { profile ->
            requireView().findViewById<Spinner>(R.id.languagesSpinner)
                .setSelection(resources.getStringArray(R.array.language_codes).indexOf(profile?.locale))
        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        // Sets the locale on the current model object in place without posting a new value, so
        // observers are not notified; save() later reads this same object. If the source LiveData
        // emits again, a freshly mapped model replaces the edit.
        profileViewModel.profileLiveData.value?.locale = resources.getStringArray(R.array.language_codes)[pos]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
