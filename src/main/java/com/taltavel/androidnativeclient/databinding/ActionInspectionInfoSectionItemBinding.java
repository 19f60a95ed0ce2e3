/*
 * Declares the typed binding for the section item layout: it holds the title and description
 * TextViews and offers static ways to inflate that layout or bind an existing view to it. Every
 * overload ends in inflateInternal or bind with the layout action_inspection_info_section_item,
 * using the default binding component unless one is passed in.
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

public abstract class ActionInspectionInfoSectionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;

    /**
     * Only called by the implementation class, which passes in the views it found while mapping
     * the layout.
     */
    protected ActionInspectionInfoSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView description, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }
    /**
     * Inflates the layout with the default binding component and attaches the result to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ActionInspectionInfoSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionInspectionInfoSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast target is fixed by the layout id; inflating any other layout through this call
        // would not yield this binding type.
        return ViewDataBinding.<ActionInspectionInfoSectionItemBinding>inflateInternal(inflater, R.layout.action_inspection_info_section_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActionInspectionInfoSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionInspectionInfoSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent and no parent
        // layout params.
        return ViewDataBinding.<ActionInspectionInfoSectionItemBinding>inflateInternal(inflater, R.layout.action_inspection_info_section_item, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the view must come from this same layout.
     */
    public static ActionInspectionInfoSectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActionInspectionInfoSectionItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActionInspectionInfoSectionItemBinding)bind(component, view, R.layout.action_inspection_info_section_item);
    }
}
