/*
 * Abstract data-binding holder for the results table layout. It exposes the root TableLayout and a
 * bindable ResultsTableModel. Its static factories inflate or bind the layout through
 * ViewDataBinding, which picks the concrete subclass for the layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the deprecated overloads take
 * the component directly. Subclasses must supply setModel, and getModel returns whatever was last
 * stored.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.report.adapteritems.ResultsTableModel;

public abstract class ReportResultsTableItemBinding extends ViewDataBinding {
    @NonNull
    public final TableLayout resultsTableLayout;
    @Bindable
    protected ResultsTableModel mModel;

    /**
     * The subclass finds the table view by its slot in the mapped views and passes it in here.
     */
    protected ReportResultsTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TableLayout resultsTableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultsTableLayout = resultsTableLayout;
    }

    public abstract void setModel(@Nullable ResultsTableModel model);

    @Nullable
    public ResultsTableModel getModel() {
        return mModel;
    }

    @NonNull
    public static ReportResultsTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportResultsTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal resolves the binding class from the layout id. The cast fails if that
        // layout maps to another binding type.
        return (ReportResultsTableItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_results_table_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static ReportResultsTableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportResultsTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, the same as the three-argument overload with root
        // null and attach false.
        return (ReportResultsTableItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_results_table_item, null, false, component);
    }

    @NonNull
    public static ReportResultsTableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportResultsTableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited ViewDataBinding.bind with this layout id to build a binding for a
        // view that is already inflated.
        return (ReportResultsTableItemBinding) bind(component, view, R.layout.report_results_table_item);
    }
}
