/*
 * Connects the person filter bottom sheet layout to a HomeFilterViewModel through two dirty bits.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and each of them then requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock and, if either
 * bit is set, pushes the model's person adapter into optionsRecyclerView. Nothing inside the model
 * is observed, so the list changes only when a new model is set or the binding is invalidated.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The only bound expression is viewModel.personAdapter, which is applied to optionsRecyclerView.
 */
public class SelectPersonFilterBottomSheetFragmentBindingImpl extends SelectPersonFilterBottomSheetFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 2 to 5 are found by id; slot 0 (the
        // root) and slot 1 (the recycler view) are the bound views and are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.title, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.doneButton, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.searchInputText, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.noResultsMessage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectPersonFilterBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, one slot for each view from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectPersonFilterBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.taltavel.androidnativeclient.extensions.DebouncableEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionsRecyclerView.setTag(null);
        setRootTag(root);
        // Leaves a full refresh pending, so the first pass runs even before any view model is set,
        // and in that case it sets a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The OR keeps a pending full refresh. After the constructor's invalidateAll and then
            // setViewModel, the flags read 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no change notice ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setViewModel call that lands
            // during this pass sets fresh bits and gets a later pass of its own, instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.home.bottomsheets.PersonAdapter viewModelAdapter = null;
        com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.personAdapter
                    viewModelAdapter = viewModel.getPersonAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the adapter is still null here, so setAdapter(null) detaches
            // whatever list was shown.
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
