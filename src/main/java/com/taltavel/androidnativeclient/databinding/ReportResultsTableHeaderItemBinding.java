/*
 * Wraps the header row layout for view binding. inflate builds a TableRow from the layout
 * resource, and bind casts an existing view into a holder that exposes it through getRoot; no
 * child views or data are tracked.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltavel.androidnativeclient.R;

import java.util.Objects;

public final class ReportResultsTableHeaderItemBinding implements ViewBinding {
    @NonNull
    private final TableRow rootView;

    private ReportResultsTableHeaderItemBinding(@NonNull TableRow rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportResultsTableHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so no container supplies layout params to the
        // row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportResultsTableHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view by hand, so parent must be non-null
        // whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.report_results_table_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportResultsTableHeaderItemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException when the given view is not a TableRow.
        return new ReportResultsTableHeaderItemBinding((TableRow) rootView);
    }
}
