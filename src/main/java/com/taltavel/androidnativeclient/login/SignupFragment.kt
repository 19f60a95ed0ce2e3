/*
 * Collects sign-up details, checks them locally, and hands them to
 * AuthenticationViewModel.register while a progress bar replaces the form. The result comes back
 * through two LiveData streams observed in onViewCreated. A non-null loggedUser navigates to the
 * welcome destination. An error restores the form and shows a toast picked by the error's type.
 * The binding exists only between onCreateView and onDestroyView, so every binding access has to
 * stay inside that window.
 */
package com.taltavel.androidnativeclient.login

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.SignupFragmentBinding
import com.taltavel.androidnativeclient.di.createLoginViewModel
import com.taltavel.androidnativeclient.navigateSafe
import retrofit2.HttpException
import java.io.IOException

class SignupFragment : Fragment() {

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that span.
     */
    private val binding get() = _binding!!
    private var _binding: SignupFragmentBinding? = null

    /**
     * Built by createLoginViewModel on first access, which is the observer setup in onViewCreated;
     * lazy keeps that one instance for the fragment's lifetime.
     */
    internal val authenticationViewModel: AuthenticationViewModel by lazy {
        this.createLoginViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SignupFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment itself may
        // stay alive on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.customActionBar.setOnBackClickListener {
            findNavController().popBackStack()
        }

        // Without this movement method, links inside the terms text render but do not respond to
        // taps.
        binding.txtTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.txtTermsAndConditions.setLinkTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.penBlue
            )
        )

        binding.buttonTry.setOnClickListener {
            // register runs only when every checked field passes; otherwise the failing fields
            // already show their errors and nothing is sent.
            if (areAllFieldsValid()) {
                with(authenticationViewModel) {
                    register(
                        "${binding.editTextFirstName.text}",
                        "${binding.editTextLastName.text}",
                        "${binding.editTextWorkEmail.text}",
                        "${binding.editTextPassword.text}",
                        "${binding.editTextPhone.text}",
                    )

                    // The form stays hidden until a result arrives; only the error observer calls
                    // hideProgressBar, since success navigates away.
                    showProgressBar()
                }
            }
        }

        // A null user is ignored, so only a real logged-in user triggers navigation.
        authenticationViewModel.loggedUser.observe(viewLifecycleOwner) { user ->
            user?.let {
                findNavController().navigateSafe(
                    SignupFragmentDirections.actionSignupToWelcomeDest()
                )
            }
        }

        authenticationViewModel.error.observe(viewLifecycleOwner) { error ->
            val message = when {
                // Network failures are tested first and get the connectivity message rather than
                // the generic one.
                error is IOException -> {
                    requireContext().getString(R.string.check_internet)
                }

                // 422: the e-mail address is already registered
                error is HttpException && error.code() == 422 -> {
                    requireContext().getString(R.string.duplicated_email_error)
                }

                else -> {
                    // Every other failure, including HTTP codes other than 422, falls back to the
                    // generic sign-up message.
                    requireContext().getString(R.string.generic_signup_error)
                }
            }

            // The form comes back so the user can correct input and tap the button again.
            hideProgressBar()
            Toast.makeText(
                requireContext(),
                message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun showProgressBar() {
        binding.apply {
            progressBar.visibility = View.VISIBLE
            txtTermsAndConditions.visibility = View.GONE
            buttonTry.visibility = View.GONE
            content.visibility = View.GONE
        }
    }

    private fun hideProgressBar() {
        binding.apply {
            progressBar.visibility = View.GONE
            txtTermsAndConditions.visibility = View.VISIBLE
            buttonTry.visibility = View.VISIBLE
            content.visibility = View.VISIBLE
        }
    }

    private fun areAllFieldsValid(): Boolean {
        // Each check runs even after an earlier one fails, so all bad fields get their error at
        // once instead of only the first.
        var invalidFields = false

        if (binding.editTextFirstName.text.isNullOrEmpty()) {
            invalidFields = true
            binding.editTextFirstName.error = getString(R.string.required_field)
        }

        if (binding.editTextLastName.text.isNullOrEmpty()) {
            invalidFields = true
            binding.editTextLastName.error = getString(R.string.required_field)
        }

        if (binding.editTextWorkEmail.text.isNullOrEmpty()) {
            invalidFields = true
            binding.editTextWorkEmail.error = getString(R.string.required_field)
        } else if (!isValidEmail("${binding.editTextWorkEmail.text}")) {
            invalidFields = true
            binding.editTextWorkEmail.error = getString(R.string.invalid_email)
        }

        if (binding.editTextPassword.text.isNullOrEmpty()) {
            invalidFields = true
            binding.editTextPassword.error = getString(R.string.required_field)
        } else if (("${binding.editTextPassword.text}").length < 6) {
            invalidFields = true
            binding.editTextPassword.error = getString(R.string.password_length_error)
        }

        return !invalidFields
    }

    /**
     * Rejects empty text first, then requires a full match against Android's built-in email
     * pattern.
     */
    private fun isValidEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
