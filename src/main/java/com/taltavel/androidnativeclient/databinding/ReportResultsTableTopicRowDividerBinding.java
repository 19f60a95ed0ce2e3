/*
 * Abstract data-binding holder for the topic row divider layout, which exposes no child views and
 * no variables. Its static factories either inflate the layout or bind an existing view through
 * ViewDataBinding, which chooses the concrete subclass by layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the deprecated overloads accept the
 * component directly.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

public abstract class ReportResultsTableTopicRowDividerBinding extends ViewDataBinding {
    /**
     * Forwards the local field count unchanged; the subclass passes 0 because it observes nothing.
     */
    protected ReportResultsTableTopicRowDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ReportResultsTableTopicRowDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Giving a root with attachToRoot false lets that parent supply layout params without
        // adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportResultsTableTopicRowDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if inflateInternal returns a binding for a different layout type.
        return (ReportResultsTableTopicRowDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_results_table_topic_row_divider, root, attachToRoot, component);
    }

    @NonNull
    public static ReportResultsTableTopicRowDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportResultsTableTopicRowDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the returned view has no layout params
        // from a container.
        return (ReportResultsTableTopicRowDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_results_table_topic_row_divider, null, false, component);
    }

    @NonNull
    public static ReportResultsTableTopicRowDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportResultsTableTopicRowDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that is already inflated, keyed by this layout id.
        return (ReportResultsTableTopicRowDividerBinding) bind(component, view, R.layout.report_results_table_topic_row_divider);
    }
}
