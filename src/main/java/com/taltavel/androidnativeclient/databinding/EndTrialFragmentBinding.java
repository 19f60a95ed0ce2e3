/*
 * Inflates or wraps the end_trial_fragment view tree and keeps its logout button and two text
 * views in final fields. Both inflate overloads end in bind, which looks each view up by id and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing id. The root is cast to ConstraintLayout, so a root of another type fails with
 * ClassCastException.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;

public final class EndTrialFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLogout;

  @NonNull
  public final TextView lowerText;

  @NonNull
  public final TextView upperText;

  private EndTrialFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLogout, @NonNull TextView lowerText,
      @NonNull TextView upperText) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.lowerText = lowerText;
    this.upperText = upperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndTrialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndTrialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and bind gets the layout's own root rather than the parent; attaching is done
    // through addView.
    View root = inflater.inflate(R.layout.end_trial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndTrialFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first view not
    // found, which the message below names.
    missingId: {
      id = R.id.buttonLogout;
      MaterialButton buttonLogout = rootView.findViewById(id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.lowerText;
      TextView lowerText = rootView.findViewById(id);
      if (lowerText == null) {
        break missingId;
      }

      id = R.id.upperText;
      TextView upperText = rootView.findViewById(id);
      if (upperText == null) {
        break missingId;
      }

      return new EndTrialFragmentBinding((ConstraintLayout) rootView, buttonLogout, lowerText,
          upperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
