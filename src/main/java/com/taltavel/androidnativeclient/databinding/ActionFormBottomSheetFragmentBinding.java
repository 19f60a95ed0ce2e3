/*
 * Typed access to the action form bottom sheet layout: each field holds one view, and the static
 * inflate and bind methods create an instance for R.layout.action_form_bottom_sheet_fragment. The
 * constructor only stores views that a subclass has already located. The only bound state is
 * mViewModel, which setViewModel replaces. Overloads without a component pass DataBindingUtil's
 * default component to the overload that takes one, so every inflate ends in inflateInternal and
 * every bind ends in the base bind.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.action.ActionFormViewModel;
import com.taltavel.androidnativeclient.inspection.ImageGridView;

public abstract class ActionFormBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addImages;

  @NonNull
  public final ImageView addImagesIcon;

  @NonNull
  public final TextView addImagesLabel;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * In ActionFormBottomSheetFragmentBindingImpl this field's text is bound both ways to the
   * action's description.
   */
  @NonNull
  public final TextInputEditText contextEditText;

  @NonNull
  public final TextInputLayout contextTextField;

  @NonNull
  public final LinearLayout creatingNewActionArea;

  @NonNull
  public final TextView editCancel;

  /**
   * In ActionFormBottomSheetFragmentBindingImpl a click here calls saveAction(false) on the view
   * model.
   */
  @NonNull
  public final TextView editDone;

  @NonNull
  public final LinearLayout editingActionArea;

  @NonNull
  public final TextView infoDescTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout selectAssignee;

  @NonNull
  public final ImageView selectAssigneeIcon;

  @NonNull
  public final TextView selectAssigneeLabel;

  @NonNull
  public final LinearLayout selectDeadline;

  @NonNull
  public final ImageView selectDeadlineIcon;

  @NonNull
  public final TextView selectDeadlineLabel;

  @NonNull
  public final LinearLayout selectImportant;

  @NonNull
  public final ImageView selectImportantIcon;

  @NonNull
  public final TextView selectImportantLabel;

  @NonNull
  public final LinearLayout selectSite;

  @NonNull
  public final ImageView selectSiteIcon;

  @NonNull
  public final TextView selectSiteLabel;

  /**
   * In ActionFormBottomSheetFragmentBindingImpl a click here calls saveAction(true) on the view
   * model.
   */
  @NonNull
  public final MaterialButton submitActionButton;

  @NonNull
  public final ImageGridView thumbnailsRecyclerView;

  /**
   * In ActionFormBottomSheetFragmentBindingImpl this field's text is bound both ways to the
   * action's title.
   */
  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final TextInputLayout titleTextField;

  /**
   * ActionFormBottomSheetFragmentBindingImpl writes this field in setViewModel and reads it in its
   * binding pass, in its text listeners and in its click handler. A null value makes all of those
   * skip their work.
   */
  @Bindable
  protected ActionFormViewModel mViewModel;

  /**
   * Views must arrive in exactly the declared order. ActionFormBottomSheetFragmentBindingImpl
   * casts each one from a fixed bindings slot, so a swapped argument puts a view in the wrong
   * field or fails its cast. _localFieldCount is the number of observable slots the base class
   * tracks; the Impl passes 1.
   */
  protected ActionFormBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addImages, ImageView addImagesIcon, TextView addImagesLabel,
      MaterialButton cancelButton, TextInputEditText contextEditText,
      TextInputLayout contextTextField, LinearLayout creatingNewActionArea, TextView editCancel,
      TextView editDone, LinearLayout editingActionArea, TextView infoDescTextView,
      TextView infoTextView, ProgressBar progressBar, LinearLayout selectAssignee,
      ImageView selectAssigneeIcon, TextView selectAssigneeLabel, LinearLayout selectDeadline,
      ImageView selectDeadlineIcon, TextView selectDeadlineLabel, LinearLayout selectImportant,
      ImageView selectImportantIcon, TextView selectImportantLabel, LinearLayout selectSite,
      ImageView selectSiteIcon, TextView selectSiteLabel, MaterialButton submitActionButton,
      ImageGridView thumbnailsRecyclerView, TextInputEditText titleEditText,
      TextInputLayout titleTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImages = addImages;
    this.addImagesIcon = addImagesIcon;
    this.addImagesLabel = addImagesLabel;
    this.cancelButton = cancelButton;
    this.contextEditText = contextEditText;
    this.contextTextField = contextTextField;
    this.creatingNewActionArea = creatingNewActionArea;
    this.editCancel = editCancel;
    this.editDone = editDone;
    this.editingActionArea = editingActionArea;
    this.infoDescTextView = infoDescTextView;
    this.infoTextView = infoTextView;
    this.progressBar = progressBar;
    this.selectAssignee = selectAssignee;
    this.selectAssigneeIcon = selectAssigneeIcon;
    this.selectAssigneeLabel = selectAssigneeLabel;
    this.selectDeadline = selectDeadline;
    this.selectDeadlineIcon = selectDeadlineIcon;
    this.selectDeadlineLabel = selectDeadlineLabel;
    this.selectImportant = selectImportant;
    this.selectImportantIcon = selectImportantIcon;
    this.selectImportantLabel = selectImportantLabel;
    this.selectSite = selectSite;
    this.selectSiteIcon = selectSiteIcon;
    this.selectSiteLabel = selectSiteLabel;
    this.submitActionButton = submitActionButton;
    this.thumbnailsRecyclerView = thumbnailsRecyclerView;
    this.titleEditText = titleEditText;
    this.titleTextField = titleTextField;
  }

  /**
   * In ActionFormBottomSheetFragmentBindingImpl this stores the model, marks it dirty and requests
   * a rebind, so the views change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable ActionFormViewModel viewModel);

  @Nullable
  public ActionFormViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActionFormBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionFormBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view is not added to any parent.
    return ViewDataBinding.<ActionFormBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.action_form_bottom_sheet_fragment, null, false, component);
  }

  @NonNull
  public static ActionFormBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionFormBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ActionFormBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.action_form_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActionFormBottomSheetFragmentBinding bind(@NonNull View view) {
    // view must be the root of an action_form_bottom_sheet_fragment layout; the base bind looks
    // the binding up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionFormBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type.
    return (ActionFormBottomSheetFragmentBinding)bind(component, view, R.layout.action_form_bottom_sheet_fragment);
  }
}
