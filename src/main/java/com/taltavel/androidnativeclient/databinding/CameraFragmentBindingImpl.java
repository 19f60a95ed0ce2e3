/*
 * Implements the camera binding. The constructor maps the inflated tree into an array by id, hands
 * the nine views to the base class and schedules a first pass. Changes are tracked in mDirtyFlags,
 * a bit set guarded by this object's lock. setViewModel sets bit 0x1, invalidateAll writes bit
 * 0x2, and executeBindings copies and clears the bits. Because the pass writes no view, the flags
 * affect only the result of hasPendingBindings.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The views are only located; the view model is stored but no expression reads it.
 */
public class CameraFragmentBindingImpl extends CameraFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root FrameLayout, so these slots run from 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.viewFinder, 1);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.backButton, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.flashModeButton, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.pickFromGalleryButton, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.cameraCaptureButton, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.thumbnailFrame, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.thumbnail, 7);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.counterBadge, 8);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.cameraProgressBar, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CameraFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers the root plus nine mapped views. A smaller count would leave some
        // slot numbers above outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CameraFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that the layout set on the root, freeing the tag for other use.
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, so later bind or getBinding calls on the same
        // view return this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them. Bit 0x2 alone stands for
                // rebinding everything, which also covers a pending viewModel bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        // executePendingBindings is the call that runs it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is routed to setViewModel. Any other id returns false, and a value of the
        // wrong type throws a ClassCastException.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.photopicker.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taltavel.androidnativeclient.photopicker.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in so a pending full-rebind bit is kept. With both bits set the flags
            // read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that property 5 changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields, so every change report is ignored. Returning false
        // means no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that arrives during the
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.photopicker.CameraViewModel viewModel = mViewModel;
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
