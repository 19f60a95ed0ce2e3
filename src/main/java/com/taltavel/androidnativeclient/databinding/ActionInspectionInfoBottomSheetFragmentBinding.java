/*
 * Typed access to the action inspection info bottom sheet layout: four views and a bindable
 * ActionInspectionInfoViewModel, with inflate and bind methods for
 * R.layout.action_inspection_info_bottom_sheet_fragment. Overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one, which calls inflateInternal
 * or the base bind. A concrete subclass must pass the located views to the constructor and
 * implement setViewModel.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.action.ActionInspectionInfoViewModel;

public abstract class ActionInspectionInfoBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerButtonListLayout;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final LinearLayout sectionsLayout;

  @NonNull
  public final TextView viewInspectionReport;

  @Bindable
  protected ActionInspectionInfoViewModel mViewModel;

  /**
   * Only stores the views it is given. The subclass must pass them in this order, and
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActionInspectionInfoBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerButtonListLayout, MaterialButton doneButton,
      LinearLayout sectionsLayout, TextView viewInspectionReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerButtonListLayout = answerButtonListLayout;
    this.doneButton = doneButton;
    this.sectionsLayout = sectionsLayout;
    this.viewInspectionReport = viewInspectionReport;
  }

  /**
   * Subclasses decide how a new view model reaches the views; this class only holds it in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable ActionInspectionInfoViewModel viewModel);

  @Nullable
  public ActionInspectionInfoViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActionInspectionInfoBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionInspectionInfoBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false mean the inflated view is not added to any parent.
    return ViewDataBinding.<ActionInspectionInfoBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.action_inspection_info_bottom_sheet_fragment, null, false, component);
  }

  @NonNull
  public static ActionInspectionInfoBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionInspectionInfoBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ActionInspectionInfoBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.action_inspection_info_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActionInspectionInfoBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionInspectionInfoBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an action_inspection_info_bottom_sheet_fragment layout; the result
    // of the base bind is cast to this type.
    return (ActionInspectionInfoBottomSheetFragmentBinding)bind(component, view, R.layout.action_inspection_info_bottom_sheet_fragment);
  }
}
