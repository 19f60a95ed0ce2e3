/*
 * Ties the site-picker sheet to an ActionFormViewModel. setViewModel stores the model, sets a
 * dirty bit and requests a rebind; the next executeBindings pass then gives the model's site
 * adapter to the options list. All dirty bits share one long guarded by the binding's lock.
 * setViewModel and invalidateAll add bits, hasPendingBindings tests them, and executeBindings
 * takes and clears them before reading the model. No observable field is tracked, so the list gets
 * a new adapter only through those two calls.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds only the adapter of optionsRecyclerView, taken from viewModel.getSiteAdapter(). The search field is just located.
 */
public class ActionSelectSiteBottomSheetFragmentBindingImpl extends ActionSelectSiteBottomSheetFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the search field is found by id, into slot 2. The root and the list, whose tags the
        // constructor clears, take slots 0 and 1.
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.searchInputText, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActionSelectSiteBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: one slot each for root, list and search field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionSelectSiteBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.taltavel.androidnativeclient.extensions.DebouncableEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionsRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone. That bit lies inside the
                // 0x3 mask tested by executeBindings, so the first pass sets the adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only one routed to setViewModel; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.action.ActionFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taltavel.androidnativeclient.action.ActionFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a bit set after this point waits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.action.SiteAdapter viewModelSiteAdapter = null;
        com.taltavel.androidnativeclient.action.ActionFormViewModel viewModel = mViewModel;

        // After setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapter is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the adapter null, and that null is still passed to the list.
                if (viewModel != null) {
                    // read viewModel.siteAdapter
                    viewModelSiteAdapter = viewModel.getSiteAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.optionsRecyclerView.setAdapter(viewModelSiteAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
