/*
 * Gives typed access to the views of the report_bug_fragment layout and holds a ReportBugViewModel
 * for data binding. Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * that layout resource, so the data binding runtime picks the concrete subclass from the layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Callers set the view model through the abstract setViewModel, which the subclass implements, and
 * read it back with getViewModel.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.reportbug.ReportBugViewModel;

public abstract class ReportBugFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout bugDescriptionTextField;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton sendBugReportButton;

  @NonNull
  public final TextInputEditText stringEditTextAnswer;

  /**
   * Holds the view model that getViewModel returns; the subclass writes it in setViewModel, and it
   * stays null until then.
   */
  @Bindable
  protected ReportBugViewModel mViewModel;

  /**
   * The view references arrive already resolved by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  protected ReportBugFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout bugDescriptionTextField, CustomActionBar customActionBar,
      ProgressBar progressBar, MaterialButton sendBugReportButton,
      TextInputEditText stringEditTextAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bugDescriptionTextField = bugDescriptionTextField;
    this.customActionBar = customActionBar;
    this.progressBar = progressBar;
    this.sendBugReportButton = sendBugReportButton;
    this.stringEditTextAnswer = stringEditTextAnswer;
  }

  public abstract void setViewModel(@Nullable ReportBugViewModel viewModel);

  @Nullable
  public ReportBugViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToParent is true the inflated root is added to parent; parent also supplies the
   * layout params used while inflating.
   */
  @NonNull
  public static ReportBugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportBugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is handed on unchanged and may be null.
    return ViewDataBinding.<ReportBugFragmentBinding>inflateInternal(inflater, R.layout.report_bug_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ReportBugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportBugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportBugFragmentBinding>inflateInternal(inflater, R.layout.report_bug_fragment, null, false, component);
  }

  @NonNull
  public static ReportBugFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportBugFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so view is expected to be the root inflated
    // from report_bug_fragment.
    return (ReportBugFragmentBinding)bind(component, view, R.layout.report_bug_fragment);
  }
}
