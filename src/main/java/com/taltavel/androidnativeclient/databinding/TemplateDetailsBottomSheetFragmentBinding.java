/*
 * Holds the views of the template details bottom sheet: a FrameLayout root with two buttons, four
 * text views, a LinearLayout and a progress bar. inflate always inflates without attaching and
 * then adds the root to the parent only when asked, so the view is never attached twice. bind
 * searches for each of the eight ids in turn, builds the binding only when all of them are
 * present, and otherwise throws for the first id it cannot find.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;

/**
 * Holds the views of template_details_bottom_sheet_fragment. bind fails fast if any required id is
 * missing from the inflated tree.
 */
public final class TemplateDetailsBottomSheetFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view the caller adds to a window or parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * A child of the root found by id, separate from rootView, so code can reach this inner
   * LinearLayout apart from the whole sheet.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLabel;

  private TemplateDetailsBottomSheetFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton deleteButton, @NonNull TextView description,
      @NonNull TextView descriptionLabel, @NonNull LinearLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton startButton,
      @NonNull TextView title, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.startButton = startButton;
    this.title = title;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDetailsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDetailsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout parameters
    // without attaching twice. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.template_details_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDetailsBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so that after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If description and title are both absent, the thrown
      // message names description, because it is checked before title.
      id = R.id.deleteButton;
      // findViewById also checks the root itself, so a root that carries one of these ids would
      // count as that view.
      MaterialButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = rootView.findViewById(id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startButton;
      MaterialButton startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new TemplateDetailsBottomSheetFragmentBinding((FrameLayout) rootView, deleteButton,
          description, descriptionLabel, mainLayout, progressBar, startButton, title, titleLabel);
    }
    // Turns the failing numeric id into its full resource name for the message. The exception is
    // thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
