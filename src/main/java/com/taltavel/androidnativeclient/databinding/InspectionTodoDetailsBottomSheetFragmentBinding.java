/*
 * Declares the start button and the view-model slot of the to-do details sheet, plus the static
 * inflate and bind entry points that return the layout-specific subclass. The protected
 * constructor stores startButton and forwards the count of observed fields to ViewDataBinding; the
 * subclass passes 1 for the inspection LiveData.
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
 * Binding for inspection_todo_details_bottom_sheet_fragment. The to-do's title, description, site, assignee and
 * deadline are read from viewModel.inspection.
 */
public abstract class InspectionTodoDetailsBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton startButton;

  /**
   * Written only by setViewModel in the subclass and returned by getViewModel, null until first
   * set.
   */
  @Bindable
  protected com.taltavel.androidnativeclient.home.bottomsheets.InspectionTodoDetailsViewModel mViewModel;

  protected InspectionTodoDetailsBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.button.MaterialButton startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
  }

  public abstract void setViewModel(@Nullable com.taltavel.androidnativeclient.home.bottomsheets.InspectionTodoDetailsViewModel viewModel);

  @Nullable
  public com.taltavel.androidnativeclient.home.bottomsheets.InspectionTodoDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InspectionTodoDetailsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionTodoDetailsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters to the inflated view but does
    // not become its parent.
    return ViewDataBinding.<InspectionTodoDetailsBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.inspection_todo_details_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionTodoDetailsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionTodoDetailsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is
    // returned detached.
    return ViewDataBinding.<InspectionTodoDetailsBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.inspection_todo_details_bottom_sheet_fragment, null, false, component);
  }

  public static InspectionTodoDetailsBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionTodoDetailsBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from the
    // inspection_todo_details_bottom_sheet_fragment layout.
    return (InspectionTodoDetailsBottomSheetFragmentBinding)bind(component, view, R.layout.inspection_todo_details_bottom_sheet_fragment);
  }
}
