/*
 * Holds typed references to the views of the common_list_fragment layout, together with the
 * CommonListViewModel bound to it. Static factories either inflate that layout or attach to a view
 * tree that is already inflated. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which calls
 * into ViewDataBinding to build the concrete subclass. The view fields are final and set once in
 * the constructor. The view model changes only through the abstract setViewModel, which the
 * subclass implements to record the change and schedule a rebind.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.commonlist.CommonListViewModel;
import com.taltavel.androidnativeclient.home.FreePlanIndicator;

public abstract class CommonListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addActionFab;

  @NonNull
  public final FloatingActionButton addTemplateFab;

  @NonNull
  public final MaterialButton buttonAddTemplate;

  @NonNull
  public final TextView commonListErrorMessage;

  @NonNull
  public final RelativeLayout commonListMainLayout;

  @NonNull
  public final ProgressBar commonListProgressBar;

  @NonNull
  public final ProgressBar commonListProgressBarEnd;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyStateArea;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FreePlanIndicator freePlanIndicator;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerViewStartedInspections;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @Bindable
  protected CommonListViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated layout and stores each in
   * its matching field; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected CommonListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addActionFab, FloatingActionButton addTemplateFab,
      MaterialButton buttonAddTemplate, TextView commonListErrorMessage,
      RelativeLayout commonListMainLayout, ProgressBar commonListProgressBar,
      ProgressBar commonListProgressBarEnd, DrawerLayout drawerLayout, ImageView emptyImage,
      LinearLayout emptyStateArea, TextView emptyText, FreePlanIndicator freePlanIndicator,
      NavigationView navView, RecyclerView recyclerViewStartedInspections,
      SwipeRefreshLayout swipeRefresh, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addActionFab = addActionFab;
    this.addTemplateFab = addTemplateFab;
    this.buttonAddTemplate = buttonAddTemplate;
    this.commonListErrorMessage = commonListErrorMessage;
    this.commonListMainLayout = commonListMainLayout;
    this.commonListProgressBar = commonListProgressBar;
    this.commonListProgressBarEnd = commonListProgressBarEnd;
    this.drawerLayout = drawerLayout;
    this.emptyImage = emptyImage;
    this.emptyStateArea = emptyStateArea;
    this.emptyText = emptyText;
    this.freePlanIndicator = freePlanIndicator;
    this.navView = navView;
    this.recyclerViewStartedInspections = recyclerViewStartedInspections;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  /**
   * The subclass stores the model here and requests a rebind, so the list adapter follows the new
   * model.
   */
  public abstract void setViewModel(@Nullable CommonListViewModel viewModel);

  @Nullable
  public CommonListViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static CommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.common_list_fragment and returns its binding; the explicit
    // type argument fixes the returned type.
    return ViewDataBinding.<CommonListFragmentBinding>inflateInternal(inflater, R.layout.common_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is never attached, so the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<CommonListFragmentBinding>inflateInternal(inflater, R.layout.common_list_fragment, null, false, component);
  }

  public static CommonListFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from common_list_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (CommonListFragmentBinding)bind(component, view, R.layout.common_list_fragment);
  }
}
