/*
 * Connects the views of an inspection list item, whose root is a RelativeLayout, to an Item model.
 * The public constructor has mapBindings gather the views into a five-slot array. The private
 * constructor passes the answer grid, footer and title container up to the superclass and keeps
 * the root and a binding for the included title. Variable id 2 is routed to setItem. One long,
 * mDirtyFlags, guarded by this object's monitor, tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings resets it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InspectionItemListBindingImpl extends InspectionItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots for views found by id: footer lands at index 3 and the answer grid at index 4, so
        // both must stay below the array size of 5 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.footer, 3);
        sViewsWithIds.put(com.lumiformapp.android.R.id.buttonGridAnswer, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final com.taltavel.androidnativeclient.databinding.TitleWithImageBinding titleWithImage;

    public InspectionItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InspectionItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltavel.androidnativeclient.inspection.ButtonGridView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 is null when the included title layout is not in the tree, so the nested binding
        // is left null instead of being bound to nothing.
        this.titleWithImage = (bindings[2] != null) ? com.taltavel.androidnativeclient.databinding.TitleWithImageBinding.bind((android.view.View) bindings[2]) : null;
        this.titleContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the item variable
        if (2 == variableId) {
            setItem((com.taltavel.androidnativeclient.inspection.model.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.taltavel.androidnativeclient.inspection.model.Item Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
