/*
 * Declares the views and the view-model slot of the site-selection sheet layout, plus the static
 * ways to obtain its binding: inflate builds a new view tree from the layout resource, and bind
 * wraps a tree that is already inflated. The layout-specific subclass fills the three view fields
 * through the protected constructor and implements setViewModel, which stores into mViewModel.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.extensions.DebouncableEditText;
import com.taltavel.androidnativeclient.inspection.InspectionViewModel;

/**
 * Binding of the inspection site sheet. It attaches viewModel.siteAdapter to optionsRecyclerView.
 */
public abstract class InspectionSelectSiteBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResultsMessage;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final DebouncableEditText searchInputText;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, null included.
   */
  @Bindable
  protected InspectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the site sheet
   * passes 0.
   */
  protected InspectionSelectSiteBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noResultsMessage,
      RecyclerView optionsRecyclerView,
      DebouncableEditText searchInputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsMessage = noResultsMessage;
    this.optionsRecyclerView = optionsRecyclerView;
    this.searchInputText = searchInputText;
  }

  public abstract void setViewModel(@Nullable InspectionViewModel viewModel);

  @Nullable
  public InspectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InspectionSelectSiteBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overloads below let a caller
    // pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionSelectSiteBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionSelectSiteBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.inspection_select_site_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionSelectSiteBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionSelectSiteBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<InspectionSelectSiteBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.inspection_select_site_bottom_sheet_fragment, null, false, component);
  }

  public static InspectionSelectSiteBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionSelectSiteBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the
    // inspection_select_site_bottom_sheet_fragment layout.
    return (InspectionSelectSiteBottomSheetFragmentBinding)bind(component, view, R.layout.inspection_select_site_bottom_sheet_fragment);
  }
}
