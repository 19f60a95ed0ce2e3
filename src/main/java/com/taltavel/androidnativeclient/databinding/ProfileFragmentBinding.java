/*
 * Gives typed access to the profile_fragment views and to the bound ProfileViewModel, and creates
 * instances by inflating that layout or by binding an inflated view. The subclass looks up each
 * view, passes it to the constructor and implements setViewModel. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent(), and R.layout.profile_fragment
 * goes to the ViewDataBinding helpers.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.profile.ProfileViewModel;

/**
 * Holds typed references to the views of profile_fragment and the bound ProfileViewModel. The
 * subclass binds the profile fields both ways and sends the save button to the view model.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * Like languagesSpinner, profileMainContainer and profileProgressBar, this view is found by its
   * id, and the subclass gives it no binding expression; it is exposed only as a field.
   */
  @NonNull
  public final CustomActionBar customActionBar;

  /**
   * The subclass sets this text from the profile's email and writes each edit back into the same
   * profile object.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final Spinner languagesSpinner;

  @NonNull
  public final TextInputEditText nameEditText;

  /**
   * Its checked state follows the profile's onDuty value, and each toggle is written back to that
   * value.
   */
  @NonNull
  public final SwitchMaterial onDutySwitch;

  /**
   * Bound to passwordConfirmation in both directions, separately from passwordEditText. This
   * binding never compares the two.
   */
  @NonNull
  public final TextInputEditText passwordConfirmationEditText;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final ScrollView profileMainContainer;

  @NonNull
  public final ProgressBar profileProgressBar;

  /**
   * Its click listener is attached only during the subclass's full binding pass.
   */
  @NonNull
  public final MaterialButton saveButton;

  /**
   * Set through setViewModel and null until then. While it is null, the fields show no text, the
   * switch is off, and clicks on save do nothing.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The subclass passes each view from its slot in the array mapBindings filled, with
   * _localFieldCount 1 for the observed profile LiveData.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomActionBar customActionBar, TextInputEditText emailEditText, Spinner languagesSpinner,
      TextInputEditText nameEditText, SwitchMaterial onDutySwitch,
      TextInputEditText passwordConfirmationEditText, TextInputEditText passwordEditText,
      ScrollView profileMainContainer, ProgressBar profileProgressBar, MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customActionBar = customActionBar;
    this.emailEditText = emailEditText;
    this.languagesSpinner = languagesSpinner;
    this.nameEditText = nameEditText;
    this.onDutySwitch = onDutySwitch;
    this.passwordConfirmationEditText = passwordConfirmationEditText;
    this.passwordEditText = passwordEditText;
    this.profileMainContainer = profileMainContainer;
    this.profileProgressBar = profileProgressBar;
    this.saveButton = saveButton;
  }

  /**
   * The subclass sets a dirty bit, notifies observers and requests a rebind, so the views pick up
   * the new view model on the next pass.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the view is not added to it.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is left detached.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  /**
   * The view must come from profile_fragment, because the result is cast to this type.
   */
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
