/*
 * Stand-in for the unavailable Groupie library (com.xwray:groupie, not served by the package
 * registry): own code covering only the members this app calls, doing the same work.
 */
package com.xwray.groupie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

/**
 * An item whose layout is a data binding layout: the row's view is bound with DataBindingUtil and
 * the item binds its data to the binding.
 */
public abstract class BindableItem<T extends ViewDataBinding> extends Item<GroupieViewHolder<T>> {

  @NonNull
  @Override
  public GroupieViewHolder<T> createViewHolder(@NonNull View itemView) {
    T viewDataBinding = DataBindingUtil.bind(itemView);
    return new GroupieViewHolder<>(viewDataBinding);
  }

  @Override
  public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position) {
    bind(viewHolder.binding, position);
    viewHolder.binding.executePendingBindings();
  }

  public abstract void bind(@NonNull T viewBinding, int position);
}
