/*
 * Holds the delete and resume buttons of the draft_details_bottom_sheet_fragment layout together
 * with a bindable InspectionStartedViewModel. The subclass supplies both buttons through the
 * constructor, where they stay fixed for the binding's life, and implements setViewModel.
 * getViewModel returns the stored value, or null until one is set. Every inflate and bind overload
 * reaches ViewDataBinding.inflateInternal or bind with the same layout id, and the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.home.bottomsheets.InspectionStartedViewModel;

public abstract class DraftDetailsBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton resumeButton;

  /**
   * Stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected InspectionStartedViewModel mViewModel;

  /**
   * The parameter order, delete then resume, must match the subclass's super call.
   */
  protected DraftDetailsBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton deleteButton, MaterialButton resumeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.resumeButton = resumeButton;
  }

  public abstract void setViewModel(@Nullable InspectionStartedViewModel viewModel);

  @Nullable
  public InspectionStartedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DraftDetailsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftDetailsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent and attaches it only when attachToRoot is true.
    return ViewDataBinding.<DraftDetailsBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.draft_details_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DraftDetailsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftDetailsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view because the parent is null and attachToRoot is false, so the caller
    // must add it where needed.
    return ViewDataBinding.<DraftDetailsBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.draft_details_bottom_sheet_fragment, null, false, component);
  }

  @NonNull
  public static DraftDetailsBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftDetailsBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the library's result to this type.
    return (DraftDetailsBottomSheetFragmentBinding)bind(component, view, R.layout.draft_details_bottom_sheet_fragment);
  }
}
