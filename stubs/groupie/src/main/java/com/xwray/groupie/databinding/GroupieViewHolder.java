/*
 * Stand-in for the unavailable Groupie library (com.xwray:groupie, not served by the package
 * registry): own code covering only the members this app calls, doing the same work.
 */
package com.xwray.groupie.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The holder of a BindableItem row: it keeps the data binding of the row's view.
 */
public class GroupieViewHolder<T extends ViewDataBinding> extends com.xwray.groupie.GroupieViewHolder {

  public final T binding;

  public GroupieViewHolder(@NonNull T binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
