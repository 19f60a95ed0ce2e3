/*
 * Connects the views of an inspection list item with a LinearLayout root to an Item model, using a
 * six-slot view array filled by mapBindings. The private constructor passes the answer grid and
 * footer up to the superclass, but not a title container. It keeps an inner FrameLayout, an inner
 * LinearLayout and a binding for the included title itself. Variable id 2 goes to setItem.
 * mDirtyFlags, read and written only inside synchronized(this), shows whether a rebind is pending:
 * invalidateAll sets it to 0x2 and requests a rebind, and executeBindings sets it back to 0.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InspectionItemListBindingSw600dpImpl extends InspectionItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Footer at index 4 and answer grid at index 5 must both stay below the array size 6
        // passed to mapBindings.
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.footer, 4);
        sViewsWithIds.put(com.lumiformapp.android.R.id.buttonGridAnswer, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.taltavel.androidnativeclient.databinding.TitleWithImageBinding titleWithImage;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public InspectionItemListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InspectionItemListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltavel.androidnativeclient.inspection.ButtonGridView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // Slot 3 holds the included title layout; when it is absent the nested binding stays null.
        this.titleWithImage = (bindings[3] != null) ? com.taltavel.androidnativeclient.databinding.TitleWithImageBinding.bind((android.view.View) bindings[3]) : null;
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
