/*
 * Declares the binding type for a completed outbox row. Public fields expose the middle layout and
 * the title, subtitle and status text views, and static inflate and bind methods build instances
 * through ViewDataBinding for layout outbox_completed_item. There is no bindable variable, so
 * callers set the text views directly.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

public abstract class OutboxCompletedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowMiddleLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected OutboxCompletedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowMiddleLayout, TextView status, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowMiddleLayout = rowMiddleLayout;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * attachToRoot decides whether the row is added to root; with false, root only supplies layout
   * params, which suits a RecyclerView that adds rows itself.
   */
  @NonNull
  public static OutboxCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutboxCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutboxCompletedItemBinding>inflateInternal(inflater, R.layout.outbox_completed_item, root, attachToRoot, component);
  }

  @NonNull
  public static OutboxCompletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the row with no parent, so it carries no container layout params.
   */
  @Deprecated
  @NonNull
  public static OutboxCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutboxCompletedItemBinding>inflateInternal(inflater, R.layout.outbox_completed_item, null, false, component);
  }

  @NonNull
  public static OutboxCompletedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding to create for the given view before the
   * cast.
   */
  @Deprecated
  @NonNull
  public static OutboxCompletedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OutboxCompletedItemBinding)bind(component, view, R.layout.outbox_completed_item);
  }
}
