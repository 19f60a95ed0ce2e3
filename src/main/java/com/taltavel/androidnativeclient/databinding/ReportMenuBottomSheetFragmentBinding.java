/*
 * Gives typed access to the views of the report_menu_bottom_sheet_fragment layout and holds a
 * ReportViewModel, the same view model type used by the report_fragment binding. The nine views
 * form three groups, each a LinearLayout with an ImageView and a TextView: download report, edit
 * and share report. All static factories pass the report_menu_bottom_sheet_fragment layout id to
 * ViewDataBinding, which picks the concrete subclass; overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The view model is written by the subclass's setViewModel
 * and read through getViewModel.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.report.ReportViewModel;

public abstract class ReportMenuBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout downloadReport;

  @NonNull
  public final ImageView downloadReportIcon;

  @NonNull
  public final TextView downloadReportLabel;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final LinearLayout shareReport;

  @NonNull
  public final ImageView shareReportIcon;

  @NonNull
  public final TextView shareReportLabel;

  /**
   * Holds the view model returned by getViewModel; only the subclass's setViewModel writes it, and
   * it is null before that.
   */
  @Bindable
  protected ReportViewModel mViewModel;

  /**
   * Takes the nine views already resolved by the subclass, grouped in the parameters as container,
   * icon and label for each of the three entries; _localFieldCount is passed to ViewDataBinding as
   * the number of observable fields to track.
   */
  protected ReportMenuBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout downloadReport, ImageView downloadReportIcon,
      TextView downloadReportLabel, LinearLayout edit, ImageView editIcon, TextView editLabel,
      LinearLayout shareReport, ImageView shareReportIcon, TextView shareReportLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadReport = downloadReport;
    this.downloadReportIcon = downloadReportIcon;
    this.downloadReportLabel = downloadReportLabel;
    this.edit = edit;
    this.editIcon = editIcon;
    this.editLabel = editLabel;
    this.shareReport = shareReport;
    this.shareReportIcon = shareReportIcon;
    this.shareReportLabel = shareReportLabel;
  }

  /**
   * The subclass decides whether setting the view model also marks the binding dirty and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the inflated root is added to parent; parent's layout params apply
    // during inflation either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<ReportMenuBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.report_menu_bottom_sheet_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ReportMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportMenuBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.report_menu_bottom_sheet_fragment, null, false, component);
  }

  @NonNull
  public static ReportMenuBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportMenuBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type, so view is expected to be the
    // root of a report_menu_bottom_sheet_fragment layout.
    return (ReportMenuBottomSheetFragmentBinding)bind(component, view, R.layout.report_menu_bottom_sheet_fragment);
  }
}
