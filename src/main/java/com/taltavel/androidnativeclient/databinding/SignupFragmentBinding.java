/*
 * Gives typed access to the views of the signup_fragment layout, whose root must be a FrameLayout.
 * inflate builds the view tree without attaching it, adds it to the parent only when asked, and
 * then passes the root to bind. bind looks up each required view by id in a fixed order and builds
 * the binding only when all ten are found. The first view that is missing stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.R;

public final class SignupFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonTry;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final TextInputEditText editTextWorkEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtTermsAndConditions;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private SignupFragmentBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonTry,
      @NonNull NestedScrollView content, @NonNull CustomActionBar customActionBar,
      @NonNull TextInputEditText editTextFirstName, @NonNull TextInputEditText editTextLastName,
      @NonNull TextInputEditText editTextPassword, @NonNull TextInputEditText editTextPhone,
      @NonNull TextInputEditText editTextWorkEmail, @NonNull ProgressBar progressBar,
      @NonNull TextView txtTermsAndConditions) {
    this.rootView = rootView;
    this.buttonTry = buttonTry;
    this.content = content;
    this.customActionBar = customActionBar;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPassword = editTextPassword;
    this.editTextPhone = editTextPhone;
    this.editTextWorkEmail = editTextWorkEmail;
    this.progressBar = progressBar;
    this.txtTermsAndConditions = txtTermsAndConditions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated with no parent to size it against and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind receives the layout's own root
    // rather than the parent; passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.signup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which skips the return and reaches the error path.
    missingId: {
      id = R.id.buttonTry;
      MaterialButton buttonTry = rootView.findViewById(id);
      if (buttonTry == null) {
        break missingId;
      }

      id = com.airbnb.lottie.R.id.content;
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.customActionBar;
      CustomActionBar customActionBar = rootView.findViewById(id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      TextInputEditText editTextFirstName = rootView.findViewById(id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      TextInputEditText editTextLastName = rootView.findViewById(id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.editTextPassword;
      TextInputEditText editTextPassword = rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      TextInputEditText editTextPhone = rootView.findViewById(id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextWorkEmail;
      TextInputEditText editTextWorkEmail = rootView.findViewById(id);
      if (editTextWorkEmail == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtTermsAndConditions;
      TextView txtTermsAndConditions = rootView.findViewById(id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a FrameLayout.
      return new SignupFragmentBinding((FrameLayout) rootView, buttonTry, content, customActionBar,
          editTextFirstName, editTextLastName, editTextPassword, editTextPhone, editTextWorkEmail,
          progressBar, txtTermsAndConditions);
    }
    // Converts the id into its full resource name in package:type/entry form, so the message names
    // exactly which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
