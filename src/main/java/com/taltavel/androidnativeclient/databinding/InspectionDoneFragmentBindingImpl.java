/*
 * Binds inspection_done_fragment, whose root is a FrameLayout, by finding its fifteen views with
 * ids and writing nothing to them. The static table gives each id a slot, and mapBindings fills a
 * sixteen-slot array with the root at 0. The private constructor casts each slot into the base
 * constructor's alphabetical parameter list. It then clears the root's tag, stores the binding on
 * it and sets the dirty flag through invalidateAll. The first executeBindings clears that flag,
 * and setViewModel only stores the model without setting a flag.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InspectionDoneFragmentBindingImpl extends InspectionDoneFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 15 in this order and must agree with the casts in the private
        // constructor; for example, message is slot 10 and is cast to TextView.
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.confettiAnimation, 1);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.rootLayout, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.uploadingLayout, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.progressBar, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.finishInBackgroundButton, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.doneLayout, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.iconStatus, 7);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.wellDoneMessage, 8);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.wellDescription, 9);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.message, 10);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.openReportButton, 11);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.downloadReportButton, 12);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.sharedReportButton, 13);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.toHomeButton, 14);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.reportProgressBar, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InspectionDoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 for the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InspectionDoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: slot 1 comes first, then
        // slot 6 for doneLayout, slot 12 for downloadReportButton, and so on.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root, which mapBindings fills even though it has no entry in
        // sViewsWithIds.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below, the bit not tied to the view model.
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
        // Only id 5, the view model, is accepted. Other ids return false, and a value of another
        // type throws ClassCastException at the cast.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.inspection.InspectionDoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltavel.androidnativeclient.inspection.InspectionDoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so this switch has no cases and the
        // method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing share one lock with invalidateAll and hasPendingBindings, so
            // the check sees either the old flags or zero.
            dirtyFlags = mDirtyFlags;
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
