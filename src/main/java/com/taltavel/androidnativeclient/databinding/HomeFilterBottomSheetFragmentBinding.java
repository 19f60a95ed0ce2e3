/*
 * Abstract data binding type for home_filter_bottom_sheet_fragment, exposing seventeen views and a
 * bindable HomeFilterViewModel. Its static inflate and bind methods hand the layout id to
 * ViewDataBinding, which returns the binding for that layout, and the results are typed as this
 * class. setViewModel is abstract and is the only setter here, while getViewModel reads back the
 * protected mViewModel field.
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

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel;

public abstract class HomeFilterBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout onlyActions;

  @NonNull
  public final ImageView onlyActionsIcon;

  @NonNull
  public final TextView onlyActionsLabel;

  @NonNull
  public final LinearLayout onlyInspections;

  @NonNull
  public final LinearLayout selectPerson;

  @NonNull
  public final ImageView selectPersonIcon;

  @NonNull
  public final TextView selectPersonLabel;

  @NonNull
  public final LinearLayout selectSite;

  @NonNull
  public final ImageView selectSiteIcon;

  @NonNull
  public final TextView selectSiteLabel;

  @NonNull
  public final ImageView selectStatusIcon;

  @NonNull
  public final TextView selectStatusLabel;

  @NonNull
  public final LinearLayout selectTimePeriod;

  @NonNull
  public final ImageView selectTimePeriodIcon;

  @NonNull
  public final TextView selectTimePeriodLabel;

  @NonNull
  public final MaterialButton txtClear;

  @NonNull
  public final MaterialButton txtDone;

  @Bindable
  protected HomeFilterViewModel mViewModel;

  /**
   * Views arrive in a fixed order, alphabetical by field name, and are assigned one to one.
   * Several parameters share a type, such as the two MaterialButtons txtClear then txtDone, or the
   * five TextView labels. A caller that swaps two of them still compiles but wires the wrong view
   * to each field.
   */
  protected HomeFilterBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout onlyActions, ImageView onlyActionsIcon,
      TextView onlyActionsLabel, LinearLayout onlyInspections, LinearLayout selectPerson,
      ImageView selectPersonIcon, TextView selectPersonLabel, LinearLayout selectSite,
      ImageView selectSiteIcon, TextView selectSiteLabel, ImageView selectStatusIcon,
      TextView selectStatusLabel, LinearLayout selectTimePeriod, ImageView selectTimePeriodIcon,
      TextView selectTimePeriodLabel, MaterialButton txtClear, MaterialButton txtDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlyActions = onlyActions;
    this.onlyActionsIcon = onlyActionsIcon;
    this.onlyActionsLabel = onlyActionsLabel;
    this.onlyInspections = onlyInspections;
    this.selectPerson = selectPerson;
    this.selectPersonIcon = selectPersonIcon;
    this.selectPersonLabel = selectPersonLabel;
    this.selectSite = selectSite;
    this.selectSiteIcon = selectSiteIcon;
    this.selectSiteLabel = selectSiteLabel;
    this.selectStatusIcon = selectStatusIcon;
    this.selectStatusLabel = selectStatusLabel;
    this.selectTimePeriod = selectTimePeriod;
    this.selectTimePeriodIcon = selectTimePeriodIcon;
    this.selectTimePeriodLabel = selectTimePeriodLabel;
    this.txtClear = txtClear;
    this.txtDone = txtDone;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model leads to a rebind; getViewModel
   * reflects a call here only if that implementation writes mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeFilterViewModel viewModel);

  @Nullable
  public HomeFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated four-argument overload it calls does
    // the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and, when attachToRoot is true, attaches it to
    // root.
    return ViewDataBinding.<HomeFilterBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.home_filter_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFilterBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.home_filter_bottom_sheet_fragment, null, false, component);
  }

  @NonNull
  public static HomeFilterBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFilterBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns ViewDataBinding, so the result is cast; view is expected to be the root of this
    // layout.
    return (HomeFilterBottomSheetFragmentBinding)bind(component, view, R.layout.home_filter_bottom_sheet_fragment);
  }
}
