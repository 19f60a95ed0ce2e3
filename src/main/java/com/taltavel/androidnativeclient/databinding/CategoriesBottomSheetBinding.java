/*
 * Exposes the cancel text and the category list of categories_bottom_sheet, plus a
 * SelectTemplateViewModel slot that the subclass reads during binding passes. The factory
 * overloads either inflate R.layout.categories_bottom_sheet or wrap an existing tree. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Both views are assigned once in
 * the constructor and never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.createTemplate.SelectTemplateViewModel;

/**
 * Binding for the industry category sheet, which lists the view model's categories.
 */
public abstract class CategoriesBottomSheetBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor, from the array the subclass maps out of the inflated
     * tree.
     */
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final RecyclerView categoriesRecyclerView;

    /**
     * Null until setViewModel runs. While it is null, the subclass's binding pass sets a null
     * adapter on the list, so the list shows nothing.
     */
    @Bindable
    protected SelectTemplateViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the base class watches. The subclass passes 0.
     */
    protected CategoriesBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, RecyclerView categoriesRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.categoriesRecyclerView = categoriesRecyclerView;
    }

    public abstract void setViewModel(@Nullable SelectTemplateViewModel viewModel);

    @Nullable
    public SelectTemplateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root gives layout parameters and becomes the parent when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoriesBottomSheetBinding>inflateInternal(inflater, R.layout.categories_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static CategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Built with no parent, so the tree comes back detached and the caller must add it to a
        // container.
        return ViewDataBinding.<CategoriesBottomSheetBinding>inflateInternal(inflater, R.layout.categories_bottom_sheet, null, false, component);
    }

    public static CategoriesBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoriesBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from categories_bottom_sheet, since the result is cast to this type.
        return (CategoriesBottomSheetBinding)bind(component, view, R.layout.categories_bottom_sheet);
    }
}
