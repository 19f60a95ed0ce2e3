/*
 * Shows the notifications list through data binding and links it to the settings screen. The view
 * model is obtained and told to fetch the list in onAttach, before any view exists, so
 * onCreateView can bind it straight away; the action bar's back button pops the back stack and its
 * first action navigates to notification settings.
 */
package com.taltavel.androidnativeclient.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.taltavel.androidnativeclient.CustomActionBar
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.navigateSafe
import com.taltavel.androidnativeclient.databinding.NotificationsFragmentBinding
import com.taltavel.androidnativeclient.di.createNotificationsViewModel

class NotificationsFragment : LumiformAnalyticsBaseFragment() {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView reads it.
     */
    private lateinit var notificationViewModel: NotificationsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        notificationViewModel =
            createNotificationsViewModel().apply { fetchNotificationsList() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<NotificationsFragmentBinding>(
            inflater,
            R.layout.notifications_fragment,
            container,
            false
        )
            .apply {
                // Without a lifecycle owner, LiveData expressions in the layout would not update.
                lifecycleOwner = this@NotificationsFragment
                viewModel = notificationViewModel
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomActionBar>(R.id.customActionBar).apply {
            // Back pops this fragment off the navigation back stack rather than finishing the
            // activity.
            setOnBackClickListener { findNavController().popBackStack() }
            setOnFirstActionClickListener {
                findNavController().navigateSafe(
                    NotificationsFragmentDirections.actionNotificationsFragmentToNotificationSettingsFragment()
                )
            }
        }
    }
}
