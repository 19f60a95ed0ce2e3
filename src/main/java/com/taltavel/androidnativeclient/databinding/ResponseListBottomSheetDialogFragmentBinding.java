/*
 * Declares the typed handle to the response_list_bottom_sheet_dialog_fragment layout. It holds
 * four view fields, set by a subclass constructor, and one ResponseListViewModel slot. Static
 * factories inflate the layout or attach to an existing root. Code obtains the binding through
 * inflate or bind and then hands a view model to setViewModel, whose subclass implementation
 * decides what the views receive.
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

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.extensions.DebouncableEditText;
import com.taltavel.androidnativeclient.inspection.bottomsheets.ResponseListViewModel;

/**
 * Binding of the dropdown response sheet. It attaches viewModel.dropdownOptionAdapter to optionsRecyclerView.
 */
public abstract class ResponseListBottomSheetDialogFragmentBinding extends ViewDataBinding {
  /**
   * These are references into the inflated sheet, assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView noResultsMessage;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final DebouncableEditText searchInputText;

  /**
   * Holds the view model last passed to setViewModel, or null before any call. getViewModel reads
   * it back.
   */
  @Bindable
  protected ResponseListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will watch. The
   * views come in already located.
   */
  protected ResponseListBottomSheetDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton doneButton,
      TextView noResultsMessage,
      RecyclerView optionsRecyclerView,
      DebouncableEditText searchInputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.noResultsMessage = noResultsMessage;
    this.optionsRecyclerView = optionsRecyclerView;
    this.searchInputText = searchInputText;
  }

  public abstract void setViewModel(@Nullable ResponseListViewModel viewModel);

  @Nullable
  public ResponseListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.
   */
  @NonNull
  public static ResponseListBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant lets callers supply their own binding component. The default overloads delegate
   * here with DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ResponseListBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResponseListBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.response_list_bottom_sheet_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the sheet's root; the caller must add it.
   */
  @NonNull
  public static ResponseListBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResponseListBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResponseListBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.response_list_bottom_sheet_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout instead of inflating it again.
   */
  public static ResponseListBottomSheetDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResponseListBottomSheetDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResponseListBottomSheetDialogFragmentBinding)bind(component, view, R.layout.response_list_bottom_sheet_dialog_fragment);
  }
}
