/*
 * Stand-in for the unavailable Groupie library (com.xwray:groupie, not served by the package
 * registry): own code covering only the members this app calls, doing the same work.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * One row of a GroupAdapter. The row is inflated from getLayout(); rows with the same view type
 * (by default the layout) share recycled views.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {

  private GroupDataObserver parentDataObserver;

  @NonNull
  public VH createViewHolder(@NonNull View itemView) {
    //noinspection unchecked
    return (VH) new GroupieViewHolder(itemView);
  }

  public abstract void bind(@NonNull VH viewHolder, int position);

  /** Called when the holder is recycled. */
  public void unbind(@NonNull VH viewHolder) {
    viewHolder.unbind();
  }

  @LayoutRes
  public abstract int getLayout();

  public int getViewType() {
    return getLayout();
  }

  @Override
  public int getItemCount() {
    return 1;
  }

  @NonNull
  @Override
  public Item getItem(int position) {
    if (position == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
  }

  @Override
  public int getPosition(@NonNull Item item) {
    return this == item ? 0 : -1;
  }

  @Override
  public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
    this.parentDataObserver = groupDataObserver;
  }

  @Override
  public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
    if (parentDataObserver == groupDataObserver) {
      parentDataObserver = null;
    }
  }

  /** Asks the adapter to bind this row again. */
  public void notifyChanged() {
    if (parentDataObserver != null) {
      parentDataObserver.onItemChanged(this, 0);
    }
  }
}
