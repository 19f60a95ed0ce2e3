/*
 * Declares the binding for inspection_list_item: a single public card view, a bindable
 * CustomCardModel item and static factories. The inflate overloads hand
 * R.layout.inspection_list_item to ViewDataBinding.inflateInternal, and the bind overloads pass
 * the same id to ViewDataBinding.bind, so callers receive the concrete binding the library creates
 * for that view. A subclass supplies the resolved card view through the protected constructor and
 * implements setItem, whose stored model getItem returns.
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
 * Binding for inspection_list_item, whose root is the CustomCardView. The adapters fill the card through setModel.
 */
public abstract class InspectionListItemBinding extends ViewDataBinding {
  /**
   * Final, so the card reference set in the constructor never changes.
   */
  @NonNull
  public final com.taltavel.androidnativeclient.commonlist.CustomCardView customCardView;

  /**
   * Null until a subclass stores a model through setItem.
   */
  @Bindable
  protected com.taltavel.androidnativeclient.commonlist.model.CustomCardModel mItem;

  /**
   * The card view must already be resolved from the inflated root; the local field count goes
   * straight to ViewDataBinding.
   */
  protected InspectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.taltavel.androidnativeclient.commonlist.CustomCardView customCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCardView = customCardView;
  }

  /**
   * Abstract; the concrete subclass decides how a model reaches the card.
   */
  public abstract void setItem(@Nullable com.taltavel.androidnativeclient.commonlist.model.CustomCardModel item);

  @Nullable
  public com.taltavel.androidnativeclient.commonlist.model.CustomCardModel getItem() {
    // Returns the stored model, or null before any setItem call.
    return mItem;
  }

  @NonNull
  public static InspectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new view.
    return ViewDataBinding.<InspectionListItemBinding>inflateInternal(inflater, R.layout.inspection_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false give a detached card view that the caller must add.
    return ViewDataBinding.<InspectionListItemBinding>inflateInternal(inflater, R.layout.inspection_list_item, null, false, component);
  }

  public static InspectionListItemBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build the binding for this layout; the cast narrows its
    // result.
    return (InspectionListItemBinding)bind(component, view, R.layout.inspection_list_item);
  }
}
