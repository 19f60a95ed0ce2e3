/*
 * Concrete binding for the pause confirmation sheet. It maps three slots, keeps the root
 * LinearLayout, and hands the two buttons to the base in the base's parameter order rather than
 * slot order. setVariable accepts id 5 and stores the view model through setViewModel; nothing
 * else reacts to it. invalidateAll sets bit 0x2, hasPendingBindings tests for any bit, and
 * executeBindings clears them under the shared lock.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InspectionPauseConfirmationBottomSheetFragmentBindingImpl extends InspectionPauseConfirmationBottomSheetFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this map, not the constructor's parameter order: the save button is slot 1
        // and the delete button is slot 2.
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.saveLocallyButton, 1);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.deleteAnswersButton, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InspectionPauseConfirmationBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InspectionPauseConfirmationBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base takes deleteAnswersButton before saveLocallyButton;
        // swapping these two lines would give each field the other button.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout after mapping; setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; bit 0x1, the view-model bit in the mapping below, is set
                // neither here nor by setViewModel.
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
        // Id 5 is the only id accepted; any other returns false and the view model stays as it
        // was.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.inspection.bottomsheets.InspectionPauseConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltavel.androidnativeclient.inspection.bottomsheets.InspectionPauseConfirmationViewModel ViewModel) {
        // Only the field is replaced: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, since zero observed fields were registered, so false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copied flags are not read afterwards; zeroing them ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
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
