/*
 * Finds the eight named views and the root LinearLayout of an inflated layout, passes them to
 * ReviewImageFragmentBinding, and then tracks when a rebind is due. A 64-bit dirty mask, read and
 * written under the object lock, records what changed: setViewModel ORs in bit 0x1, and
 * invalidateAll replaces the mask with 0x2. executeBindings runs later, after requestRebind, and
 * copies and clears the mask. hasPendingBindings reports whether any bit is still set, so it turns
 * false only once executeBindings has run.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The views are only located; the view model is stored but no expression reads it.
 */
public class ReviewImageFragmentBindingImpl extends ReviewImageFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so these ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.imageFrameLayout, 1);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectedImageView, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.colorSelectorLayout, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectColorButton, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.deleteCurrentImageButton, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.editCurrentImageButton, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.undoButton, 7);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.doneButton, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReviewImageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 9 entries: the root
        // at slot 0 plus one entry per id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewImageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the superclass constructor's parameters, not in
        // slot order: colorSelectorLayout comes from slot 3, and the undo button from slot 7 comes
        // last. The 0 says that no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any 0x1 bit is dropped; bit 0x2 on its own stands
                // for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several changes made before
        // the next pass share one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, the same id that setViewModel passes to notifyPropertyChanged;
        // any other id returns false and stores nothing. If the object is of another type, the
        // cast throws ClassCastException.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.photopicker.ReviewImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taltavel.androidnativeclient.photopicker.ReviewImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1 so the next pass knows the model changed. The field itself is written
            // before the lock is taken, and null is accepted.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that id 5 changed, then queues the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passed 0), so no case exists and
        // the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so a change made while the pass runs
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.photopicker.ReviewImageViewModel viewModel = mViewModel;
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
