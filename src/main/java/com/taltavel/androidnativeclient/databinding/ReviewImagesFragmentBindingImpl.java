/*
 * Finds the review_images_fragment views and hands them to ReviewImagesFragmentBinding; on each
 * rebind it sets the adapter of the thumbnail list from the view model. setViewModel and
 * invalidateAll mark bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later copies and clears the mask and, if either bit was set, reads
 * getImagesAdapter() from the current model. With a null model the list gets a null adapter.
 * hasPendingBindings returns true from construction until that first pass has run.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds only the adapter of thumbnailsRecyclerView, taken from viewModel.getImagesAdapter().
 */
public class ReviewImagesFragmentBindingImpl extends ReviewImagesFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Named views take slots 2 to 9. Slot 0 is the root, and slot 1 is thumbnailsRecyclerView,
        // which has no id entry here and is found through the tag the layout gives to bound views.
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.imageFrameLayout, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectedImageView, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.colorSelectorLayout, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectColorButton, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.deleteCurrentImageButton, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.editCurrentImageButton, 7);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.undoButton, 8);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.doneButton, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReviewImagesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers the root, the thumbnail list and the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReviewImagesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the superclass parameters; the thumbnail list comes
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list carries a binding tag because an expression sets its adapter; clearing the tag
        // frees it for other use.
        this.thumbnailsRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, the full-rebind bit, so any 0x1 bit already set is
                // overwritten.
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
        // Only id 5, the id that setViewModel announces, is handled; any other id returns false.
        // An object that is not a ReviewImagesViewModel throws ClassCastException.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.photopicker.ReviewImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taltavel.androidnativeclient.photopicker.ReviewImagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass read the adapter from the new model again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, the method always returns false and never triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.photopicker.model.ImagesAdapter viewModelImagesAdapter = null;
        com.taltavel.androidnativeclient.photopicker.ReviewImagesViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits, so either a new model (0x1) or a full invalidate (0x2)
        // refreshes the adapter. For example, after the constructor the mask is 0x2, and 0x2 & 0x3
        // = 0x2, so the adapter is read and set. A mask of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {


                // Without a model the local adapter stays null, and setAdapter(null) below removes
                // any adapter the list had before.
                if (viewModel != null) {
                    // read viewModel.imagesAdapter
                    viewModelImagesAdapter = viewModel.getImagesAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.thumbnailsRecyclerView.setAdapter(viewModelImagesAdapter);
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
