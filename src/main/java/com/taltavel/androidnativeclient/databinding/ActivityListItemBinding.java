/*
 * Base binding for a single activity row. It holds the See details label view and the row's
 * ActivityInternalModel, and offers static ways to inflate the row layout or attach to one already
 * inflated. The binding work itself sits in the subclass, whose setItem stores the item.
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
import com.taltavel.androidnativeclient.action.model.ActivityInternalModel;

/**
 * Binding for one row of an issue's activity list, bound to an ActivityInternalModel item.
 */
public abstract class ActivityListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView seeDetailsLabel;

    /**
     * Marked bindable so changes can be announced by property id. getItem returns whatever setItem
     * last stored, or null before any item.
     */
    @Bindable
    protected ActivityInternalModel mItem;

    /**
     * The local field count tells the base class how many observable fields the subclass tracks.
     */
    protected ActivityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView seeDetailsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seeDetailsLabel = seeDetailsLabel;
    }

    public abstract void setItem(@Nullable ActivityInternalModel item);

    @Nullable
    public ActivityInternalModel getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityListItemBinding>inflateInternal(inflater, R.layout.activity_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityListItemBinding>inflateInternal(inflater, R.layout.activity_list_item, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_list_item instead of inflating a new one;
     * the cast relies on that layout.
     */
    public static ActivityListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityListItemBinding)bind(component, view, R.layout.activity_list_item);
    }
}
