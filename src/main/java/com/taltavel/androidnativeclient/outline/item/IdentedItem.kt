/*
 * Indents each outline row by its nesting level and replaces the root view's layout params on
 * every bind.
 */
package com.taltavel.androidnativeclient.outline.item

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import com.taltavel.androidnativeclient.R

abstract class IdentedItem<T : ViewDataBinding>(private val level: Int) : BindableItem<T>() {

    override fun bind(viewBinding: T, position: Int) {
        viewBinding.root.apply {
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The indent is small_margin times level, cut to whole pixels. With 8.5 px and level 3
            // it is 25 px, and level 0 gives no indent.
            layoutParams.setMargins(
                (viewBinding.root.context.resources.getDimension(R.dimen.small_margin) * level).toInt(),
                0, 0, 0
            )
            this.layoutParams = layoutParams
        }
    }
}
