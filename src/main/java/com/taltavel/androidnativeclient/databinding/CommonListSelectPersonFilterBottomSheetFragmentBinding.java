/*
 * Holds typed references to the views of the person-filter bottom sheet layout, together with the
 * HomeFilterViewModel bound to it. These views are the person list, search field, title,
 * no-results text and two buttons. Static inflate and bind methods build the concrete subclass
 * through the ViewDataBinding helpers, using DataBindingUtil's default component unless one is
 * passed in. Fields are assigned once in the constructor, and the view model changes only through
 * the abstract setViewModel.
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
import com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel;

public abstract class CommonListSelectPersonFilterBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResultsMessage;

  @NonNull
  public final RecyclerView personRecyclerView;

  @NonNull
  public final DebouncableEditText searchInputText;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton txtClear;

  @NonNull
  public final MaterialButton txtDone;

  @Bindable
  protected HomeFilterViewModel mViewModel;

  /**
   * Stores views that the subclass has already located in the inflated layout; _localFieldCount
   * tells the base class how many observable fields exist.
   */
  protected CommonListSelectPersonFilterBottomSheetFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView noResultsMessage, RecyclerView personRecyclerView,
      DebouncableEditText searchInputText, TextView title, MaterialButton txtClear,
      MaterialButton txtDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsMessage = noResultsMessage;
    this.personRecyclerView = personRecyclerView;
    this.searchInputText = searchInputText;
    this.title = title;
    this.txtClear = txtClear;
    this.txtDone = txtDone;
  }

  /**
   * The subclass stores the model and schedules a rebind that puts the model's person adapter onto
   * personRecyclerView.
   */
  public abstract void setViewModel(@Nullable HomeFilterViewModel viewModel);

  @Nullable
  public HomeFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonListSelectPersonFilterBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated sheet is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListSelectPersonFilterBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the bottom-sheet layout and returns the binding created for it.
    return ViewDataBinding.<CommonListSelectPersonFilterBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.common_list_select_person_filter_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListSelectPersonFilterBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() wherever it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListSelectPersonFilterBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonListSelectPersonFilterBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.common_list_select_person_filter_bottom_sheet_fragment, null, false, component);
  }

  public static CommonListSelectPersonFilterBottomSheetFragmentBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListSelectPersonFilterBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result to this layout's binding type.
    return (CommonListSelectPersonFilterBottomSheetFragmentBinding)bind(component, view, R.layout.common_list_select_person_filter_bottom_sheet_fragment);
  }
}
