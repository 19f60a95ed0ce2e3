/*
 * Shows a list of user accounts through the data-binding base adapter, with diffing by account id.
 * setup stores a delete callback and a select callback, then submits the list for diffing. Each
 * bind attaches click handlers to the remove icon, the card layout and the row root. Each handler
 * looks up the item by its current adapter position when tapped, not at bind time, so the callback
 * always gets the row's current entry. Callbacks left null make taps do nothing.
 */
package com.taltavel.androidnativeclient.login

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import com.taltavel.androidnativeclient.user.model.UserEntity
import javax.inject.Inject

class UserAdapter @Inject constructor() : DataBindingAdapter<UserEntity>(DiffCallback()) {

  private var itemClickListener: ((UserEntity) -> Unit)? = null
  private var deleteListener: ((UserEntity) -> Unit)? = null

  override fun onBindViewHolder(holder: DataBindingViewHolder<UserEntity>, position: Int) {
    super.onBindViewHolder(holder, position)
    holder.itemView.findViewById<AppCompatImageView>(R.id.removeAccount).setOnClickListener {
      // NO_POSITION shows up while a row is being removed or rebound; such taps are dropped so
      // getItem is never called with -1.
      holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { deleteListener?.invoke(getItem(it)) }
    }

    // The card layout and the row root both lead to the select callback, so a tap anywhere on the
    // row selects the account.
    holder.itemView.findViewById<LinearLayout>(R.id.accountCardMainLayout).setOnClickListener {
      holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { itemClickListener?.invoke(getItem(it)) }
    }

    holder.itemView.setOnClickListener {
      holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { itemClickListener?.invoke(getItem(it)) }
    }
  }

  fun setup(
    users: List<UserEntity>,
    deleteListener: ((UserEntity) -> Unit)?,
    itemClickListener: ((UserEntity) -> Unit)?
  ) {
    this.itemClickListener = itemClickListener
    this.deleteListener = deleteListener
    // The callbacks are stored before submitList, so rows bound from this list see the new
    // callbacks.
    this.submitList(users)
  }

  override fun getItemViewType(position: Int): Int {
    // Every row uses the same layout id as its view type, so all rows share one kind of view
    // holder.
    return R.layout.account_list_item
  }

  class DiffCallback : DiffUtil.ItemCallback<UserEntity>() {
    override fun areItemsTheSame(oldItem: UserEntity, newItem: UserEntity): Boolean {
      return oldItem.id == newItem.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: UserEntity, newItem: UserEntity): Boolean {
      return oldItem.let {
        it.id == newItem.id && it.email == newItem.email && it.name == newItem.name
      }
    }
  }
}
