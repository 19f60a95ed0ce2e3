/*
 * Declares the ViewPager2 and the view-model slot of the swiping inspection layout, plus the
 * static inflate and bind entry points. The protected constructor stores viewPager2. setViewModel
 * is left to the subclass, which stores into mViewModel and schedules the rebind that installs the
 * adapter.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.InspectionViewModel;

/**
 * Binding of the swiping inspection screen. It attaches viewModel.questionAdapter to viewPager2.
 */
public abstract class InspectionViewPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Null until set; getViewModel hands back the last value stored, null included.
   */
  @Bindable
  protected InspectionViewModel mViewModel;

  protected InspectionViewPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable InspectionViewModel viewModel);

  @Nullable
  public InspectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InspectionViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates inspection_view_pager_fragment; when attachToRoot is true the new tree is added to
    // root.
    return ViewDataBinding.<InspectionViewPagerFragmentBinding>inflateInternal(inflater, R.layout.inspection_view_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent; the caller must attach the root view.
    return ViewDataBinding.<InspectionViewPagerFragmentBinding>inflateInternal(inflater, R.layout.inspection_view_pager_fragment, null, false, component);
  }

  public static InspectionViewPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionViewPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from inspection_view_pager_fragment, else the cast fails.
    return (InspectionViewPagerFragmentBinding)bind(component, view, R.layout.inspection_view_pager_fragment);
  }
}
