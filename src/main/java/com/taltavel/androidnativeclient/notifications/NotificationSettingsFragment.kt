/*
 * Shows a settings screen with three collapsible sections for push, email and SMS, bound through
 * data binding to a view model created when the fragment attaches. Each section title flips its
 * own flag and then re-applies all three sections, so arrow icons and layout visibility follow the
 * flags. Push starts expanded and the other two start collapsed. A back click in the custom action
 * bar pops the navigation back stack.
 */
package com.taltavel.androidnativeclient.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.NotificationSettingsFragmentBinding
import com.taltavel.androidnativeclient.di.createNotificationSettingsViewModel

class NotificationSettingsFragment : LumiformAnalyticsBaseFragment() {

    private lateinit var notificationSettingsViewModel: NotificationSettingsViewModel
    private lateinit var binding: NotificationSettingsFragmentBinding

    /**
     * These expanded flags are never written to the saved-state bundle, so a new fragment instance
     * starts with only push open. A view rebuilt on the same instance keeps the current values.
     */
    private var isShowingPushSection: Boolean = true
    private var isShowingEmailSection: Boolean = false
    private var isShowingSmsSection: Boolean = false

    /**
     * The view model is created here so it already exists when onCreateView assigns it to the
     * binding.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        notificationSettingsViewModel = createNotificationSettingsViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate<NotificationSettingsFragmentBinding>(
                inflater,
                R.layout.notification_settings_fragment,
                container,
                false
            )

        // Tying the binding to the view lifecycle, not the fragment's, lets observable data in the
        // layout refresh only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = notificationSettingsViewModel

        return binding.root
    }

    /**
     * This relies on binding having been inflated in onCreateView. The final setupSections call
     * applies the starting flags before any click happens.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        customActionBar.setOnBackClickListener {
            findNavController().popBackStack()
        }

        pushSectionTitle.setOnClickListener {
            isShowingPushSection = !isShowingPushSection
            setupSections()
        }

        emailSectionTitle.setOnClickListener {
            isShowingEmailSection = !isShowingEmailSection
            setupSections()
        }

        smsSectionTitle.setOnClickListener {
            isShowingSmsSection = !isShowingSmsSection
            setupSections()
        }

        saveButton.setOnClickListener {

        }

        setupSections()
    }

    /**
     * Redraws all three sections from their flags. An expanded section gets the down arrow and
     * VISIBLE, and a collapsed one gets the right arrow and GONE, so a collapsed section takes no
     * layout space. For example, one tap on the email title flips its flag from false to true,
     * which shows the down arrow and the email layout.
     */
    private fun setupSections() = with(binding) {
        pushSectionExpandableImage.setImageResource(
            if (isShowingPushSection) R.drawable.ic_angle_down_regular else R.drawable.ic_angle_right_regular
        )
        emailSectionExpandableImage.setImageResource(
            if (isShowingEmailSection) R.drawable.ic_angle_down_regular else R.drawable.ic_angle_right_regular
        )
        smsSectionExpandableImage.setImageResource(
            if (isShowingSmsSection) R.drawable.ic_angle_down_regular else R.drawable.ic_angle_right_regular
        )

        pushSectionLayout.visibility = if (isShowingPushSection) View.VISIBLE else View.GONE
        emailSectionLayout.visibility = if (isShowingEmailSection) View.VISIBLE else View.GONE
        smsSectionLayout.visibility = if (isShowingSmsSection) View.VISIBLE else View.GONE
    }
}
