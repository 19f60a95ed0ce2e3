/*
 * Holds typed references to the counter, title and icon views of outline_item_header. The layout
 * has no variables to set. All inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads reach the inherited bind. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

/**
 * Binding of one outline header row (page or section). HeaderItem fills it.
 */
public abstract class OutlineItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerCounter;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView icon;

  /**
   * Parameters arrive in alphabetical field order, and the implementation supplies them from slots
   * 3, 2 and 1.
   */
  protected OutlineItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerCounter,
      TextView headerTitle,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCounter = headerCounter;
    this.headerTitle = headerTitle;
    this.icon = icon;
  }

  @NonNull
  public static OutlineItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false suits list rows, where the list adds the view to the parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutlineItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutlineItemHeaderBinding>inflateInternal(inflater, R.layout.outline_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static OutlineItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutlineItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params from the XML root are not applied until the view is placed
    // in one.
    return ViewDataBinding.<OutlineItemHeaderBinding>inflateInternal(inflater, R.layout.outline_item_header, null, false, component);
  }

  public static OutlineItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutlineItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated outline_item_header layout.
    return (OutlineItemHeaderBinding)bind(component, view, R.layout.outline_item_header);
  }
}
