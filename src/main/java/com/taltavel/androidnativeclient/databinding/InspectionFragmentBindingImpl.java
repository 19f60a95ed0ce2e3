/*
 * Binds the inspection fragment layout in its variant whose ids lack outlineFrameLayout and
 * framesDivider. The static table gives eight ids slots 1 to 8, and mapBindings fills a nine-slot
 * array with the root at 0. The constructor passes those views to InspectionFragmentBinding, with
 * null for the two views this layout does not have. It then clears the tag on the base field
 * parent, stores the binding on the root and calls invalidateAll. executeBindings only clears the
 * flags, and setViewModel stores the model without setting one.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InspectionFragmentBindingImpl extends InspectionFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; for example, title is
        // slot 4 and is cast to TextView.
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.inspectionRootLayout, 1);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.inspectionTopBar, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.pauseButton, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.title, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.outlineButton, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.progressBar, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.inspectionFrameLayout, 7);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.inspectionProgressBar, 8);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InspectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InspectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first and seventh arguments are null here, where
        // InspectionFragmentBindingSw600dpImpl passes bindings[8] and bindings[7]. Code that reads
        // those base fields must therefore handle null with this layout.
        super(bindingComponent, root, 0
            , null
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , null
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // parent is a base field; its tag is cleared before setRootTag stores this binding on the
        // root.
        this.parent.setTag(null);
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
        // Only id 5 is accepted and cast to InspectionViewModel; other ids return false and leave
        // mViewModel unchanged.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.inspection.InspectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltavel.androidnativeclient.inspection.InspectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with invalidateAll, so hasPendingBindings reads false
            // from here until the next invalidation.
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
