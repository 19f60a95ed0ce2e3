/*
 * Declares the binding type for layout inspection_recycler_view_fragment. It exposes public
 * handles to two MaterialButtons, a CustomActionBar, a preview CardView with its title, a
 * RecyclerView, a plain View named recyclerViewDisable and a saved-template TextView, plus a
 * bindable InspectionViewModel. A subclass finds these views in the inflated tree, passes them to
 * the constructor in a fixed order, and implements setViewModel. Factories without a component
 * pass DataBindingUtil's default component to deprecated overloads, which let ViewDataBinding
 * inflate or bind this layout and return the binding.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.InspectionViewModel;

/**
 * Binding of the scrolling (vertical list) inspection screen. It attaches viewModel.questionAdapter to recyclerView.
 */
public abstract class InspectionRecyclerViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSaveTemplate;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final TextView previewTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View recyclerViewDisable;

  @NonNull
  public final TextView savedTemplateText;

  @NonNull
  public final MaterialButton startInspectionButton;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected InspectionViewModel mViewModel;

  /**
   * The eight views are positional. The two MaterialButtons share a type, and so do the two
   * TextViews, so a subclass that swapped either pair would still compile but point those fields
   * at the wrong views.
   */
  protected InspectionRecyclerViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSaveTemplate,
      CustomActionBar customActionBar,
      CardView previewCard,
      TextView previewTitle,
      RecyclerView recyclerView,
      View recyclerViewDisable,
      TextView savedTemplateText,
      MaterialButton startInspectionButton) {
    // The base constructor runs first, so none of the fields below is assigned while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveTemplate = buttonSaveTemplate;
    this.customActionBar = customActionBar;
    this.previewCard = previewCard;
    this.previewTitle = previewTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewDisable = recyclerViewDisable;
    this.savedTemplateText = savedTemplateText;
    this.startInspectionButton = startInspectionButton;
  }

  /**
   * Subclasses decide whether storing the view model also schedules a binding pass.
   */
  public abstract void setViewModel(@Nullable InspectionViewModel viewModel);

  @Nullable
  public InspectionViewModel getViewModel() {
    // Returns the stored reference itself, not a copy.
    return mViewModel;
  }

  @NonNull
  public static InspectionRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated fragment view is added to root; with false, root only
    // lends layout parameters.
    return ViewDataBinding.<InspectionRecyclerViewFragmentBinding>inflateInternal(inflater, R.layout.inspection_recycler_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<InspectionRecyclerViewFragmentBinding>inflateInternal(inflater, R.layout.inspection_recycler_view_fragment, null, false, component);
  }

  public static InspectionRecyclerViewFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like every overload that takes none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionRecyclerViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for a view inflated from
    // inspection_recycler_view_fragment.
    return (InspectionRecyclerViewFragmentBinding)bind(component, view, R.layout.inspection_recycler_view_fragment);
  }
}
