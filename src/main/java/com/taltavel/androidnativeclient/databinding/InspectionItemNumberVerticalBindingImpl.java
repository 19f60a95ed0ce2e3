/*
 * Connects a number-entry item layout, rooted in a LinearLayout, to an Item model. mapBindings
 * fills a four-slot array: slot 0 is the root, slot 1 the included title, slot 2 the
 * TextInputLayout and slot 3 the entry field. The last two go to the superclass, and the root and
 * a nested title binding stay here. Variable id 2 is routed to setItem. mDirtyFlags, touched only
 * inside synchronized(this), holds pending work: invalidateAll sets 0x2 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.extensions.DebouncableEditText;
import com.taltavel.androidnativeclient.inspection.model.Item;

public class InspectionItemNumberVerticalBindingImpl extends InspectionItemNumberVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views get fixed indices 2 and 3, so the array size 4 in the constructor must
        // stay above both.
        sViewsWithIds.put(R.id.outlinedTextField, 2);
        sViewsWithIds.put(com.lumiformapp.android.R.id.numberEditTextAnswer, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final TitleWithImageBinding titleWithImage;

    public InspectionItemNumberVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InspectionItemNumberVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DebouncableEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            );
        // When the included title is absent, slot 1 is null and the nested binding is left null.
        this.titleWithImage = (bindings[1] != null) ? TitleWithImageBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first scheduled pass runs executeBindings once.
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
            // Only id 2 is accepted; other ids return false, and a value that is not an Item
            // throws ClassCastException here.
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
