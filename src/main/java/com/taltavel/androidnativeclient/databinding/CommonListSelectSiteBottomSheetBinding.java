/*
 * Binds the site-selection bottom sheet, whose root is a LinearLayout holding a search field, a
 * site list, a no-results message and two buttons; it has no data-binding variables. inflate
 * builds the view tree, and bind then looks up each required child by id in a fixed order. bind
 * returns a binding holding all five children, or throws naming the first id it could not find.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.extensions.DebouncableEditText;

public final class CommonListSelectSiteBottomSheetBinding implements ViewBinding {
  /**
   * The sheet's root, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noResultsMessage;

  @NonNull
  public final DebouncableEditText searchInputText;

  @NonNull
  public final RecyclerView sitesRecyclerView;

  @NonNull
  public final MaterialButton txtClear;

  @NonNull
  public final MaterialButton txtDone;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private CommonListSelectSiteBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noResultsMessage, @NonNull DebouncableEditText searchInputText,
      @NonNull RecyclerView sitesRecyclerView, @NonNull MaterialButton txtClear,
      @NonNull MaterialButton txtDone) {
    this.rootView = rootView;
    this.noResultsMessage = noResultsMessage;
    this.searchInputText = searchInputText;
    this.sitesRecyclerView = sitesRecyclerView;
    this.txtClear = txtClear;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListSelectSiteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListSelectSiteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so a non-null parent only
    // supplies layout parameters; when attachToParent is true, parent must be non-null, or addView
    // is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.common_list_select_site_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListSelectSiteBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to look up, so if a lookup returns null and breaks
    // out, id names exactly that view in the exception.
    missingId: {
      id = com.lumiformapp.android.R.id.noResultsMessage;
      TextView noResultsMessage = rootView.findViewById(com.lumiformapp.android.R.id.noResultsMessage);
      if (noResultsMessage == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.searchInputText;
      DebouncableEditText searchInputText = rootView.findViewById(com.lumiformapp.android.R.id.searchInputText);
      if (searchInputText == null) {
        break missingId;
      }

      id = R.id.sitesRecyclerView;
      RecyclerView sitesRecyclerView = rootView.findViewById(R.id.sitesRecyclerView);
      if (sitesRecyclerView == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.txtClear;
      MaterialButton txtClear = rootView.findViewById(com.lumiformapp.android.R.id.txtClear);
      if (txtClear == null) {
        break missingId;
      }

      id = com.lumiformapp.android.R.id.txtDone;
      MaterialButton txtDone = rootView.findViewById(com.lumiformapp.android.R.id.txtDone);
      if (txtDone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new CommonListSelectSiteBottomSheetBinding((LinearLayout) rootView, noResultsMessage,
          searchInputText, sitesRecyclerView, txtClear, txtDone);
    }
    // Turns the failing id into its resource name, so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
