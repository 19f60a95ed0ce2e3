/*
 * Inflates or binds the inspection_done_fragment layout and exposes fifteen of its views as public
 * final fields, plus a nullable InspectionDoneViewModel. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one. Those
 * resolve R.layout.inspection_done_fragment through ViewDataBinding. A subclass constructor
 * supplies every view and must implement setViewModel; getViewModel returns what it stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.InspectionDoneViewModel;

/**
 * Binding of the inspection done screen. The fragment switches the states itself; the layout binds no expression.
 */
public abstract class InspectionDoneFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; InspectionDoneFragmentBindingImpl fills it from slot 1, the view
   * with id confettiAnimation.
   */
  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final MaterialButton downloadReportButton;

  @NonNull
  public final MaterialButton finishInBackgroundButton;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton openReportButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second progress bar, separate from progressBar; the implementation takes this one from slot
   * 15 and progressBar from slot 4.
   */
  @NonNull
  public final ProgressBar reportProgressBar;

  /**
   * A LinearLayout with id rootLayout, which is not the binding's root; the implementation holds
   * that root separately as a FrameLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton sharedReportButton;

  @NonNull
  public final MaterialButton toHomeButton;

  @NonNull
  public final LinearLayout uploadingLayout;

  @NonNull
  public final TextView wellDescription;

  @NonNull
  public final TextView wellDoneMessage;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected InspectionDoneViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, not in slot order, so each argument a
   * subclass passes must sit at the matching position here. Swapping two views of the same type,
   * such as the five MaterialButtons, would still compile and bind the wrong view.
   */
  protected InspectionDoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView confettiAnimation,
      LinearLayout doneLayout,
      MaterialButton downloadReportButton,
      MaterialButton finishInBackgroundButton,
      ImageView iconStatus,
      TextView message,
      MaterialButton openReportButton,
      ProgressBar progressBar,
      ProgressBar reportProgressBar,
      LinearLayout rootLayout,
      MaterialButton sharedReportButton,
      MaterialButton toHomeButton,
      LinearLayout uploadingLayout,
      TextView wellDescription,
      TextView wellDoneMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confettiAnimation = confettiAnimation;
    this.doneLayout = doneLayout;
    this.downloadReportButton = downloadReportButton;
    this.finishInBackgroundButton = finishInBackgroundButton;
    this.iconStatus = iconStatus;
    this.message = message;
    this.openReportButton = openReportButton;
    this.progressBar = progressBar;
    this.reportProgressBar = reportProgressBar;
    this.rootLayout = rootLayout;
    this.sharedReportButton = sharedReportButton;
    this.toHomeButton = toHomeButton;
    this.uploadingLayout = uploadingLayout;
    this.wellDescription = wellDescription;
    this.wellDoneMessage = wellDoneMessage;
  }

  public abstract void setViewModel(@Nullable InspectionDoneViewModel viewModel);

  @Nullable
  public InspectionDoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InspectionDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false it only takes root's layout
    // parameters.
    return ViewDataBinding.<InspectionDoneFragmentBinding>inflateInternal(inflater, R.layout.inspection_done_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<InspectionDoneFragmentBinding>inflateInternal(inflater, R.layout.inspection_done_fragment, null, false, component);
  }

  public static InspectionDoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionDoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from inspection_done_fragment for this cast to hold.
    return (InspectionDoneFragmentBinding)bind(component, view, R.layout.inspection_done_fragment);
  }
}
