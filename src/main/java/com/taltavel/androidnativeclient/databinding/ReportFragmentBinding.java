/*
 * Gives typed access to the action bar, list and progress bar of the report_fragment layout and
 * holds a ReportViewModel. All static factories pass the report_fragment layout id to
 * ViewDataBinding, which picks the concrete subclass; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view model is stored by the subclass's setViewModel
 * and read back through getViewModel.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.report.ReportViewModel;

public abstract class ReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar reportProgressBar;

  /**
   * Written by the subclass in setViewModel; null until a view model is set.
   */
  @Bindable
  protected ReportViewModel mViewModel;

  /**
   * The three views come from the subclass's resolved bindings array; _localFieldCount is the
   * number of observable fields ViewDataBinding tracks for this binding.
   */
  protected ReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomActionBar customActionBar, RecyclerView recyclerView, ProgressBar reportProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customActionBar = customActionBar;
    this.recyclerView = recyclerView;
    this.reportProgressBar = reportProgressBar;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; parent also supplies layout params
    // during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentBinding>inflateInternal(inflater, R.layout.report_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentBinding>inflateInternal(inflater, R.layout.report_fragment, null, false, component);
  }

  @NonNull
  public static ReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for report_fragment, so view is expected to be
    // a root of that layout.
    return (ReportFragmentBinding)bind(component, view, R.layout.report_fragment);
  }
}
