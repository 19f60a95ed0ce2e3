/*
 * Base binding for the site_multiple_selection_list_item layout, exposing the layout's CheckBox
 * and a bindable SiteItem. Static factories either inflate the layout or attach to an existing
 * view. Overloads that take no component pass DataBindingUtil's default component along. The
 * overloads that do take one hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Storing the item is left to the subclass's setItem.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.home.model.SiteItem;

public abstract class SiteMultipleSelectionListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Returned by getItem and null until setItem stores a row; the annotation exposes it to the
   * binding runtime as an observable property.
   */
  @Bindable
  protected SiteItem mItem;

  /**
   * The check box must already be resolved from the inflated layout, since the field is final.
   */
  protected SiteMultipleSelectionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Null is allowed, per the annotation.
   */
  public abstract void setItem(@Nullable SiteItem item);

  @Nullable
  public SiteItem getItem() {
    return mItem;
  }

  @NonNull
  public static SiteMultipleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along; with attachToRoot true the row is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteMultipleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SiteMultipleSelectionListItemBinding>inflateInternal(inflater, R.layout.site_multiple_selection_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SiteMultipleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteMultipleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and leaves the row unattached.
    return ViewDataBinding.<SiteMultipleSelectionListItemBinding>inflateInternal(inflater, R.layout.site_multiple_selection_list_item, null, false, component);
  }

  @NonNull
  public static SiteMultipleSelectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteMultipleSelectionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view by this layout's id and narrows it to this type.
    return (SiteMultipleSelectionListItemBinding)bind(component, view, R.layout.site_multiple_selection_list_item);
  }
}
