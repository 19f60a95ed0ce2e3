/*
 * Gives typed access to ten views of the report_header_item layout, a logo, a description, a
 * status badge and a results table of three columns each paired with a count TextView, and holds a
 * HeaderModel for data binding. Static inflate and bind factories all pass the report_header_item
 * layout id to ViewDataBinding, which chooses the concrete subclass; the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The model is stored by the subclass's
 * setModel and returned by getModel.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.report.adapteritems.HeaderModel;

public abstract class ReportHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout negativeResponsesCollumn;

  @NonNull
  public final LinearLayout raisedIssuesCollumn;

  @NonNull
  public final TableLayout resultsTable;

  @NonNull
  public final TextView statusBadge;

  @NonNull
  public final LinearLayout totalResultsCollumn;

  @NonNull
  public final TextView txtNegativeResponses;

  @NonNull
  public final TextView txtRaisedIssues;

  @NonNull
  public final TextView txtTotalResult;

  /**
   * Set by the subclass in setModel and read there during binding; null until a model is set.
   */
  @Bindable
  protected HeaderModel mModel;

  /**
   * Receives the views already cast from the subclass's bindings array, in this parameter order;
   * _localFieldCount is the count of observable fields ViewDataBinding tracks.
   */
  protected ReportHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView logo, LinearLayout negativeResponsesCollumn,
      LinearLayout raisedIssuesCollumn, TableLayout resultsTable, TextView statusBadge,
      LinearLayout totalResultsCollumn, TextView txtNegativeResponses, TextView txtRaisedIssues,
      TextView txtTotalResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.logo = logo;
    this.negativeResponsesCollumn = negativeResponsesCollumn;
    this.raisedIssuesCollumn = raisedIssuesCollumn;
    this.resultsTable = resultsTable;
    this.statusBadge = statusBadge;
    this.totalResultsCollumn = totalResultsCollumn;
    this.txtNegativeResponses = txtNegativeResponses;
    this.txtRaisedIssues = txtRaisedIssues;
    this.txtTotalResult = txtTotalResult;
  }

  /**
   * The implementation also marks the binding dirty and requests a rebind so the new model reaches
   * the views.
   */
  public abstract void setModel(@Nullable HeaderModel model);

  @Nullable
  public HeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ReportHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent; parent also provides layout params
    // during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReportHeaderItemBinding>inflateInternal(inflater, R.layout.report_header_item, parent, attachToParent, component);
  }

  @NonNull
  public static ReportHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportHeaderItemBinding>inflateInternal(inflater, R.layout.report_header_item, null, false, component);
  }

  @NonNull
  public static ReportHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so view is expected to be a report_header_item
    // root.
    return (ReportHeaderItemBinding)bind(component, view, R.layout.report_header_item);
  }
}
