/*
 * Declares the binding type for the outbox screen. Public fields expose the action bar and
 * RecyclerView, and mViewModel holds the bound OutboxViewModel. Static inflate and bind methods
 * build instances through ViewDataBinding for layout outbox_fragment. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.outbox.OutboxViewModel;

public abstract class OutboxFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected OutboxViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the superclass tracks for this layout.
   */
  protected OutboxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomActionBar customActionBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customActionBar = customActionBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable OutboxViewModel viewModel);

  @Nullable
  public OutboxViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static OutboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutboxFragmentBinding>inflateInternal(inflater, R.layout.outbox_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OutboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view is created without container layout params.
   */
  @Deprecated
  @NonNull
  public static OutboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutboxFragmentBinding>inflateInternal(inflater, R.layout.outbox_fragment, null, false, component);
  }

  @NonNull
  public static OutboxFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for an existing view by the outbox_fragment layout id and casts
   * it to this type.
   */
  @Deprecated
  @NonNull
  public static OutboxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OutboxFragmentBinding)bind(component, view, R.layout.outbox_fragment);
  }
}
