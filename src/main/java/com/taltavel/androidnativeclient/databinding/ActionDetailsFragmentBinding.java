package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.action.ActionDetailsViewModel;
import com.taltavel.androidnativeclient.extensions.DrawableClickableDebouncableEditText;

/**
 * Holds the views of action_details_fragment. The eight view fields are assigned once in the
 * constructor and stay fixed for the life of the binding.
 */
public abstract class ActionDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar actionProgressBar;

  @NonNull
  public final ProgressBar activityProgressBar;

  @NonNull
  public final LinearLayout addCommentArea;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final TextInputLayout input;

  @NonNull
  public final DrawableClickableDebouncableEditText inputText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView templatesRecyclerView;

  /**
   * Stays null until setViewModel runs. getViewModel returns it unchanged.
   */
  @Bindable
  protected ActionDetailsViewModel mViewModel;

  protected ActionDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar actionProgressBar, ProgressBar activityProgressBar,
      LinearLayout addCommentArea, CustomActionBar customActionBar, TextInputLayout input,
      DrawableClickableDebouncableEditText inputText, RecyclerView recyclerView,
      RecyclerView templatesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionProgressBar = actionProgressBar;
    this.activityProgressBar = activityProgressBar;
    this.addCommentArea = addCommentArea;
    this.customActionBar = customActionBar;
    this.input = input;
    this.inputText = inputText;
    this.recyclerView = recyclerView;
    this.templatesRecyclerView = templatesRecyclerView;
  }

  /**
   * The implementation marks the view model dirty and schedules a rebind, which resets the
   * templates list adapter.
   */
  public abstract void setViewModel(@Nullable ActionDetailsViewModel viewModel);

  @Nullable
  public ActionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The parent only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error in project that does not use
   * data-binding. If this is used in data-binding project, just cast it to
   * DataBindingComponent in your code.
   */
  @NonNull
  @Deprecated
  public static ActionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionDetailsFragmentBinding>inflateInternal(inflater, R.layout.action_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root parameters are not applied and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error in project that does not use
   * data-binding. If this is used in data-binding project, just cast it to
   * DataBindingComponent in your code.
   */
  @NonNull
  @Deprecated
  public static ActionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view stays detached.
    return ViewDataBinding.<ActionDetailsFragmentBinding>inflateInternal(inflater, R.layout.action_details_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from action_details_fragment. The result is cast to this
   * type.
   */
  public static ActionDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error in project that does not use
   * data-binding. If this is used in data-binding project, just cast it to
   * DataBindingComponent in your code.
   */
  @Deprecated
  public static ActionDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionDetailsFragmentBinding)bind(component, view, R.layout.action_details_fragment);
  }
}
