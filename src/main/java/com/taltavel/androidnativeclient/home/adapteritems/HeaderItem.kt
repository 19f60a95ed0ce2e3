/*
 * Binds a section header row in a Groupie list, setting the title from an Int via setText and
 * showing a see-all link only when the section has enough items and a callback is given.
 */
package com.taltavel.androidnativeclient.home.adapteritems

import android.view.View
import com.xwray.groupie.databinding.BindableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.HomeHeaderItemBinding

class HeaderItem(private val title: Int, private val seeAllText:String? = "", private val itemsCount:Int = 0, private val seeAllCallback: (() -> Unit)?=null)
    : BindableItem<HomeHeaderItemBinding>() {

    override fun bind(viewBinding: HomeHeaderItemBinding, position: Int) {
        with(viewBinding.title) {
            setText(title)
        }

        // Both conditions must hold: with a callback, itemsCount 4 shows the link and 3 hides it,
        // and the default itemsCount of 0 always hides it.
        if (seeAllCallback != null && itemsCount > 3){
            with(viewBinding.seeAll) {
                visibility = View.VISIBLE
                text = seeAllText
                setOnClickListener {
                    seeAllCallback.invoke()
                }
            }
        } else {
            // Hiding the link explicitly keeps a recycled row from still showing a link bound for
            // an earlier header.
            with(viewBinding.seeAll) {
                visibility = View.GONE
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.home_header_item
    }
    override fun getViewType(): Int {
        return 1
    }

}
