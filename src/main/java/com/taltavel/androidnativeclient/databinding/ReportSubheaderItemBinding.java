/*
 * Abstract data-binding holder for a report subheader row. It exposes an icon, a percentage
 * TextView and the subheader's root LinearLayout, and keeps a bindable SubheaderModel. The static
 * factories inflate or bind the layout through ViewDataBinding, which picks the concrete subclass
 * by layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads take the component directly. Subclasses supply setModel, and getModel
 * returns the last stored model.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.report.adapteritems.SubheaderModel;

public abstract class ReportSubheaderItemBinding extends ViewDataBinding {
    /**
     * Public final view fields are assigned once from the views the subclass maps, so other code
     * can change them directly.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView percentage;
    /**
     * The LinearLayout is exposed as its own field, separate from the binding's root view.
     */
    @NonNull
    public final LinearLayout reportSubheaderRoot;
    @Bindable
    protected SubheaderModel mModel;

    /**
     * The subclass supplies these views in the order icon, percentage, reportSubheaderRoot, each
     * from its own mapped slot.
     */
    protected ReportSubheaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView percentage, LinearLayout reportSubheaderRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.percentage = percentage;
        this.reportSubheaderRoot = reportSubheaderRoot;
    }

    public abstract void setModel(@Nullable SubheaderModel model);

    @Nullable
    public SubheaderModel getModel() {
        return mModel;
    }

    @NonNull
    public static ReportSubheaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root with attachToRoot false gives the view the parent's layout params without
        // adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportSubheaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the layout id resolves to a different binding type.
        return (ReportSubheaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_subheader_item, root, attachToRoot, component);
    }

    @NonNull
    public static ReportSubheaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportSubheaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach.
        return (ReportSubheaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_subheader_item, null, false, component);
    }

    @NonNull
    public static ReportSubheaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportSubheaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that is already inflated, keyed by this layout id.
        return (ReportSubheaderItemBinding) bind(component, view, R.layout.report_subheader_item);
    }
}
