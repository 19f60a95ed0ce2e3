/*
 * Wraps the getstarted_fragment view tree and keeps its start button and CustomActionBar in final
 * fields. inflate inflates without attaching, adds the root to the parent only when attachToParent
 * is true and hands it to bind. bind finds both views by id and throws a NullPointerException
 * naming the first one missing. The root is kept as a plain View, so no root type is required.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.R;

public final class GetstartedFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final CustomActionBar customActionBar;

  private GetstartedFragmentBinding(@NonNull View rootView, @NonNull MaterialButton buttonStart,
      @NonNull CustomActionBar customActionBar) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.customActionBar = customActionBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GetstartedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetstartedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.getstarted_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetstartedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run buttonStart, then customActionBar; id is updated before each one, so a break
    // reports the view that failed.
    missingId: {
      id = R.id.buttonStart;
      MaterialButton buttonStart = rootView.findViewById(id);
      if (buttonStart == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.customActionBar;
      CustomActionBar customActionBar = rootView.findViewById(id);
      if (customActionBar == null) {
        break missingId;
      }

      // rootView is stored without a cast, so this step cannot fail on the root's type.
      return new GetstartedFragmentBinding(rootView, buttonStart, customActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
