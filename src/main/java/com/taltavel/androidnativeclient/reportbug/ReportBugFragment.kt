/*
 * Shows a screen where the user types a bug description and sends it. The layout is data-bound to
 * ReportBugViewModel. The send button passes the text field's content to tryToSendBugDescription.
 * The showProgress observer then drives the progress bar: SHOWING reveals it, SUCCESS hides it,
 * shows a toast and pops back, and FAIL hides it and shows a toast.
 */
package com.taltavel.androidnativeclient.reportbug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.taltavel.androidnativeclient.CustomActionBar
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ReportBugFragmentBinding
import com.taltavel.androidnativeclient.di.createReportBugViewModel

class ReportBugFragment : LumiformAnalyticsBaseFragment() {

  private lateinit var reportBugViewModel: ReportBugViewModel

  /**
   * The view model is created here because onAttach runs before onCreateView, which reads this
   * lateinit field; reading it any earlier would throw.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    reportBugViewModel = createReportBugViewModel()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding =
      DataBindingUtil.inflate<ReportBugFragmentBinding>(
        inflater, R.layout.report_bug_fragment, container, false
      )
    // Without a lifecycle owner, data binding does not observe the view model's LiveData, so the
    // layout would keep its initial values.
    binding.lifecycleOwner = this
    binding.viewModel = reportBugViewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<CustomActionBar>(R.id.customActionBar)
        .setOnBackClickListener { findNavController().popBackStack() }

    requireView().findViewById<MaterialButton>(R.id.sendBugReportButton)
      .setOnClickListener {
        // The text is read when the button is clicked, so whatever the field holds at that moment,
        // including an empty string, is sent.
        val linesList = requireView().findViewById<TextInputEditText>(R.id.stringEditTextAnswer)
        reportBugViewModel.tryToSendBugDescription(linesList.text.toString())
      }

    // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the view
    // is destroyed; a null value is skipped by the let.
    reportBugViewModel.showProgress.observe(viewLifecycleOwner, {
      it?.let {
        when (it) {
          ProgressStatus.SHOWING -> {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
          }
          ProgressStatus.SUCCESS -> {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            Toast.makeText(
              requireContext(),
              getString(R.string.report_bug_success),
              Toast.LENGTH_LONG
            ).show()
            // Only success leaves the screen, so after FAIL the typed text stays in place for
            // another try.
            findNavController().popBackStack()
          }
          ProgressStatus.FAIL -> {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            Toast.makeText(
              requireContext(),
              getString(R.string.report_result_failed),
              Toast.LENGTH_LONG
            ).show()
          }
        }
      }
    })
  }
}
