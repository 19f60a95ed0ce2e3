/*
 * Shows a top-aligned, undimmed dialog with a message taken from navigation arguments, a close
 * icon and an optional link to the outbox. The args delegate lazily reads MessageDialogArgs
 * through navArgs. onCreateView adjusts the window before inflating the layout, and onViewCreated
 * then wires the views.
 */
package com.taltavel.androidnativeclient.home.adapteritems

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.navigateSafe

class MessageDialog : DialogFragment() {

    private val args by navArgs<MessageDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The window is adjusted before the layout is returned, so the dialog sits at the top of
        // the screen and the content behind it is not dimmed. The dialog property is nullable,
        // hence the safe calls.
        dialog?.window?.apply {
            setGravity(Gravity.TOP)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        return inflater.inflate(R.layout.message_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.closeDialogImage).setOnClickListener {
            dismiss()
        }

        // The outbox link is made visible and clickable only when showOutbox is true. Otherwise
        // its visibility stays as the layout declares it.
        if (args.showOutbox) {
            requireView().findViewById<TextView>(R.id.outboxLink).apply {
                visibility = View.VISIBLE
            }

            requireView().findViewById<TextView>(R.id.outboxLink).setOnClickListener {
                findNavController().navigateSafe(
                    MessageDialogDirections.actionGlobalOutboxFragment()
                )
            }
        }

        requireView().findViewById<TextView>(R.id.txtMessage).text = args.messageText
    }
}
