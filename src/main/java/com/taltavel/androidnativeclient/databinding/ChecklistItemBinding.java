/*
 * Gives typed access to the root CustomCardView of checklist_item and keeps a ChecklistEntity
 * slot. Rows are created with the inflate overloads, which load R.layout.checklist_item, or by
 * bind on an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Nothing in this class writes the item into the card.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

/**
 * Binding for checklist_item, whose root is the CustomCardView. ChecklistsAdapter fills the card through setModel.
 */
public abstract class ChecklistItemBinding extends ViewDataBinding {
  /**
   * This is the root view itself. The subclass passes bindings[0], so this field and the binding's
   * root are the same view.
   */
  @NonNull
  public final com.taltavel.androidnativeclient.commonlist.CustomCardView customCardView;

  /**
   * Holds whatever setItem last stored. getItem returns it, and it is null before the first call.
   */
  @Bindable
  protected com.taltavel.androidnativeclient.model.ChecklistEntity mItem;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable is watched.
   */
  protected ChecklistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.taltavel.androidnativeclient.commonlist.CustomCardView customCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCardView = customCardView;
  }

  public abstract void setItem(@Nullable com.taltavel.androidnativeclient.model.ChecklistEntity item);

  @Nullable
  public com.taltavel.androidnativeclient.model.ChecklistEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Pass false for attachToRoot when the row goes into a
    // RecyclerView, because RecyclerView attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChecklistItemBinding>inflateInternal(inflater, R.layout.checklist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached card with no parent layout parameters applied.
    return ViewDataBinding.<ChecklistItemBinding>inflateInternal(inflater, R.layout.checklist_item, null, false, component);
  }

  public static ChecklistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChecklistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from checklist_item.
    return (ChecklistItemBinding)bind(component, view, R.layout.checklist_item);
  }
}
