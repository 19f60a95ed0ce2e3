/*
 * Gives typed access to the automatic action details sheet: seven public views, four LinearLayouts
 * and three TextViews, plus a Params variable. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component and forward, and the overloads that take a
 * component pass automatic_action_detail_bottom_sheet_fragment to ViewDataBinding. Subclasses pass
 * the views in through the constructor and must implement setItemParams; getItemParams only reads
 * the stored field. The two TextViews that show the params are not exposed here; the subclass
 * keeps them privately.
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

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.Params;

/**
 * Binding of the automatic action details sheet. It shows itemParams.title and itemParams.description.
 */
public abstract class AutomaticActionDetailBottomSheetFragmentBinding extends ViewDataBinding {
  /**
   * Like every public view here, assigned once in the constructor and final afterwards; the
   * subclass takes it from mapped slot 3.
   */
  @NonNull
  public final LinearLayout selectAssignee;

  @NonNull
  public final TextView selectAssigneeLabel;

  @NonNull
  public final LinearLayout selectDeadline;

  @NonNull
  public final TextView selectDeadlineLabel;

  @NonNull
  public final LinearLayout selectImportant;

  @NonNull
  public final LinearLayout selectSite;

  @NonNull
  public final TextView selectSiteLabel;

  /**
   * Null until setItemParams runs; the shown subclass then shows null title and description text.
   */
  @Bindable
  protected Params mItemParams;

  /**
   * Parameters arrive in field-name order, not slot order; the shown subclass fills them from
   * slots 3, 4, 7, 8, 9, 5 and 6, so a new view has to be added at matching positions on both
   * sides.
   */
  protected AutomaticActionDetailBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout selectAssignee,
      TextView selectAssigneeLabel,
      LinearLayout selectDeadline,
      TextView selectDeadlineLabel,
      LinearLayout selectImportant,
      LinearLayout selectSite,
      TextView selectSiteLabel) {
    // localFieldCount is forwarded unchanged; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAssignee = selectAssignee;
    this.selectAssigneeLabel = selectAssigneeLabel;
    this.selectDeadline = selectDeadline;
    this.selectDeadlineLabel = selectDeadlineLabel;
    this.selectImportant = selectImportant;
    this.selectSite = selectSite;
    this.selectSiteLabel = selectSiteLabel;
  }

  /**
   * The shown implementation marks the params dirty and schedules a rebind, so title and
   * description follow each call.
   */
  public abstract void setItemParams(@Nullable Params itemParams);

  @Nullable
  public Params getItemParams() {
    // Returns the stored reference, or null before any setItemParams.
    return mItemParams;
  }

  @NonNull
  public static AutomaticActionDetailBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomaticActionDetailBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated sheet to root; root may be null.
    return ViewDataBinding.<AutomaticActionDetailBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.automatic_action_detail_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AutomaticActionDetailBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomaticActionDetailBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller places the root view, for example in a sheet
    // container.
    return ViewDataBinding.<AutomaticActionDetailBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.automatic_action_detail_bottom_sheet_fragment, null, false, component);
  }

  public static AutomaticActionDetailBottomSheetFragmentBinding bind(@NonNull View view) {
    // Forwards to the overload below with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomaticActionDetailBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view is bound to another layout's binding class.
    return (AutomaticActionDetailBottomSheetFragmentBinding)bind(component, view, R.layout.automatic_action_detail_bottom_sheet_fragment);
  }
}
