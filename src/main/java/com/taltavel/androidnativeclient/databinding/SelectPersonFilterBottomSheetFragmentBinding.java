/*
 * Declares the five views of select_person_filter_bottom_sheet_fragment, together with the
 * HomeFilterViewModel the layout reads, and supplies static inflate and bind entry points. The
 * views are a done button, a no-results text, an options list, a DebouncableEditText search input
 * and a title. A subclass locates the views and passes them to the protected constructor, which
 * stores each one in a final field. The model is held in mViewModel and changed through the
 * abstract setViewModel. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand this layout's id
 * to ViewDataBinding.inflateInternal or bind.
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
 * Binding for select_person_filter_bottom_sheet_fragment. The filter view model's personAdapter is bound to optionsRecyclerView.
 */
public abstract class SelectPersonFilterBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton doneButton;

  @NonNull
  public final android.widget.TextView noResultsMessage;

  /**
   * Only the list view is held here; whatever fills it is set by the implementing subclass, not by
   * this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView optionsRecyclerView;

  @NonNull
  public final com.taltavel.androidnativeclient.extensions.DebouncableEditText searchInputText;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch. The
   * views follow in the order in which the subclass must pass them.
   */
  protected SelectPersonFilterBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.button.MaterialButton doneButton
      , android.widget.TextView noResultsMessage
      , androidx.recyclerview.widget.RecyclerView optionsRecyclerView
      , com.taltavel.androidnativeclient.extensions.DebouncableEditText searchInputText
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.noResultsMessage = noResultsMessage;
    this.optionsRecyclerView = optionsRecyclerView;
    this.searchInputText = searchInputText;
    this.title = title;
  }

  /**
   * Null is allowed; the implementing subclass decides what a null model does to the bound views.
   */
  public abstract void setViewModel(@Nullable com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel viewModel);

  @Nullable
  public com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel getViewModel() {
    // Returns the stored reference as it is; the result may be null, and the call does not force a
    // pending rebind.
    return mViewModel;
  }

  @NonNull
  public static SelectPersonFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the sheet's view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPersonFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, cast to this type.
    return ViewDataBinding.<SelectPersonFilterBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.select_person_filter_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPersonFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPersonFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<SelectPersonFilterBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.select_person_filter_bottom_sheet_fragment, null, false, component);
  }

  public static SelectPersonFilterBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPersonFilterBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated view of this layout; the result of the lookup
    // is cast to this type.
    return (SelectPersonFilterBottomSheetFragmentBinding)bind(component, view, R.layout.select_person_filter_bottom_sheet_fragment);
  }
}
