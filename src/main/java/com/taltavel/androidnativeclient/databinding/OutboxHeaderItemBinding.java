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
 * Binding for the expandable header above the completed outbox items. The layout declares no
 * variables, so the item sets the title and the arrow icon itself.
 */
public abstract class OutboxHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The implementation takes the views from slots 2 (icon) and 1 (title).
   */
  protected OutboxHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static OutboxHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutboxHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutboxHeaderItemBinding>inflateInternal(inflater, R.layout.outbox_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static OutboxHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutboxHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutboxHeaderItemBinding>inflateInternal(inflater, R.layout.outbox_header_item, null, false, component);
  }

  @NonNull
  public static OutboxHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutboxHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an outbox_header_item layout.
    return (OutboxHeaderItemBinding)bind(component, view, R.layout.outbox_header_item);
  }
}
