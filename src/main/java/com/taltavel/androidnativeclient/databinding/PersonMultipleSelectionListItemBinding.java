/*
 * Gives typed access to the checkbox of the person_multiple_selection_list_item layout and to the
 * bound PersonItem, and creates instances either by inflating that layout or by binding a view
 * that is already inflated. Each inflate or bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads pass
 * R.layout.person_multiple_selection_list_item to the ViewDataBinding helpers. The concrete
 * subclass supplies setItem and looks up the views.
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
 * Binding for person_multiple_selection_list_item. The checkbox shows the item's title.
 */
public abstract class PersonMultipleSelectionListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  /**
   * Written by the subclass's setItem and stays null until an item is set; getItem returns it as
   * it is.
   */
  @Bindable
  protected com.taltavel.androidnativeclient.home.model.PersonItem mItem;

  /**
   * Receives the checkbox that the subclass has already looked up; the local field count goes
   * straight to ViewDataBinding.
   */
  protected PersonMultipleSelectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setItem(@Nullable com.taltavel.androidnativeclient.home.model.PersonItem item);

  @Nullable
  public com.taltavel.androidnativeclient.home.model.PersonItem getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static PersonMultipleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonMultipleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonMultipleSelectionListItemBinding>inflateInternal(inflater, R.layout.person_multiple_selection_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is left detached.
   */
  @NonNull
  public static PersonMultipleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonMultipleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonMultipleSelectionListItemBinding>inflateInternal(inflater, R.layout.person_multiple_selection_list_item, null, false, component);
  }

  /**
   * The view must have been inflated from person_multiple_selection_list_item, because the
   * two-argument overload casts the result to this type.
   */
  public static PersonMultipleSelectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonMultipleSelectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonMultipleSelectionListItemBinding)bind(component, view, R.layout.person_multiple_selection_list_item);
  }
}
