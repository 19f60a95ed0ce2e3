/*
 * Binds the custom action bar layout, whose root is a RelativeLayout holding back, first-action
 * and second-action buttons, a logo and two titles. inflate builds the view tree and hands it to
 * bind. bind looks up each required child by id in a fixed order and either returns a binding with
 * all six views or throws naming the first one missing.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltavel.androidnativeclient.R;

public final class CustomActionBarBinding implements ViewBinding {
  /**
   * Root of the bar, exposed through getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView firstActionButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView secondActionButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView veryImportantTitle;

  /**
   * Only bind calls this, and only once every child has been found.
   */
  private CustomActionBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView firstActionButton, @NonNull ImageView logo,
      @NonNull ImageView secondActionButton, @NonNull TextView title,
      @NonNull TextView veryImportantTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstActionButton = firstActionButton;
    this.logo = logo;
    this.secondActionButton = secondActionButton;
    this.title = title;
    this.veryImportantTitle = veryImportantTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached bar that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true it is added here instead,
    // which requires a non-null parent, since addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves id pointing at the
    // first view that was not found; for example, a missing logo stops the search before
    // secondActionButton is checked.
    missingId: {
      id = com.lumiformapp.android.R.id.backButton;
      ImageView backButton = rootView.findViewById(com.lumiformapp.android.R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.firstActionButton;
      ImageView firstActionButton = rootView.findViewById(R.id.firstActionButton);
      if (firstActionButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.secondActionButton;
      ImageView secondActionButton = rootView.findViewById(R.id.secondActionButton);
      if (secondActionButton == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(androidx.work.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.veryImportantTitle;
      TextView veryImportantTitle = rootView.findViewById(R.id.veryImportantTitle);
      if (veryImportantTitle == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new CustomActionBarBinding((RelativeLayout) rootView, backButton, firstActionButton,
          logo, secondActionButton, title, veryImportantTitle);
    }
    // Converts the recorded id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
