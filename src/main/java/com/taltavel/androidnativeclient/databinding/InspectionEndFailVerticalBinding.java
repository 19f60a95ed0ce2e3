/*
 * Gives typed access to the button and message views of the inspection_end_fail_vertical layout
 * and keeps the Item attached to it. Instances come from the inflate overloads, which inflate that
 * layout, or from the bind overloads, which wrap an existing view. Overloads without a component
 * argument use DataBindingUtil's default and delegate to the deprecated forms. setItem is
 * abstract, so a subclass decides what storing an item does, and getItem returns mItem.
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

public abstract class InspectionEndFailVerticalBinding extends ViewDataBinding {
  /**
   * Public, final and non-null once constructed. The constructor takes the view found for this id
   * in the layout.
   */
  @NonNull
  public final MaterialButton displayOutlineButton;

  @NonNull
  public final TextView incompleteMessage;

  /**
   * The subclass writes this field in setItem. It reads as null before any item is set.
   */
  @Bindable
  protected Item mItem;

  /**
   * The parent constructor runs first, and then the two views are stored in the order the subclass
   * passes them.
   */
  protected InspectionEndFailVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton displayOutlineButton, TextView incompleteMessage) {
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
  public static InspectionEndFailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component form with the default component. If attachToRoot is false, root only
    // guides inflation and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionEndFailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.inspection_end_fail_vertical, tying the binding
    // type to that one layout.
    return ViewDataBinding.<InspectionEndFailVerticalBinding>inflateInternal(inflater, R.layout.inspection_end_fail_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionEndFailVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the tree unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionEndFailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionEndFailVerticalBinding>inflateInternal(inflater, R.layout.inspection_end_fail_vertical, null, false, component);
  }

  public static InspectionEndFailVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionEndFailVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for view using this layout's id and casts it to the vertical fail type.
    return (InspectionEndFailVerticalBinding)bind(component, view, R.layout.inspection_end_fail_vertical);
  }
}
