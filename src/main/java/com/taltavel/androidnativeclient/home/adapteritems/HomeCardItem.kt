/*
 * Binds one CustomCardModel into the card view of a Groupie row. A card click reports the model
 * id, and resolveMoreClickListener decides whether a more action is wired.
 */
package com.taltavel.androidnativeclient.home.adapteritems

import android.view.View
import com.xwray.groupie.databinding.BindableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.databinding.InspectionListItemBinding

class HomeCardItem(private val model: CustomCardModel, private val itemClickListener: (Long) -> Unit,
                   private val moreClickListener: ((Long) -> Unit)?)
    : BindableItem<InspectionListItemBinding>() {

    override fun bind(viewBinding: InspectionListItemBinding, position: Int) {
        with(viewBinding.customCardView){
            // model.id!! runs only inside the click lambda, so a null id throws when the card is
            // clicked, not at bind time.
            setModel(model = model,
                { itemClickListener(model.id!!) },
                resolveMoreClickListener())
        }
    }

    /**
     * Returns null when no more listener was given or the card is an ACTION card. Otherwise it
     * returns a lambda that ignores the View and passes the model id.
     */
    private fun resolveMoreClickListener(): ((View) -> Unit)? {
        if (moreClickListener == null){
            return null
        }

        if (model.cardType == CustomCardModel.CardType.ACTION){
            return null
        }

        return { moreClickListener(model.id!!) }
    }

    override fun getLayout(): Int {
        return R.layout.inspection_list_item
    }
    override fun getViewType(): Int {
        return 2
    }
}
