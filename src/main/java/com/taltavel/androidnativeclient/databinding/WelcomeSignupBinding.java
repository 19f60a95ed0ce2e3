/*
 * Holds typed references to the views of the welcome_signup layout: a MaterialButton, a
 * CustomActionBar, an image, four text views and the root. The inflate overloads create the layout
 * without attaching it, attach it by hand if asked, and then call bind. bind resolves every child
 * by id and builds the holder only when all are found. The root itself fills two fields, so it
 * must be a ConstraintLayout. A missing child ends in an exception naming its id, and a wrong root
 * type ends in a cast failure.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.R;

public final class WelcomeSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final ImageView imageView2;

  /**
   * Same object as rootView: bind assigns the cast root here, so this field gives no separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView premiumPlanBottomSheetLink;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  private WelcomeSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull CustomActionBar customActionBar,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView premiumPlanBottomSheetLink, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.customActionBar = customActionBar;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.premiumPlanBottomSheetLink = premiumPlanBottomSheetLink;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the attach branch
    // below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.welcome_signup, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSignupBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // Lookups run in this order, buttonNext first and textView4 last, and the first absent view
    // ends the block, so only that one id is reported.
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      CustomActionBar customActionBar = rootView.findViewById(id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // Done between the lookups without any null check, because the root is always present; it
      // throws ClassCastException if the layout root has another type.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.premiumPlanBottomSheetLink;
      TextView premiumPlanBottomSheetLink = rootView.findViewById(id);
      if (premiumPlanBottomSheetLink == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      return new WelcomeSignupBinding((ConstraintLayout) rootView, buttonNext, customActionBar,
          imageView2, linearLayout, premiumPlanBottomSheetLink, textView, textView2, textView4);
    }
    // Converts the failing id into its package:id/entry name so the message points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
