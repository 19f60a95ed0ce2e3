/*
 * Declares the binding type for layout inspection_pause_confirmation_bottom_sheet_fragment. It
 * exposes public handles to its two MaterialButtons, a bindable
 * InspectionPauseConfirmationViewModel, and static inflate and bind factories. Subclasses pass the
 * buttons through the constructor and implement setViewModel, while getViewModel returns whatever
 * they stored. Factories without a component hand DataBindingUtil's default component to the
 * deprecated overloads, which let ViewDataBinding inflate or bind this one layout.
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
import com.taltavel.androidnativeclient.inspection.bottomsheets.InspectionPauseConfirmationViewModel;

/**
 * Binding of the pause sheet: keep the draft or delete its answers.
 */
public abstract class InspectionPauseConfirmationBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton deleteAnswersButton;

  @NonNull
  public final MaterialButton saveLocallyButton;

  /**
   * Starts null and is written only through a subclass's setViewModel.
   */
  @Bindable
  protected InspectionPauseConfirmationViewModel mViewModel;

  /**
   * The delete button comes before the save button, so subclasses must pass them in that order
   * whatever slots they occupy.
   */
  protected InspectionPauseConfirmationBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton deleteAnswersButton,
      MaterialButton saveLocallyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAnswersButton = deleteAnswersButton;
    this.saveLocallyButton = saveLocallyButton;
  }

  /**
   * Implementations decide whether storing the view model also marks anything dirty.
   */
  public abstract void setViewModel(@Nullable InspectionPauseConfirmationViewModel viewModel);

  @Nullable
  public InspectionPauseConfirmationViewModel getViewModel() {
    // Returns the stored reference itself, or null before any setViewModel.
    return mViewModel;
  }

  @NonNull
  public static InspectionPauseConfirmationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionPauseConfirmationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet's view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<InspectionPauseConfirmationBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.inspection_pause_confirmation_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionPauseConfirmationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionPauseConfirmationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<InspectionPauseConfirmationBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.inspection_pause_confirmation_bottom_sheet_fragment, null, false, component);
  }

  public static InspectionPauseConfirmationBottomSheetFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the other overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionPauseConfirmationBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from this sheet's layout for
    // the cast to hold.
    return (InspectionPauseConfirmationBottomSheetFragmentBinding)bind(component, view, R.layout.inspection_pause_confirmation_bottom_sheet_fragment);
  }
}
