/*
 * Abstract data binding type for full_screen_image_fragment, holding its action bar, image view
 * and root RelativeLayout. Every factory passes the layout id to ViewDataBinding, through
 * inflateInternal or bind, and gets back the binding for that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the overloads that take one are
 * deprecated.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.R;

public abstract class FullScreenImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionBar actionBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout parent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the
   * three views are fixed at construction and never reassigned.
   */
  protected FullScreenImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomActionBar actionBar, ImageView imageView, RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imageView = imageView;
    this.parent = parent;
  }

  @NonNull
  public static FullScreenImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachToRoot itself, unlike the view binding classes here, which add
    // the root by hand.
    return ViewDataBinding.<FullScreenImageFragmentBinding>inflateInternal(inflater, R.layout.full_screen_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullScreenImageFragmentBinding>inflateInternal(inflater, R.layout.full_screen_image_fragment, null, false, component);
  }

  @NonNull
  public static FullScreenImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the result is cast down to this class.
    return (FullScreenImageFragmentBinding)bind(component, view, R.layout.full_screen_image_fragment);
  }
}
