/*
 * Wraps the single card view of an inspection list item. The constructor maps one slot from the
 * root, stores it as customCardView and marks the binding dirty. setVariable with id 2, or setItem
 * directly, only stores the item. invalidateAll, hasPendingBindings and executeBindings set, test
 * and clear mDirtyFlags under the same lock.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item only. Binding passes write no view, so they change nothing but the dirty flags.
 */
public class InspectionListItemBindingImpl extends InspectionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public InspectionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, and with no includes and no id map that slot holds the root
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InspectionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltavel.androidnativeclient.commonlist.CustomCardView) bindings[0]
            );
        // Clears the tag on the mapped view once it has been looked up; setRootTag then records
        // this binding on the root.
        this.customCardView.setTag(null);
        setRootTag(root);
        // The field initializer ran when super returned, so this call replaces the all-ones value
        // with 0x2. hasPendingBindings then reports true until the first executeBindings.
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
        // Any other id returns false and leaves mItem as it was.
        if (2 == variableId) {
            setItem((com.taltavel.androidnativeclient.commonlist.model.CustomCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.taltavel.androidnativeclient.commonlist.model.CustomCardModel Item) {
        // Only the field changes: no dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one synchronized block means an invalidateAll on another
            // thread lands either before the copy or after the reset, so its bit is never wiped
            // half-way.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
