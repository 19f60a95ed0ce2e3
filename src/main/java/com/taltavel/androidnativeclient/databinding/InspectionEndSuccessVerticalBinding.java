/*
 * Typed view holder for the inspection_end_success_vertical layout: two text views, a submit
 * button and a bindable Item. The inflate overloads create the tree from that layout resource, and
 * the bind overloads wrap a view that already has it. The short overloads feed DataBindingUtil's
 * default component into the deprecated long forms. setItem is left to a subclass, and getItem
 * reads back whatever it stored in mItem.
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

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

public abstract class InspectionEndSuccessVerticalBinding extends ViewDataBinding {
  /**
   * Assigned in the constructor from the view the subclass resolved for this id. It is final, so
   * it cannot be swapped later.
   */
  @NonNull
  public final TextView greatMessage;

  @NonNull
  public final TextView jumpToTheBeginning;

  @NonNull
  public final MaterialButton submitNowButton;

  /**
   * Holds the item passed to the subclass's setItem. It is null before the first call.
   */
  @Bindable
  protected Item mItem;

  /**
   * Parameters follow field declaration order, and the subclass must pass views in that order for
   * each field to get the right view.
   */
  protected InspectionEndSuccessVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView greatMessage, TextView jumpToTheBeginning,
      MaterialButton submitNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greatMessage = greatMessage;
    this.jumpToTheBeginning = jumpToTheBeginning;
    this.submitNowButton = submitNowButton;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static InspectionEndSuccessVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only shapes inflation and the tree
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionEndSuccessVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single inflation point, always with R.layout.inspection_end_success_vertical.
    return ViewDataBinding.<InspectionEndSuccessVerticalBinding>inflateInternal(inflater, R.layout.inspection_end_success_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionEndSuccessVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionEndSuccessVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionEndSuccessVerticalBinding>inflateInternal(inflater, R.layout.inspection_end_success_vertical, null, false, component);
  }

  public static InspectionEndSuccessVerticalBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionEndSuccessVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view with this layout's id and casts it to the vertical success
    // type.
    return (InspectionEndSuccessVerticalBinding)bind(component, view, R.layout.inspection_end_success_vertical);
  }
}
