/*
 * Ties the site card's inflated views to a binding object. Mapping fills only two slots, the root
 * and the show-options button, because this layout has no include. The constructor passes the
 * button to the base class, keeps the root privately, and then marks the binding dirty. The item
 * is stored by setItem, or by setVariable under id 2, but nothing in the views reads it, so
 * executeBindings just clears the dirty flags under the same lock used by invalidateAll and
 * hasPendingBindings.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

/**
 * Binds layout/inspection_item_dropdown_site. Slot 0 is the root.
 */
public class InspectionItemDropdownSiteBindingImpl extends InspectionItemDropdownSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button sits at index 1, which is the index the private constructor casts.
        sViewsWithIds.put(R.id.showOptionsButton, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public InspectionItemDropdownSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is enough for the root at index 0 and the button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InspectionItemDropdownSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Mapping has already consumed the root's tag, so it is cleared before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-bits starting value with one nonzero flag, so a rebind is
                // pending until executeBindings runs.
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
        // variable id 2 is the item variable
        if (2 == variableId) {
            setItem((Item) variable);
        }
        else {
            // Unknown ids return false. A non-Item value under id 2 throws a ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item item) {
        // Only the field changes. No dirty flag is set and no rebind is requested.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was told there are zero observed fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once cleared, the flags keep hasPendingBindings false until invalidateAll runs.
            mDirtyFlags = 0;
        }
        // No expression reads the item, so there is nothing to set.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
