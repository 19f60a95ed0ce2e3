/*
 * Exposes the views of the custom_card_view layout as public final fields and holds the
 * CustomCardModel bound to it. A subclass passes each view into the constructor, which stores them
 * once, so the references stay fixed for the life of the binding. The static inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or bind with the custom_card_view layout id,
 * and the shorter ones add DataBindingUtil.getDefaultComponent(). setModel is left to the
 * subclass, which decides how the model reaches the views; getModel returns the field as last set,
 * or null before any call.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel;

public abstract class CustomCardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeStatus;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lastSave;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView owner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rowMiddleLayout;

  @NonNull
  public final TextView schedule;

  @NonNull
  public final AppCompatImageView scheduleIcon;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setModel, and read back by getModel and by the subclass's rebind
   * pass.
   */
  @Bindable
  protected CustomCardModel mModel;

  /**
   * The argument order must match the subclass's super call, which picks each view out of its
   * bindings array by index.
   */
  protected CustomCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeStatus, ImageView icon, TextView lastSave, ImageView moreButton, TextView owner,
      ProgressBar progressBar, LinearLayout rowMiddleLayout, TextView schedule,
      AppCompatImageView scheduleIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeStatus = badgeStatus;
    this.icon = icon;
    this.lastSave = lastSave;
    this.moreButton = moreButton;
    this.owner = owner;
    this.progressBar = progressBar;
    this.rowMiddleLayout = rowMiddleLayout;
    this.schedule = schedule;
    this.scheduleIcon = scheduleIcon;
    this.title = title;
  }

  public abstract void setModel(@Nullable CustomCardModel model);

  @Nullable
  public CustomCardModel getModel() {
    return mModel;
  }

  @NonNull
  public static CustomCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_card_view and attaches it to root only when attachToRoot is true and root is
    // not null.
    return ViewDataBinding.<CustomCardViewBinding>inflateInternal(inflater, R.layout.custom_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false, so the view is inflated detached.
    return ViewDataBinding.<CustomCardViewBinding>inflateInternal(inflater, R.layout.custom_card_view, null, false, component);
  }

  @NonNull
  public static CustomCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing custom_card_view view and casts the library's result to this type.
    return (CustomCardViewBinding)bind(component, view, R.layout.custom_card_view);
  }
}
