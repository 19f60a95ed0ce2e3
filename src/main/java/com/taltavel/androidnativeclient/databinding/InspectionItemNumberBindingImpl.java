/*
 * Connects a number-entry item layout, rooted in a RelativeLayout, to an Item model. The public
 * constructor has mapBindings collect four views into an array. The private constructor gives the
 * entry field (slot 3) and its TextInputLayout (slot 2) to the superclass, binds the included
 * title from slot 1 and keeps the root from slot 0. Variable id 2 is sent to setItem. mDirtyFlags,
 * used only under synchronized(this), is set to 0x2 by invalidateAll and cleared by
 * executeBindings, which drives hasPendingBindings.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.extensions.DebouncableEditText;
import com.taltavel.androidnativeclient.inspection.model.Item;

public class InspectionItemNumberBindingImpl extends InspectionItemNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The TextInputLayout is at index 2 and the entry field at index 3, both within the array
        // size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.outlinedTextField, 2);
        sViewsWithIds.put(com.lumiformapp.android.R.id.numberEditTextAnswer, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final TitleWithImageBinding titleWithImage;

    public InspectionItemNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InspectionItemNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DebouncableEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            );
        // The included title may be missing from the tree; then slot 1 is null and so is the
        // nested binding.
        this.titleWithImage = (bindings[1] != null) ? TitleWithImageBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings return true until
                // executeBindings runs.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the item variable
        if (2 == variableId) {
            // A non-Item value fails this cast with ClassCastException; null passes and is stored
            // as the item.
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the constructor, so no change notification is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
