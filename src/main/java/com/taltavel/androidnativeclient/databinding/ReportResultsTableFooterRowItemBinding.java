/*
 * Holds typed references to the five TextViews of the report results table footer row. It declares
 * no bindable variables, so this class writes no text to those views itself. Static factories
 * either inflate report_results_table_footer_row_item or wrap a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default one to the deprecated overloads,
 * which call ViewDataBinding's inflateInternal or bind.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

public abstract class ReportResultsTableFooterRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView achievedScore;

  @NonNull
  public final TextView potentialScore;

  @NonNull
  public final TextView rangeMessageBadge;

  @NonNull
  public final TextView results;

  @NonNull
  public final TextView title;

  /**
   * Views are matched by position, so the subclass must pass them in this parameter order; each
   * one is stored unchanged in its final field.
   */
  protected ReportResultsTableFooterRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView achievedScore, TextView potentialScore,
      TextView rangeMessageBadge, TextView results, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievedScore = achievedScore;
    this.potentialScore = potentialScore;
    this.rangeMessageBadge = rangeMessageBadge;
    this.results = results;
    this.title = title;
  }

  @NonNull
  public static ReportResultsTableFooterRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ReportResultsTableFooterRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportResultsTableFooterRowItemBinding>inflateInternal(inflater, R.layout.report_results_table_footer_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportResultsTableFooterRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportResultsTableFooterRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportResultsTableFooterRowItemBinding>inflateInternal(inflater, R.layout.report_results_table_footer_row_item, null, false, component);
  }

  public static ReportResultsTableFooterRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the footer row layout.
   */
  @Deprecated
  public static ReportResultsTableFooterRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReportResultsTableFooterRowItemBinding)bind(component, view, R.layout.report_results_table_footer_row_item);
  }
}
