/*
 * Stand-in for the unavailable Groupie library (com.xwray:groupie, not served by the package
 * registry): own code covering only the members this app calls, doing the same work.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a GroupAdapter row; it knows the Item bound to it.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

  private Item item;

  public GroupieViewHolder(@NonNull View rootView) {
    super(rootView);
  }

  public void bind(@NonNull Item item) {
    this.item = item;
  }

  public void unbind() {
    item = null;
  }

  @Nullable
  public Item getItem() {
    return item;
  }

  @NonNull
  public View getRoot() {
    return itemView;
  }
}
