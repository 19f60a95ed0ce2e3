/*
 * Declares the typed binding for the site selection bottom sheet: an options RecyclerView, a
 * search field and a bindable ActionFormViewModel. The implementation class supplies the views
 * through the protected constructor and defines setViewModel. The static inflate and bind
 * overloads all resolve to the layout action_select_site_bottom_sheet_fragment, using the default
 * binding component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.action.ActionFormViewModel;
import com.taltavel.androidnativeclient.extensions.DebouncableEditText;

public abstract class ActionSelectSiteBottomSheetFragmentBinding extends ViewDataBinding {
    /**
     * Set only through setViewModel and null until then; getViewModel returns this field.
     */
    @Bindable
    protected ActionFormViewModel mViewModel;
    @NonNull
    public final RecyclerView optionsRecyclerView;
    @NonNull
    public final DebouncableEditText searchInputText;

    /**
     * The two views are passed in already cast from the mapped bindings array.
     */
    protected ActionSelectSiteBottomSheetFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView optionsRecyclerView,
            DebouncableEditText searchInputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsRecyclerView = optionsRecyclerView;
        this.searchInputText = searchInputText;
    }
    /**
     * Implementations store the view model and schedule a rebind of whatever the layout binds from
     * it.
     */
    public abstract void setViewModel(@Nullable ActionFormViewModel viewModel);
    /**
     * Returns the stored reference without running pending bindings.
     */
    @Nullable
    public ActionFormViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component and attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static ActionSelectSiteBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionSelectSiteBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the binding class that inflateInternal creates; the cast depends on
        // it.
        return ViewDataBinding.<ActionSelectSiteBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.action_select_site_bottom_sheet_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ActionSelectSiteBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionSelectSiteBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root view to a
        // container.
        return ViewDataBinding.<ActionSelectSiteBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.action_select_site_bottom_sheet_fragment, null, false, component);
    }
    /**
     * Binds an existing view that was inflated from this same layout, using the default binding
     * component.
     */
    public static ActionSelectSiteBottomSheetFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActionSelectSiteBottomSheetFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for views inflated from the site selection layout.
        return (ActionSelectSiteBottomSheetFragmentBinding)bind(component, view, R.layout.action_select_site_bottom_sheet_fragment);
    }
}
