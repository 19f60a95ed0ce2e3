/*
 * Gives typed access to the views of the inspection_fragment layout and holds the
 * InspectionViewModel attached to it. The fields cover a top bar with a title, an outline button
 * and a pause button; two progress bars; a divider; and frame layouts for the inspection and
 * outline areas inside a root linear layout and a parent frame. The inflate overloads build the
 * tree from that layout resource and the bind overloads wrap an existing one. Shorter overloads
 * pass DataBindingUtil's default component to the deprecated longer ones. A subclass implements
 * setViewModel, and getViewModel returns mViewModel.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.InspectionViewModel;

public abstract class InspectionFragmentBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so nothing here relies on the divider being any particular widget
   * type.
   */
  @NonNull
  public final View framesDivider;

  /**
   * One of three FrameLayout fields. The constructor parameter order decides which view each one
   * receives.
   */
  @NonNull
  public final FrameLayout inspectionFrameLayout;

  /**
   * One of two ProgressBar fields. It and progressBar are told apart only by their position in the
   * constructor parameters.
   */
  @NonNull
  public final ProgressBar inspectionProgressBar;

  @NonNull
  public final LinearLayout inspectionRootLayout;

  @NonNull
  public final RelativeLayout inspectionTopBar;

  /**
   * This and pauseButton are both ImageView, so a caller passing them in the wrong order would
   * compile but wire the wrong views.
   */
  @NonNull
  public final ImageView outlineButton;

  @NonNull
  public final FrameLayout outlineFrameLayout;

  /**
   * Named parent, but it is a FrameLayout field of this binding and unrelated to the ViewGroup
   * passed to inflate.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it. It is null until a
   * view model is set.
   */
  @Bindable
  protected InspectionViewModel mViewModel;

  /**
   * The eleven view parameters are stored in the order listed. Several share a type, so a subclass
   * must keep this order for each field to get the intended view.
   */
  protected InspectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View framesDivider, FrameLayout inspectionFrameLayout, ProgressBar inspectionProgressBar,
      LinearLayout inspectionRootLayout, RelativeLayout inspectionTopBar, ImageView outlineButton,
      FrameLayout outlineFrameLayout, FrameLayout parent, ImageView pauseButton,
      ProgressBar progressBar, TextView title) {
    // The parent constructor must run before the fields are assigned, as Java requires, and it
    // receives the local field count the subclass chooses.
    super(_bindingComponent, _root, _localFieldCount);
    this.framesDivider = framesDivider;
    this.inspectionFrameLayout = inspectionFrameLayout;
    this.inspectionProgressBar = inspectionProgressBar;
    this.inspectionRootLayout = inspectionRootLayout;
    this.inspectionTopBar = inspectionTopBar;
    this.outlineButton = outlineButton;
    this.outlineFrameLayout = outlineFrameLayout;
    this.parent = parent;
    this.pauseButton = pauseButton;
    this.progressBar = progressBar;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable InspectionViewModel viewModel);

  @Nullable
  public InspectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated tree is also added under
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this line with R.layout.inspection_fragment, so the result always
    // matches these eleven fields.
    return ViewDataBinding.<InspectionFragmentBinding>inflateInternal(inflater, R.layout.inspection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root, typically as a fragment's
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attaching, unlike the four-argument form.
    return ViewDataBinding.<InspectionFragmentBinding>inflateInternal(inflater, R.layout.inspection_fragment, null, false, component);
  }

  public static InspectionFragmentBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the inspection_fragment layout id and casts it to this
    // type.
    return (InspectionFragmentBinding)bind(component, view, R.layout.inspection_fragment);
  }
}
