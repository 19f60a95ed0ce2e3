/*
 * Wraps the root view of report_card_section_header as a view binding that exposes only that root.
 * The inflate overloads inflate detached, add the view to parent themselves if attachToParent is
 * true, and then go through bind, which refuses a null root.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltavel.androidnativeclient.R;

import java.util.Objects;

public final class ReportCardSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ReportCardSectionHeaderBinding(@NonNull final View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportCardSectionHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCardSectionHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false here keeps parent's layout params while leaving the attach to the explicit
    // addView, which needs parent to be non-null.
    final View root = inflater.inflate(R.layout.report_card_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCardSectionHeaderBinding bind(@NonNull final View rootView) {
    // Throws NullPointerException named "rootView" rather than building a binding around null.
    Objects.requireNonNull(rootView, "rootView");
    return new ReportCardSectionHeaderBinding(rootView);
  }
}
