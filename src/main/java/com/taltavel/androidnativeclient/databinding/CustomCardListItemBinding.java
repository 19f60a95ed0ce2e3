/*
 * Holds the typed view references and the bindable item for the custom_card_list_item layout,
 * whose root is a single CustomCardView. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The subclass supplies setItem, and
 * getItem returns whatever the last setItem stored, or null before any call.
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
import com.taltavel.androidnativeclient.commonlist.CustomCardView;
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel;

public abstract class CustomCardListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomCardView customCardView;

  /**
   * Backing field for the item variable, written by the subclass's setItem and read back by
   * getItem.
   */
  @Bindable
  protected CustomCardModel mItem;

  protected CustomCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCardView customCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCardView = customCardView;
  }

  public abstract void setItem(@Nullable CustomCardModel item);

  @Nullable
  public CustomCardModel getItem() {
    return mItem;
  }

  @NonNull
  public static CustomCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both routes inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCardListItemBinding>inflateInternal(inflater, R.layout.custom_card_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root comes back detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<CustomCardListItemBinding>inflateInternal(inflater, R.layout.custom_card_list_item, null, false, component);
  }

  @NonNull
  public static CustomCardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from custom_card_list_item and casts the library's result to
    // this type.
    return (CustomCardListItemBinding)bind(component, view, R.layout.custom_card_list_item);
  }
}
