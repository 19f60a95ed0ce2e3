/*
 * Connects the site filter sheet's views to a HomeFilterViewModel. The constructor gathers the
 * seven views, clears the tags on the bound ones and queues a full refresh. setVariable and
 * setViewModel record a new model and mark it dirty, and executeBindings then reads getSiteAdapter
 * and hands it to optionsRecyclerView. The dirty bits are the only state shared between these
 * calls, and every read or write of them holds the object's lock.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The only bound expression is viewModel.siteAdapter, which is applied to optionsRecyclerView.
 */
public class SelectSiteFilterBottomSheetFragmentBindingImpl extends SelectSiteFilterBottomSheetFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 hold views that are located by id, and slot 1 is optionsRecyclerView, which
        // carries a bound expression. Together with the root in slot 0 this gives the 7 slots
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.txtClear, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.title, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.txtDone, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.searchInputText, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.noResultsMessage, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectSiteFilterBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectSiteFilterBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.taltavel.androidnativeclient.extensions.DebouncableEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags on the root and the recycler view removes the markers the library used
        // to find the bound views.
        this.optionsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full refresh replaces whatever bits were pending, because
                // bit 0x2 already makes the next pass reread everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example from the moment the constructor runs until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false, and an object of the wrong
        // type with id 5 fails the cast with a ClassCastException.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable checks, so listeners of this bindable property hear
        // about the new model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.home.bottomsheets.SiteAdapter viewModelAdapter = null;
        com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits. For example, flags of 0x1 after setViewModel, or 0x2
        // after invalidateAll, both lead to a fresh read of the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.siteAdapter
                    viewModelAdapter = viewModel.getSiteAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask, so a null model or a null adapter from the model leaves
            // the recycler view with no adapter.
            this.optionsRecyclerView.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
