/*
 * Exposes the views of the inspection_end_fail layout as typed fields and carries the Item
 * attached to that layout. The static inflate overloads create an instance from the layout
 * resource, and the bind overloads attach one to a view that is already inflated. Each shorter
 * overload supplies DataBindingUtil's default component and hands off to a longer one. A subclass
 * implements setItem, and getItem reads the shared mItem field.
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

public abstract class InspectionEndFailBinding extends ViewDataBinding {
  /**
   * The views are final and are set once, in the constructor, from whatever the subclass found in
   * the layout.
   */
  @NonNull
  public final MaterialButton displayOutlineButton;

  @NonNull
  public final TextView incompleteMessage;

  /**
   * The subclass's setItem writes this field and getItem reads it back. It stays null until an
   * item is set.
   */
  @Bindable
  protected Item mItem;

  protected InspectionEndFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton displayOutlineButton, TextView incompleteMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayOutlineButton = displayOutlineButton;
    this.incompleteMessage = incompleteMessage;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static InspectionEndFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. When attachToRoot is true, the new tree is added to
    // root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionEndFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels through here with this class's layout id, so inflate always yields a
    // binding for inspection_end_fail.
    return ViewDataBinding.<InspectionEndFailBinding>inflateInternal(inflater, R.layout.inspection_end_fail, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionEndFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag through the two-argument component form, so the caller
    // must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionEndFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionEndFailBinding>inflateInternal(inflater, R.layout.inspection_end_fail, null, false, component);
  }

  public static InspectionEndFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionEndFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the inspection_end_fail layout id and narrows it to
    // this type.
    return (InspectionEndFailBinding)bind(component, view, R.layout.inspection_end_fail);
  }
}
