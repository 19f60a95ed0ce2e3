/*
 * Gives typed access to the template_list_item layout and its item variable. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.template_list_item,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * must implement setItem, which is where the item reaches the row's views.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.createTemplate.model.TemplateListModel;

/**
 * Binding for one template row of the template library.
 */
public abstract class TemplateListItemBinding extends ViewDataBinding {

    @Bindable
    protected TemplateListModel mItem;

    protected TemplateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable TemplateListModel item);

    @Nullable
    public TemplateListModel getItem() {
        return mItem;
    }

    @NonNull
    public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent straight through, so with attachToRoot true the row is added to it as
        // part of inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TemplateListItemBinding>inflateInternal(inflater, R.layout.template_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is not attached and layout params declared on its root
        // are not applied.
        return ViewDataBinding.<TemplateListItemBinding>inflateInternal(inflater, R.layout.template_list_item, null, false, component);
    }

    public static TemplateListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException when the binding found for the view is of another
        // type.
        return (TemplateListItemBinding)bind(component, view, R.layout.template_list_item);
    }
}
