/*
 * Gives typed access to the cancel button, the confirm button and the message text of the
 * delete_confirmation_bottom_sheet_fragment layout, plus a bindable DeleteConfirmationViewModel.
 * The subclass sets the view references once in the constructor and they never change. All inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or bind with that layout id, and those
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The subclass
 * implements setViewModel, and getViewModel returns whatever it last stored.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.home.bottomsheets.DeleteConfirmationViewModel;

public abstract class DeleteConfirmationBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmDeletionButton;

  @NonNull
  public final TextView message;

  /**
   * Stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected DeleteConfirmationViewModel mViewModel;

  /**
   * The subclass passes the cancel button, the confirm button and the message in this order, each
   * taken from its bindings array by index.
   */
  protected DeleteConfirmationBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, MaterialButton confirmDeletionButton,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmDeletionButton = confirmDeletionButton;
    this.message = message;
  }

  public abstract void setViewModel(@Nullable DeleteConfirmationViewModel viewModel);

  @Nullable
  public DeleteConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeleteConfirmationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteConfirmationBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated view to root only if attachToRoot is true. With a null root it is
    // returned detached.
    return ViewDataBinding.<DeleteConfirmationBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.delete_confirmation_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteConfirmationBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteConfirmationBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the root detached, for the caller to place.
    return ViewDataBinding.<DeleteConfirmationBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.delete_confirmation_bottom_sheet_fragment, null, false, component);
  }

  @NonNull
  public static DeleteConfirmationBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteConfirmationBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding for an existing view of this layout to the concrete type.
    return (DeleteConfirmationBottomSheetFragmentBinding)bind(component, view, R.layout.delete_confirmation_bottom_sheet_fragment);
  }
}
