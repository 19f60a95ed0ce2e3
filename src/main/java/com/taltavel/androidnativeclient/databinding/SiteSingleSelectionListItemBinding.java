/*
 * Base binding for the site_single_selection_list_item layout, exposing its check icon and title
 * views together with a bindable SiteItem. Static factories either inflate the layout or attach to
 * a view that already exists. Overloads that omit a component substitute DataBindingUtil's default
 * one. They then delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. How the item is stored and shown is left to the subclass's setItem.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.home.model.SiteItem;

public abstract class SiteSingleSelectionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView title;

  /**
   * Returned by getItem and null until setItem stores a row; the annotation exposes it to the
   * binding runtime as an observable property.
   */
  @Bindable
  protected SiteItem mItem;

  /**
   * Both views must already be resolved from the inflated layout, since the fields are final and
   * set only here.
   */
  protected SiteSingleSelectionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.title = title;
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
  public static SiteSingleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteSingleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking inflate overloads all end here with this layout's id.
    return ViewDataBinding.<SiteSingleSelectionListItemBinding>inflateInternal(inflater, R.layout.site_single_selection_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SiteSingleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteSingleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<SiteSingleSelectionListItemBinding>inflateInternal(inflater, R.layout.site_single_selection_list_item, null, false, component);
  }

  @NonNull
  public static SiteSingleSelectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteSingleSelectionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for the view by this layout's id and narrows it to this type.
    return (SiteSingleSelectionListItemBinding)bind(component, view, R.layout.site_single_selection_list_item);
  }
}
