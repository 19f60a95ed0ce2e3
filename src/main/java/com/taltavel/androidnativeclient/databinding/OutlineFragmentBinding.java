/*
 * Declares the outline screen binding: four public view fields, a bindable OutlineViewModel slot
 * with an abstract setter and a plain getter, and static inflate and bind factories tied to
 * R.layout.outline_fragment. Subclasses supply setViewModel and the slot mapping. The factories
 * only forward, and the short overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take a component. A caller inflates or binds first, then sets the view
 * model, and then reaches the views directly through the fields.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavel.androidnativeclient.OutlineActionBar;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.extensions.DebouncableEditText;
import com.taltavel.androidnativeclient.outline.OutlineViewModel;

/**
 * Binding of the outline screen. The fragment sets the groupie adapter itself; the layout binds no expression.
 */
public abstract class OutlineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final OutlineActionBar customActionBar;

  @NonNull
  public final TextView noResultsMessage;

  @NonNull
  public final RecyclerView outlineRecyclerView;

  @NonNull
  public final DebouncableEditText searchInputText;

  @Bindable
  protected OutlineViewModel mViewModel;

  protected OutlineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OutlineActionBar customActionBar,
      TextView noResultsMessage,
      RecyclerView outlineRecyclerView,
      DebouncableEditText searchInputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customActionBar = customActionBar;
    this.noResultsMessage = noResultsMessage;
    this.outlineRecyclerView = outlineRecyclerView;
    this.searchInputText = searchInputText;
  }

  /**
   * Each implementation stores the argument in mViewModel. Null is accepted and clears the stored
   * model.
   */
  public abstract void setViewModel(@Nullable OutlineViewModel viewModel);

  @Nullable
  public OutlineViewModel getViewModel() {
    // Returns the model last passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static OutlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through unchanged, together with the
    // outline_fragment layout id.
    return ViewDataBinding.<OutlineFragmentBinding>inflateInternal(inflater, R.layout.outline_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OutlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutlineFragmentBinding>inflateInternal(inflater, R.layout.outline_fragment, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated outline_fragment root, using the default component.
   */
  public static OutlineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutlineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an outline_fragment layout.
    return (OutlineFragmentBinding)bind(component, view, R.layout.outline_fragment);
  }
}
