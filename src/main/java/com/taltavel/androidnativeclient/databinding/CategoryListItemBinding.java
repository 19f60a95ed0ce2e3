/*
 * Wraps one category_list_item row: a title TextView and a CategoryModel slot that the subclass
 * turns into the text shown. Rows are built through the inflate overloads, which load
 * R.layout.category_list_item, or by bind on an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.taltavel.androidnativeclient.createTemplate.model.CategoryModel;

/**
 * Binding for one industry category row.
 */
public abstract class CategoryListItemBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor.
     */
    @NonNull
    public final TextView categoryTitleTextView;

    /**
     * Set through setItem and returned as is by getItem. It is null until the first setItem.
     */
    @Bindable
    protected CategoryModel mItem;

    /**
     * The subclass passes 0 for _localFieldCount, so the item is not watched. A changed title
     * shows only after setItem or invalidateAll.
     */
    protected CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTitleTextView = categoryTitleTextView;
    }

    public abstract void setItem(@Nullable CategoryModel item);

    @Nullable
    public CategoryModel getItem() {
        return mItem;
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root. RecyclerView rows should pass false,
        // because RecyclerView adds each row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, null, false, component);
    }

    public static CategoryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from category_list_item.
        return (CategoryListItemBinding)bind(component, view, R.layout.category_list_item);
    }
}
