/*
 * Holds typed references to the views of the select_template_fragment layout, along with the view
 * model bound to that screen. Static factories either inflate the layout or attach to a view that
 * is already inflated. Each inflate or bind overload that takes no component passes
 * DataBindingUtil's default component to the overload that does take one. That overload hands the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view fields are final
 * and set once in the constructor, while the view model is written only through the subclass's
 * setViewModel.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.createTemplate.SelectTemplateViewModel;
import com.taltavel.androidnativeclient.extensions.DebouncableEditText;

public abstract class SelectTemplateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputLayout input;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DebouncableEditText searchInputText;

  @NonNull
  public final TextView selectIndustry;

  @NonNull
  public final RecyclerView templatesRecyclerView;

  @NonNull
  public final TextView textEmptyResult;

  /**
   * Read back by getViewModel and stays null until a subclass's setViewModel assigns it; the
   * annotation lets the binding runtime treat it as an observable property.
   */
  @Bindable
  protected SelectTemplateViewModel mViewModel;

  /**
   * The views must already be resolved from the inflated layout when this runs, because the fields
   * are final and cannot be filled in later; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected SelectTemplateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomActionBar customActionBar, TextView description, TextInputLayout input,
      ProgressBar progressBar, DebouncableEditText searchInputText, TextView selectIndustry,
      RecyclerView templatesRecyclerView, TextView textEmptyResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customActionBar = customActionBar;
    this.description = description;
    this.input = input;
    this.progressBar = progressBar;
    this.searchInputText = searchInputText;
    this.selectIndustry = selectIndustry;
    this.templatesRecyclerView = templatesRecyclerView;
    this.textEmptyResult = textEmptyResult;
  }

  /**
   * Null is allowed, per the annotation; getViewModel returns whatever was last stored.
   */
  public abstract void setViewModel(@Nullable SelectTemplateViewModel viewModel);

  @Nullable
  public SelectTemplateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is also added to root; a null root simply yields
    // an unattached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here or in the component-only variant, which always
    // inflates without a parent.
    return ViewDataBinding.<SelectTemplateFragmentBinding>inflateInternal(inflater, R.layout.select_template_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectTemplateFragmentBinding>inflateInternal(inflater, R.layout.select_template_fragment, null, false, component);
  }

  @NonNull
  public static SelectTemplateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTemplateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view by this layout's id, then narrows the result to this
    // type.
    return (SelectTemplateFragmentBinding)bind(component, view, R.layout.select_template_fragment);
  }
}
