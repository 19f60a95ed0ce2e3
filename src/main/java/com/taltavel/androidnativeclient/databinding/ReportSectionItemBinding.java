/*
 * Abstract data-binding holder for a report section row. It exposes an icon, a percentage TextView
 * and an upper divider view, and keeps a bindable SectionModel. The static factories inflate or
 * bind the layout through ViewDataBinding, which picks the concrete subclass. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the deprecated overloads take it
 * directly. Subclasses implement setModel; getModel returns the stored model.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.report.adapteritems.SectionModel;

public abstract class ReportSectionItemBinding extends ViewDataBinding {
    /**
     * These three public final views come from the subclass's mapped slots, so other code can
     * change them directly.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView percentage;
    @NonNull
    public final View upperDivider;
    @Bindable
    protected SectionModel mModel;

    /**
     * The parameter order icon, percentage, upperDivider must match the slots the subclass passes,
     * 4, 2 and 3.
     */
    protected ReportSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView percentage, View upperDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.percentage = percentage;
        this.upperDivider = upperDivider;
    }

    public abstract void setModel(@Nullable SectionModel model);

    @Nullable
    public SectionModel getModel() {
        return mModel;
    }

    @NonNull
    public static ReportSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal selects the binding class from the layout id; the cast fails if it maps
        // to another type.
        return (ReportSectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_section_item, root, attachToRoot, component);
    }

    @NonNull
    public static ReportSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, as the three-argument overload does with root
        // null and attach false.
        return (ReportSectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_section_item, null, false, component);
    }

    @NonNull
    public static ReportSectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an already inflated view, keyed by this layout id.
        return (ReportSectionItemBinding) bind(component, view, R.layout.report_section_item);
    }
}
