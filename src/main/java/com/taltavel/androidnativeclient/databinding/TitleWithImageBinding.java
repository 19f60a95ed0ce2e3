/*
 * Looks up the two child views of a title_with_image root once and keeps them as fields, so
 * callers reach the title TextView and the ImageView without a findViewById of their own. Both
 * inflate forms end in bind, which throws when either view is missing.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltavel.androidnativeclient.R;

/**
 * Holds the views of R.layout.title_with_image, the question title and its optional image that
 * the question cards include.
 */
public final class TitleWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInsideQuery;

  @NonNull
  public final TextView titleQuery;

  private TitleWithImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageInsideQuery,
      @NonNull TextView titleQuery) {
    this.rootView = rootView;
    this.imageInsideQuery = imageInsideQuery;
    this.titleQuery = titleQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that this layout's root is returned rather than the parent; it
    // is added to the parent by hand only when asked.
    View root = inflater.inflate(R.layout.title_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWithImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so a break leaves it naming the missing one; for
    // example, a root without titleQuery exits with id = R.id.titleQuery and the message ends in
    // that view's resource name.
    missingId: {
      id = R.id.imageInsideQuery;
      ImageView imageInsideQuery = rootView.findViewById(id);
      if (imageInsideQuery == null) {
        break missingId;
      }

      id = R.id.titleQuery;
      TextView titleQuery = rootView.findViewById(id);
      if (titleQuery == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TitleWithImageBinding((LinearLayout) rootView, imageInsideQuery, titleQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
