package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.action.model.ActionModel;
import com.taltavel.androidnativeclient.inspection.ImageGridView;

/**
 * Holds the views of action_details_item. The eleven view fields are assigned once in the
 * constructor and stay fixed for the life of the binding.
 */
public abstract class ActionDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout assigneeLayout;

  @NonNull
  public final TextView assignees;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final LinearLayout deadlineLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView site;

  @NonNull
  public final LinearLayout siteLayout;

  @NonNull
  public final ImageView statusArrow;

  @NonNull
  public final RelativeLayout statusSpinner;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageGridView thumbnailsRecyclerView;

  /**
   * Stays null until setModel runs. getModel returns it unchanged.
   */
  @Bindable
  protected ActionModel mModel;

  protected ActionDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout assigneeLayout, TextView assignees, TextView deadline,
      LinearLayout deadlineLayout, TextView description, TextView site, LinearLayout siteLayout,
      ImageView statusArrow, RelativeLayout statusSpinner, TextView statusText,
      ImageGridView thumbnailsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assigneeLayout = assigneeLayout;
    this.assignees = assignees;
    this.deadline = deadline;
    this.deadlineLayout = deadlineLayout;
    this.description = description;
    this.site = site;
    this.siteLayout = siteLayout;
    this.statusArrow = statusArrow;
    this.statusSpinner = statusSpinner;
    this.statusText = statusText;
    this.thumbnailsRecyclerView = thumbnailsRecyclerView;
  }

  /**
   * The implementation is expected to mark the model dirty and schedule a rebind so the bound
   * views update.
   */
  public abstract void setModel(@Nullable ActionModel model);

  @Nullable
  public ActionModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionDetailsItemBinding>inflateInternal(inflater, R.layout.action_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view stays detached from any parent.
    return ViewDataBinding.<ActionDetailsItemBinding>inflateInternal(inflater, R.layout.action_details_item, null, false, component);
  }

  /**
   * The view must have been inflated from action_details_item. The result is cast to this type.
   */
  public static ActionDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error in project that does not use
   * data-binding. If this is used in data-binding project, just cast it to
   * DataBindingComponent in your code.
   */
  @Deprecated
  public static ActionDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionDetailsItemBinding)bind(component, view, R.layout.action_details_item);
  }
}
