/*
 * Concrete binding for the home filter sheet. The constructor maps seventeen views by id plus the
 * root LinearLayout, hands the seventeen to the base constructor and schedules a first pass.
 * setViewModel stores a HomeFilterViewModel without touching mDirtyFlags or requesting a rebind.
 * executeBindings only clears the flags under the lock, so the passes started by invalidateAll
 * change no view.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Every view is found by id. No binding expression reads the view model; the fragment sets listeners and colours.
 */
public class HomeFilterBottomSheetFragmentBindingImpl extends HomeFilterBottomSheetFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array from mapBindings. Slot 0 is the root, so the slots
        // run from 1 to 17. The slot numbers do not follow the argument order of the base
        // constructor, so the casts below pick slots by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.txtClear, 1);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.txtDone, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.onlyInspections, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectStatusIcon, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectStatusLabel, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.onlyActions, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.onlyActionsIcon, 7);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.onlyActionsLabel, 8);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectPerson, 9);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectPersonIcon, 10);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectPersonLabel, 11);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectSite, 12);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectSiteIcon, 13);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectSiteLabel, 14);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectTimePeriod, 15);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectTimePeriodIcon, 16);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectTimePeriodLabel, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeFilterBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 covers the root plus seventeen mapped views. A lower count would leave
        // slot 17 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeFilterBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the base constructor. For example, the first argument is
        // slot 6 (onlyActions) and the last two are slots 1 and 2 (txtClear, txtDone). Reordering
        // either side hands a view to the wrong field or fails a cast with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag, freeing it for other use.
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so later lookups on the same view return it.
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass. The pass writes nothing, so its only effect is
        // resetting the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 reaches setViewModel. Any other id returns false, and a value of another type
        // throws a ClassCastException.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel ViewModel) {
        // Only stores the view model. No bit is set and no rebind is requested, so
        // hasPendingBindings stays as it was.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock leaves the flags at zero, so hasPendingBindings
            // returns false after the pass.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
