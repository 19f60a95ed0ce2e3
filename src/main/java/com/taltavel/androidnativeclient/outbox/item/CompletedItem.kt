/*
 * Binds one finished outbox entry to a row that shows a title, an optional subtitle and the status
 * text. When a colour resource is given, the status is tinted with it and becomes tappable,
 * opening a dialog with errorMessage and one dismiss button. Without a colour, the status is grey
 * and not clickable.
 */
package com.taltavel.androidnativeclient.outbox.item

import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.xwray.groupie.databinding.BindableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.OutboxCompletedItemBinding

/**
 * Status item template
 */
class CompletedItem(
    private val title: String,
    private val subtitle: String? = null,
    private val status: CharSequence,
    @ColorRes
    private val textColor: Int? = null,
    private val errorMessage: String? = null
) : BindableItem<OutboxCompletedItemBinding>() {

    override fun bind(viewBinding: OutboxCompletedItemBinding, position: Int) {
        viewBinding.title.text = title
        viewBinding.status.text = status

        // A null subtitle sets the view to GONE, so it takes no space in the row.
        if (subtitle != null) {
            viewBinding.subtitle.text = subtitle
            viewBinding.subtitle.visibility = View.VISIBLE
        } else {
            viewBinding.subtitle.visibility = View.GONE
        }

        // The colour is the only switch for the error dialog. errorMessage is not consulted here,
        // and it is read only when the status is tapped.
        if (textColor != null) {
            viewBinding.status.setTextColor(
                ContextCompat.getColor(
                    viewBinding.status.context,
                    textColor
                )
            )
            viewBinding.status.setOnClickListener {
                val context = viewBinding.status.context
                val builder = AlertDialog.Builder(context)
                builder.setTitle("")
                builder.setMessage(errorMessage)

                // Set the alert dialog yes button click listener
                builder.setPositiveButton(android.R.string.yes) { dialog, which ->
                    dialog.dismiss()
                }

                // Display the alert dialog on interface
                builder.show()
            }
        } else {
            // Row views are recycled, so the listener and clickability left by an earlier binding
            // of a coloured row are cleared here.
            viewBinding.status.setTextColor(ContextCompat.getColor(viewBinding.status.context, R.color.grey600))
            viewBinding.status.setOnClickListener(null)
            viewBinding.status.isClickable = false
        }

    }

    override fun getLayout() = R.layout.outbox_completed_item

    override fun getViewType() = 3

}
