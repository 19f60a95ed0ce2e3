/*
 * Declares the typed view fields and the bindable metadata model for the report metadata row
 * layout. Static factories create the concrete binding either by inflating that layout or by
 * wrapping a view already inflated from it. The factories without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with the layout resource. Setting the model is left to the subclass,
 * which must mark it dirty and request a rebind; getModel returns the last value stored in mModel.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.report.adapteritems.MetadataModel;

public abstract class ReportMetadataItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView conductedAtLabel;

  @NonNull
  public final TextView preparedByLabel;

  @NonNull
  public final TextView rangeMessageBadge;

  @NonNull
  public final View resultDivider;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView resultValue;

  @NonNull
  public final View siteDivider;

  @NonNull
  public final TextView siteLabel;

  @NonNull
  public final RelativeLayout siteLayout;

  @Bindable
  protected MetadataModel mModel;

  protected ReportMetadataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conductedAtLabel, TextView preparedByLabel, TextView rangeMessageBadge,
      View resultDivider, TextView resultLabel, RelativeLayout resultLayout,
      TextView resultValue, View siteDivider, TextView siteLabel, RelativeLayout siteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conductedAtLabel = conductedAtLabel;
    this.preparedByLabel = preparedByLabel;
    this.rangeMessageBadge = rangeMessageBadge;
    this.resultDivider = resultDivider;
    this.resultLabel = resultLabel;
    this.resultLayout = resultLayout;
    this.resultValue = resultValue;
    this.siteDivider = siteDivider;
    this.siteLabel = siteLabel;
    this.siteLayout = siteLayout;
  }

  public abstract void setModel(@Nullable MetadataModel model);

  @Nullable
  public MetadataModel getModel() {
    return mModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater's rules: root supplies layout params, and the view
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ReportMetadataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportMetadataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportMetadataItemBinding>inflateInternal(inflater, R.layout.report_metadata_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ReportMetadataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportMetadataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportMetadataItemBinding>inflateInternal(inflater, R.layout.report_metadata_item, null, false, component);
  }

  public static ReportMetadataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for the view is of this type, so the view must have been
   * inflated from report_metadata_item.
   */
  @Deprecated
  public static ReportMetadataItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportMetadataItemBinding)bind(component, view, R.layout.report_metadata_item);
  }
}
