/*
 * Inflates or binds the home_header_item layout and exposes its two text views, title and seeAll,
 * as public final fields. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, which work from
 * R.layout.home_header_item. The subclass constructor supplies the two views found by id.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

/**
 * Binding for home_header_item: the section title and its "see all" link. It has no variables.
 */
public abstract class HomeHeaderItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with id seeAll; HomeHeaderItemBindingImpl takes it
   * from slot 2.
   */
  @NonNull
  public final android.widget.TextView seeAll;

  @NonNull
  public final android.widget.TextView title;

  protected HomeHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView seeAll
      , android.widget.TextView title) {
    // The parameter order is seeAll then title, and HomeHeaderItemBindingImpl passes slots 2 and 1
    // in that order; both are TextView, so a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.seeAll = seeAll;
    this.title = title;
  }

  @NonNull
  public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<HomeHeaderItemBinding>inflateInternal(inflater, R.layout.home_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderItemBinding>inflateInternal(inflater, R.layout.home_header_item, null, false, component);
  }

  public static HomeHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_header_item for this cast to hold.
    return (HomeHeaderItemBinding)bind(component, view, R.layout.home_header_item);
  }
}
