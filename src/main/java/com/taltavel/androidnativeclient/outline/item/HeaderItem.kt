/*
 * Fills an outline header row with its title and counter text and tints the counter. Calling bind
 * on IdentedItem first sets the left indent.
 */
package com.taltavel.androidnativeclient.outline.item

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.OutlineItemHeaderBinding

open class HeaderItem(
    private val title: String,
    private val counter: String,
    level: Int,
    @ColorRes private val counterColor: Int
) : IdentedItem<OutlineItemHeaderBinding>(level) {

    override fun bind(viewBinding: OutlineItemHeaderBinding, position: Int) {
        super.bind(viewBinding, position)
        with(viewBinding.headerTitle) {
            text = title
        }
        with(viewBinding.headerCounter) {
            text = counter
            // counterColor is a colour resource id, so it is turned into a colour through the
            // view's context on each bind.
            setTextColor(ContextCompat.getColor(context, counterColor))
        }
    }

    override fun getLayout() = R.layout.outline_item_header
}
