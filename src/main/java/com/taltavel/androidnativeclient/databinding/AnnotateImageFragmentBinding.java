/*
 * Base binding for the image annotation screen. It exposes the done and reset buttons, the frame
 * that holds the image and the image view, and keeps an AnnotateImageViewModel for the layout.
 * Static factories either inflate annotate_image_fragment or attach to an existing view built from
 * it, passing the default binding component when none is given.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.AnnotateImageViewModel;

/**
 * Binding of the annotate image screen. The layout binds no expression.
 */
public abstract class AnnotateImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final ImageView imageToAnnotate;

  @NonNull
  public final MaterialButton resetAnnotation;

  /**
   * Holds what setViewModel stored; getViewModel returns it, or null until a model is set.
   */
  @Bindable
  protected AnnotateImageViewModel mViewModel;

  /**
   * The four views arrive from the subclass already cast, in the order of the field declarations,
   * which differs from their slots in the bindings array.
   */
  protected AnnotateImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton doneButton,
      FrameLayout imageFrameLayout,
      ImageView imageToAnnotate,
      MaterialButton resetAnnotation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.imageFrameLayout = imageFrameLayout;
    this.imageToAnnotate = imageToAnnotate;
    this.resetAnnotation = resetAnnotation;
  }

  /**
   * Implemented by the subclass; the base only reads the stored field back.
   */
  public abstract void setViewModel(@Nullable AnnotateImageViewModel viewModel);

  @Nullable
  public AnnotateImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnnotateImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnotateImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnotateImageFragmentBinding>inflateInternal(inflater, R.layout.annotate_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AnnotateImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnotateImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnotateImageFragmentBinding>inflateInternal(inflater, R.layout.annotate_image_fragment, null, false, component);
  }

  public static AnnotateImageFragmentBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout; the cast below assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnotateImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnnotateImageFragmentBinding)bind(component, view, R.layout.annotate_image_fragment);
  }
}
