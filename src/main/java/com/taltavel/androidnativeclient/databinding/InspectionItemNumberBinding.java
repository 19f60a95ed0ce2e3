/*
 * Declares the binding type for the inspection_item_number layout. It exposes the number entry
 * field, its surrounding TextInputLayout and a bindable Item that subclasses set. The static
 * inflate and bind overloads supply the default component when none is given, then pass the layout
 * id to the data binding runtime and cast the result to this type.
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

public abstract class InspectionItemNumberBinding extends ViewDataBinding {
  @NonNull
  public final DebouncableEditText numberEditTextAnswer;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @Bindable
  protected Item mItem;

  protected InspectionItemNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DebouncableEditText numberEditTextAnswer, TextInputLayout outlinedTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two views are stored as given; subclasses pull them from the mapped view array before
    // calling this constructor.
    this.numberEditTextAnswer = numberEditTextAnswer;
    this.outlinedTextField = outlinedTextField;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static InspectionItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (InspectionItemNumberBinding)ViewDataBinding.<InspectionItemNumberBinding>inflateInternal(inflater, R.layout.inspection_item_number, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent: the view stays detached and no parent layout parameters are
    // applied.
    return (InspectionItemNumberBinding)ViewDataBinding.<InspectionItemNumberBinding>inflateInternal(inflater, R.layout.inspection_item_number, null, false, component);
  }

  @NonNull
  public static InspectionItemNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionItemNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the number layout instead of inflating a new one.
    return (InspectionItemNumberBinding)bind(component, view, R.layout.inspection_item_number);
  }
}
