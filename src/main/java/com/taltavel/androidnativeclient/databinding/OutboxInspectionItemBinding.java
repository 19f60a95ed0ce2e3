/*
 * Exposes the five views of the outbox_inspection_item row as public final fields and offers
 * static factories that inflate that layout or attach to an already inflated one. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.outbox_inspection_item, and every
 * bind overload ends in the inherited bind with the same layout id. The data binding library
 * builds the concrete binding object, not this class. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins that take one.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;

/**
 * Row binding for a queued outbox inspection. The layout declares no variables, so the item fills
 * the texts, the progress bar and the remove button's listener.
 */
public abstract class OutboxInspectionItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the slot array and never reassigned.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The implementation takes the views from slots 1 to 5.
   */
  protected OutboxInspectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, MaterialButton removeButton, TextView status, TextView subtitle,
      TextView title) {
    // The implementation passes 0 as the local field count because the row observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.removeButton = removeButton;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static OutboxInspectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the row
    // itself, as a RecyclerView does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutboxInspectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutboxInspectionItemBinding>inflateInternal(inflater, R.layout.outbox_inspection_item, root, attachToRoot, component);
  }

  @NonNull
  public static OutboxInspectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutboxInspectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root's XML layout params are not applied until the row is
    // placed in a parent.
    return ViewDataBinding.<OutboxInspectionItemBinding>inflateInternal(inflater, R.layout.outbox_inspection_item, null, false, component);
  }

  @NonNull
  public static OutboxInspectionItemBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutboxInspectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an outbox_inspection_item layout.
    return (OutboxInspectionItemBinding)bind(component, view, R.layout.outbox_inspection_item);
  }
}
