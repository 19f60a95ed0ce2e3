/*
 * Base binding for the add-explanation sheet. It exposes the clear button, the done button and the
 * text field as fields. Static factories either inflate add_explanation_bottom_sheet_fragment or
 * attach to a view already built from it. No variables or bindable fields are declared, so callers
 * drive these views directly.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.taltavel.androidnativeclient.R;

/**
 * Binding of the add-note sheet. No variables: the fragment only sets the lifecycle owner.
 */
public abstract class AddExplanationBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton clearExplanation;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextInputEditText explanationEditText;

  /**
   * The three views come from the subclass, which finds them by id; the local field count is
   * passed through to the base class unchanged.
   */
  protected AddExplanationBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton clearExplanation,
      MaterialButton doneButton,
      TextInputEditText explanationEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearExplanation = clearExplanation;
    this.doneButton = doneButton;
    this.explanationEditText = explanationEditText;
  }

  @NonNull
  public static AddExplanationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never set one get null passed
    // along.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddExplanationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddExplanationBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.add_explanation_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddExplanationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is not attached and takes no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddExplanationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddExplanationBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.add_explanation_bottom_sheet_fragment, null, false, component);
  }

  public static AddExplanationBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddExplanationBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (AddExplanationBottomSheetFragmentBinding)bind(component, view, R.layout.add_explanation_bottom_sheet_fragment);
  }
}
