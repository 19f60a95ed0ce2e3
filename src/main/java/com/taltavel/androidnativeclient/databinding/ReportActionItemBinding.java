/*
 * Declares the typed handle to the report_action_item layout. It holds five view references,
 * passed in by a subclass constructor, and one model slot. Static factories inflate the layout or
 * attach to an existing root. Callers create it through inflate or bind and then pass a
 * ReportActionModel to setModel, which a subclass implements to push the model's strings into the
 * views.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.report.adapteritems.ReportActionModel;

/**
 * Binding for an issue row of the report, bound to a ReportActionModel.
 */
public abstract class ReportActionItemBinding extends ViewDataBinding {
    /**
     * These are references into the inflated row, assigned once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final TextView assignedTo;
    @NonNull
    public final TextView deadline;
    @NonNull
    public final TextView statusBadge;
    @NonNull
    public final View upperDivider;
    @NonNull
    public final TextView veryImportant;

    /**
     * Holds the last model given to setModel, or null before any call. getModel returns it as is.
     */
    @Bindable
    protected ReportActionModel mModel;

    /**
     * The views arrive already found in the inflated tree. _localFieldCount tells the base class
     * how many observable fields a subclass will watch.
     */
    protected ReportActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView assignedTo, TextView deadline, TextView statusBadge, View upperDivider, TextView veryImportant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignedTo = assignedTo;
        this.deadline = deadline;
        this.statusBadge = statusBadge;
        this.upperDivider = upperDivider;
        this.veryImportant = veryImportant;
    }

    public abstract void setModel(@Nullable ReportActionModel model);

    @Nullable
    public ReportActionModel getModel() {
        return mModel;
    }

    @NonNull
    public static ReportActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit binding component. The non-deprecated overloads delegate here
     * with DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static ReportActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReportActionItemBinding>inflateInternal(inflater, R.layout.report_action_item, root, attachToRoot, component);
    }

    @NonNull
    public static ReportActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReportActionItemBinding>inflateInternal(inflater, R.layout.report_action_item, null, false, component);
    }

    /**
     * Wraps a root already inflated from report_action_item instead of inflating a new one.
     */
    public static ReportActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportActionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReportActionItemBinding)bind(component, view, R.layout.report_action_item);
    }
}
