/*
 * Declares the data binding for the started list screen. It exposes the back button, the recycler
 * view and the title, and it keeps the @Bindable StartedViewModel that the generated subclass
 * reads. Static inflate and bind calls go through ViewDataBinding with the started_list_fragment
 * layout id, and the short overloads fill in DataBindingUtil's default component.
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
 * Binding for started_list_fragment. The view model's adapter is bound to recyclerViewStarted.
 */
public abstract class StartedListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewStarted;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Stays null until setViewModel runs in the subclass, so getViewModel can return null.
   */
  @Bindable
  protected com.taltavel.androidnativeclient.started.StartedViewModel mViewModel;

  /**
   * The argument order here must match the casts in the subclass constructor, which passes
   * bindings[2], [1] and [3] in that order.
   */
  protected StartedListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backButton
      , androidx.recyclerview.widget.RecyclerView recyclerViewStarted
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerViewStarted = recyclerViewStarted;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable com.taltavel.androidnativeclient.started.StartedViewModel viewModel);

  @Nullable
  public com.taltavel.androidnativeclient.started.StartedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StartedListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartedListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartedListFragmentBinding>inflateInternal(inflater, R.layout.started_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StartedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartedListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a view tree.
    return ViewDataBinding.<StartedListFragmentBinding>inflateInternal(inflater, R.layout.started_list_fragment, null, false, component);
  }

  public static StartedListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartedListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast relies on the library returning a binding for
    // started_list_fragment.
    return (StartedListFragmentBinding)bind(component, view, R.layout.started_list_fragment);
  }
}
