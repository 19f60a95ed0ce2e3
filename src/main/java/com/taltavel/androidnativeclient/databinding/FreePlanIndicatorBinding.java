/*
 * Wraps the free_plan_indicator layout, whose root is a RelativeLayout, and exposes its
 * CircularProgressBar and two text views. inflate builds the tree, adds it to the parent only when
 * asked and passes the root to bind. bind resolves the three views by id in a fixed order and
 * builds the binding only when all three are found; otherwise it throws.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.taltavel.androidnativeclient.R;

public final class FreePlanIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final TextView daysToReset;

  @NonNull
  public final TextView inspectionsRemaining;

  private FreePlanIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull TextView daysToReset,
      @NonNull TextView inspectionsRemaining) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.daysToReset = daysToReset;
    this.inspectionsRemaining = inspectionsRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreePlanIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreePlanIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.free_plan_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreePlanIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // naming that view; the lookups run circularProgressBar, daysToReset, inspectionsRemaining, so
    // if the first two are both missing the message names circularProgressBar.
    missingId: {
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = rootView.findViewById(id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.daysToReset;
      TextView daysToReset = rootView.findViewById(id);
      if (daysToReset == null) {
        break missingId;
      }

      id = R.id.inspectionsRemaining;
      TextView inspectionsRemaining = rootView.findViewById(id);
      if (inspectionsRemaining == null) {
        break missingId;
      }

      return new FreePlanIndicatorBinding((RelativeLayout) rootView, circularProgressBar,
          daysToReset, inspectionsRemaining);
    }
    // getResourceName turns the int id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
