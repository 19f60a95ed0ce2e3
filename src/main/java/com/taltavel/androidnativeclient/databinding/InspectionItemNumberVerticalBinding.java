/*
 * Declares the binding type for the inspection_item_number_vertical layout. It exposes the number
 * entry field, its TextInputLayout and a bindable Item that subclasses set. Each static inflate
 * and bind overload either takes the default binding component or the one passed in, then asks the
 * data binding runtime to build or look up the binding for this layout id and casts the result to
 * this type.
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

import com.google.android.material.textfield.TextInputLayout;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.extensions.DebouncableEditText;
import com.taltavel.androidnativeclient.inspection.model.Item;

public abstract class InspectionItemNumberVerticalBinding extends ViewDataBinding {
  @NonNull
  public final DebouncableEditText numberEditTextAnswer;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @Bindable
  protected Item mItem;

  protected InspectionItemNumberVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DebouncableEditText numberEditTextAnswer,
      TextInputLayout outlinedTextField) {
    // The local field count tells the runtime how many observable fields the subclass watches; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.numberEditTextAnswer = numberEditTextAnswer;
    this.outlinedTextField = outlinedTextField;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    // Returns the last value stored by setItem, or null if it was never called.
    return mItem;
  }

  @NonNull
  public static InspectionItemNumberVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionItemNumberVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only provides layout
    // parameters.
    return (InspectionItemNumberVerticalBinding)ViewDataBinding.<InspectionItemNumberVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_number_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionItemNumberVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionItemNumberVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no parent layout parameters.
    return (InspectionItemNumberVerticalBinding)ViewDataBinding.<InspectionItemNumberVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_number_vertical, null, false, component);
  }

  @NonNull
  public static InspectionItemNumberVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionItemNumberVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating; the cast assumes the runtime
    // returns this binding type for it.
    return (InspectionItemNumberVerticalBinding)bind(component, view, R.layout.inspection_item_number_vertical);
  }
}
