/*
 * Declares the binding type for layout inspection_onboarding_fragment: public handles to its two
 * image views plus static inflate and bind factories. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin asks ViewDataBinding to
 * inflate or bind that one layout and returns the concrete binding it builds.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

/**
 * Binding of the scrolling-or-swiping choice screen. No variables: the fragment only sets the lifecycle owner.
 */
public abstract class InspectionOnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scrollingImageView;

  @NonNull
  public final ImageView swipeImageView;

  /**
   * Subclasses pass the views they found in the inflated tree; this base only stores them.
   */
  protected InspectionOnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scrollingImageView,
      ImageView swipeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollingImageView = scrollingImageView;
    this.swipeImageView = swipeImageView;
  }

  @NonNull
  public static InspectionOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to it, as with LayoutInflater.
    return ViewDataBinding.<InspectionOnboardingFragmentBinding>inflateInternal(inflater, R.layout.inspection_onboarding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<InspectionOnboardingFragmentBinding>inflateInternal(inflater, R.layout.inspection_onboarding_fragment, null, false, component);
  }

  public static InspectionOnboardingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionOnboardingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from inspection_onboarding_fragment, since the
    // layout id chooses which binding is built.
    return (InspectionOnboardingFragmentBinding)bind(component, view, R.layout.inspection_onboarding_fragment);
  }
}
