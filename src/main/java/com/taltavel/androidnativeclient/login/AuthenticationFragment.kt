/*
 * Drives the login screen. The view model is built in onAttach, then bound to the inflated login
 * layout. Once the view exists, the fragment watches the view model's logged user, errors and
 * saved accounts. A logged user replaces the content area with a welcome message and refreshes
 * data. When progress stops, the fragment navigates home no sooner than 4.5 seconds after that
 * refresh began. Errors become long toasts, and the saved-account list decides whether the
 * credential fields or the account picker is shown.
 */
package com.taltavel.androidnativeclient.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.taltavel.androidnativeclient.navigateSafe
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.LoginFragmentBinding
import com.taltavel.androidnativeclient.databinding.WelcomeFragmentBinding
import com.taltavel.androidnativeclient.di.createLoginViewModel
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.extensions.hideKeyboard
import com.taltavel.androidnativeclient.user.model.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Fragment with login page layout and logic. Allows to:
 * - Sign in with valid email and password
 * - Choose one of the accounts saved on device if any
 * */
class AuthenticationFragment : Fragment() {

    /**
     * Set in onAttach, which runs before onCreateView and onResume, so both can read it without an
     * uninitialized-property failure.
     */
    private lateinit var authenticationViewModel: AuthenticationViewModel
    override fun onAttach(context: Context) {
        super.onAttach(context)
        authenticationViewModel = createLoginViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this fragment reports the page view again under
        // the class's simple name.
        val screenName = javaClass.simpleName
        authenticationViewModel.sendLoginPageViewAnalytics(screenName)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The cast exposes the generated lifecycleOwner and viewModel properties. Setting the
        // lifecycle owner lets LiveData expressions in the layout update on their own.
        val binding = (DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.login_fragment, container, false) as LoginFragmentBinding).apply{
            lifecycleOwner = this@AuthenticationFragment
            viewModel = authenticationViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer below uses viewLifecycleOwner, so each one is removed when the view is
        // destroyed and its requireView calls run only while a view exists.
        observeViewModels()
    }

    private fun observeViewModels() {
        authenticationViewModel.loggedUser.observe(
                viewLifecycleOwner,
                Observer {
                    when (it) {
                        // A null user means nobody is logged in, so the screen is left as it is.
                        null -> null
                        else -> {
                            activity?.hideKeyboard()
                            val welcomeBinding = WelcomeFragmentBinding.inflate(layoutInflater)
                            val text = welcomeBinding.message
                            text.text = getString(R.string.hi_name, it.name)
                            // The content frame is emptied first, so the welcome view replaces the
                            // login form instead of stacking on it.
                            requireView().findViewById<FrameLayout>(R.id.content)
                                    .removeAllViews()
                            requireView().findViewById<FrameLayout>(R.id.content)
                                    .addView(welcomeBinding.root)
                            // Taken just before refreshData, so the measured time covers the whole
                            // refresh while the welcome view is shown.
                            val timestampStarted = System.currentTimeMillis()
                            authenticationViewModel.refreshData()
                            // A new progress observer is added each time a non-null user arrives,
                            // and it acts only on false. For example, if the refresh ends after
                            // 1200 ms, the coroutine waits 3300 ms and then navigates. If it took
                            // 5000 ms, it navigates at once.
                            authenticationViewModel.showProgress.observe(
                                    viewLifecycleOwner,
                                    { isProgress ->
                                        if (!isProgress) {
                                            val timestampFinished = System.currentTimeMillis()
                                            val timeDiff = timestampFinished - timestampStarted
                                            // Keep the welcome screen visible for at least 4.5 seconds
                                            if (timeDiff < 4500L) {
                                                // lifecycleScope belongs to the fragment, so the
                                                // pending delayed navigation is cancelled if the
                                                // fragment is destroyed first.
                                                lifecycleScope.launch(Dispatchers.Main) {
                                                    delay(4500L - timeDiff)
                                                    findNavController().navigateSafe(
                                                            AuthenticationFragmentDirections.actionLoginToHomeDest()
                                                    )
                                                }
                                            } else {
                                                findNavController().navigateSafe(
                                                        AuthenticationFragmentDirections.actionLoginToHomeDest()
                                                )
                                            }
                                        }
                                    })
                        }
                    }
                })
        authenticationViewModel.error.observe(
                viewLifecycleOwner,
                Observer {
                    // An IllegalParamsException carries its own string resource id. HTTP 401 and
                    // 422 both show the authentication error text, and other HTTP codes show the
                    // response's status message. Any other throwable shows its own message.
                    val message = when (it) {
                        is BaseUseCase.IllegalParamsException ->
                            getString(it.errorStringId)
                        is HttpException ->
                            when (it.code()) {
                                401 -> getString(R.string.authentication_error)
                                422 -> getString(R.string.authentication_error)
                                else -> it.message()
                            }
                        else -> it.message
                    }
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                })
        // An empty list shows only the credential fields. A non-empty list hides them, shows the
        // account list and wires up its buttons.
        authenticationViewModel.getLocalSavedUsers().observe(viewLifecycleOwner, Observer {
            it?.run {
                if (isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.loginFieldsLayout).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.accountsLayout).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.loginFieldsLayout).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.accountsLayout).visibility = View.VISIBLE
                    // Adding an account clears both fields and the chosen saved user, so the next
                    // sign-in is not tied to a saved account, and then reveals the fields.
                    requireView().findViewById<MaterialButton>(R.id.addAccountButton).setOnClickListener {
                        requireView().findViewById<TextInputEditText>(R.id.editTextEmail).text?.clear()
                        requireView().findViewById<TextInputEditText>(R.id.editTextPassword).text?.clear()
                        authenticationViewModel.localSavedUser = null
                        requireView().findViewById<LinearLayout>(R.id.loginFieldsLayout).visibility = View.VISIBLE
                    }
                    // Deleting an account is handed to the view model, while tapping one fills the
                    // form through prefillUser.
                    authenticationViewModel.userAdapter.setup(it, deleteListener = { userEntity ->
                        authenticationViewModel.deleteUser(userEntity)
                    }, itemClickListener = { userEntity ->
                        prefillUser(userEntity)
                    })
                }
            }
        })
    }

    /** Prefill login fields with the given user data */
    private fun prefillUser(user: UserEntity) {
        // Only the email is filled in, so the password still has to be typed. The chosen account
        // is kept on the view model.
        authenticationViewModel.localSavedUser = user
        requireView().findViewById<LinearLayout>(R.id.loginFieldsLayout).visibility = View.VISIBLE
        requireView().findViewById<TextInputEditText>(R.id.editTextEmail).setText(user.email)
    }
}

/**
 * Holds 4500, the same number the welcome-screen wait above uses as a literal millisecond value.
 */
internal const val LOADING_ANIMATION_DURATION_IN_MILIS = 4500
