/*
 * Gives typed access to the views of the welcome_fragment layout, so callers need no repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * required child by id and fills the holder through the private constructor. bind can also be
 * called on a view inflated elsewhere. The root must be a ConstraintLayout, and every child looked
 * up must exist, or bind throws rather than return a partial holder.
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

import com.airbnb.lottie.LottieAnimationView;
import com.taltavel.androidnativeclient.R;

public final class WelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView messageName;

  /**
   * Same object as the root: bind stores the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private WelcomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView imageView2,
      @NonNull TextView message, @NonNull TextView message2, @NonNull TextView messageName,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.animation = animation;
    this.imageView2 = imageView2;
    this.message = message;
    this.message2 = message2;
    this.messageName = messageName;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which is what bind
    // needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the one-argument overload passes false, so it
      // never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // Children are checked in a fixed order starting with animation, so when several are missing
    // only the first is reported.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.messageName;
      TextView messageName = rootView.findViewById(id);
      if (messageName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new WelcomeFragmentBinding((ConstraintLayout) rootView, animation, imageView2, message,
          message2, messageName, relativeLayout);
    }
    // Yields the full resource name, of the form package:id/entry, so a missing message2 view is
    // named in the exception rather than given as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
