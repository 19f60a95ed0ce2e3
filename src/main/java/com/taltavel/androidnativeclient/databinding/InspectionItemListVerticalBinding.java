/*
 * Declares the binding type for the inspection_item_list_vertical layout. It holds the answer grid
 * and footer views that subclasses pass in, plus a bindable Item that only subclasses can set.
 * Every static inflate and bind overload either supplies the default binding component or uses the
 * one given, then hands this layout id to the data binding runtime and casts what comes back to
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

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.ButtonGridView;
import com.taltavel.androidnativeclient.inspection.model.Item;

public abstract class InspectionItemListVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ButtonGridView buttonGridAnswer;

  @NonNull
  public final View footer;

  @Bindable
  protected Item mItem;

  protected InspectionItemListVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonGridView buttonGridAnswer, View footer) {
    // The local field count tells the runtime how many observable fields a subclass watches; both
    // subclasses shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGridAnswer = buttonGridAnswer;
    this.footer = footer;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    // Returns whatever setItem last stored, or null before the first call.
    return mItem;
  }

  @NonNull
  public static InspectionItemListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionItemListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return (InspectionItemListVerticalBinding)ViewDataBinding.<InspectionItemListVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_list_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionItemListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionItemListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is neither attached nor given
    // layout parameters from a parent.
    return (InspectionItemListVerticalBinding)ViewDataBinding.<InspectionItemListVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_list_vertical, null, false, component);
  }

  @NonNull
  public static InspectionItemListVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionItemListVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the cast assumes the runtime
    // returned a binding of this type for that view.
    return (InspectionItemListVerticalBinding)bind(component, view, R.layout.inspection_item_list_vertical);
  }
}
