/*
 * Finds and holds the views of the status filter sheet with findViewById, without any data
 * binding. bind looks up each required id in a fixed order and stops at the first one that is
 * missing, then reports its resource name in a NullPointerException. inflate always inflates
 * detached and adds the view to the parent only when asked.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;

/**
 * Plain view binding for status_filter_bottom_sheet: the four status boxes and the clear and done
 * buttons. It holds no model, so the sheet reads and sets the boxes itself.
 */
public final class StatusFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cantdoBox;

  @NonNull
  public final CheckBox inprogressBox;

  @NonNull
  public final CheckBox pendingBox;

  @NonNull
  public final CheckBox solvedBox;

  @NonNull
  public final MaterialButton txtClear;

  @NonNull
  public final MaterialButton txtDone;

  private StatusFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cantdoBox, @NonNull CheckBox inprogressBox, @NonNull CheckBox pendingBox,
      @NonNull CheckBox solvedBox, @NonNull MaterialButton txtClear,
      @NonNull MaterialButton txtDone) {
    this.rootView = rootView;
    this.cantdoBox = cantdoBox;
    this.inprogressBox = inprogressBox;
    this.pendingBox = pendingBox;
    this.solvedBox = solvedBox;
    this.txtClear = txtClear;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the view is added at most once, by addView below. Asking to attach
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.status_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFilterBottomSheetBinding bind(@NonNull View rootView) {
    // The first view not found ends the block, and its id names it in the exception below.
    int id;
    missingId: {
      id = R.id.cantdoBox;
      // The lookups run in a fixed order. For example, if both pendingBox and txtDone are absent,
      // the exception names pendingBox, because it is checked first.
      CheckBox cantdoBox = rootView.findViewById(id);
      if (cantdoBox == null) {
        break missingId;
      }

      id = R.id.inprogressBox;
      CheckBox inprogressBox = rootView.findViewById(id);
      if (inprogressBox == null) {
        break missingId;
      }

      id = R.id.pendingBox;
      CheckBox pendingBox = rootView.findViewById(id);
      if (pendingBox == null) {
        break missingId;
      }

      id = R.id.solvedBox;
      CheckBox solvedBox = rootView.findViewById(id);
      if (solvedBox == null) {
        break missingId;
      }

      id = R.id.txtClear;
      MaterialButton txtClear = rootView.findViewById(id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txtDone;
      MaterialButton txtDone = rootView.findViewById(id);
      if (txtDone == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new StatusFilterBottomSheetBinding((LinearLayout) rootView, cantdoBox, inprogressBox,
          pendingBox, solvedBox, txtClear, txtDone);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
