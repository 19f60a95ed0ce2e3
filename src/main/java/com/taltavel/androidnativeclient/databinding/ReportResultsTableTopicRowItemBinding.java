/*
 * Abstract data-binding holder for a topic row: it exposes four TextViews, for the title, achieved
 * score, potential score and results, and keeps no bindable variable. The static factories inflate
 * the layout or bind an existing view through ViewDataBinding, which chooses the concrete
 * subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones take it directly.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

public abstract class ReportResultsTableTopicRowItemBinding extends ViewDataBinding {
    /**
     * The four TextView fields are public and final. They are set once from the subclass's mapped
     * views, so other code can write text straight into them.
     */
    @NonNull
    public final TextView achievedScore;
    @NonNull
    public final TextView potentialScore;
    @NonNull
    public final TextView results;
    @NonNull
    public final TextView title;

    /**
     * Parameters come in the order achievedScore, potentialScore, results, title, not in layout
     * order, and the subclass passes each from its own slot.
     */
    protected ReportResultsTableTopicRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView achievedScore, TextView potentialScore, TextView results, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.achievedScore = achievedScore;
        this.potentialScore = potentialScore;
        this.results = results;
        this.title = title;
    }

    @NonNull
    public static ReportResultsTableTopicRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportResultsTableTopicRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the layout id maps to another binding type.
        return (ReportResultsTableTopicRowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_results_table_topic_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static ReportResultsTableTopicRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportResultsTableTopicRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, like the three-argument form with root null and
        // attach false.
        return (ReportResultsTableTopicRowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_results_table_topic_row_item, null, false, component);
    }

    @NonNull
    public static ReportResultsTableTopicRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportResultsTableTopicRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view that is already inflated, keyed by this layout id.
        return (ReportResultsTableTopicRowItemBinding) bind(component, view, R.layout.report_results_table_topic_row_item);
    }
}
