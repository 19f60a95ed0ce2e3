/*
 * A spacer item that draws either a card-section header or footer layout, chosen by Type.
 */
package com.taltavel.androidnativeclient.report.adapteritems

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.taltavel.androidnativeclient.R

class CardSectionHeaderFooter(private val type: Type) :
    Item<GroupieViewHolder>() {
    enum class Type {
        HEADER, FOOTER
    }

    /**
     * Both layouts are static, so there is nothing to bind.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }

    /**
     * Groupie's default view type comes from the layout, so headers and footers are recycled
     * apart.
     */
    override fun getLayout(): Int {
        return when (type) {
            Type.HEADER -> R.layout.report_card_section_header
            Type.FOOTER -> R.layout.report_card_section_footer
        }
    }
}
