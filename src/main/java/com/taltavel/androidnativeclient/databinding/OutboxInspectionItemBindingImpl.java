/*
 * Builds the outbox inspection row binding. mapBindings walks the inflated tree into a six-slot
 * array, slots 1 to 5 go to the parent constructor, and the class keeps slot 0, the LinearLayout
 * root. The layout has no variables or expressions, so the dirty flag only records whether a
 * rebind is pending. invalidateAll marks flag 0 and requests a rebind, executeBindings clears the
 * flag, and hasPendingBindings reports which of those happened last.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltavel.androidnativeclient.R;

public class OutboxInspectionItemBindingImpl extends OutboxInspectionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All five views are found by id, in slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.removeButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OutboxInspectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one root slot plus the five ids in sViewsWithIds, and it must exceed the
        // highest slot, 5, that removeButton uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OutboxInspectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields and no bound expressions: the item's bind fills the views.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that inflation left on the root before setRootTag stores this binding on
        // it, so later lookups of the root's binding find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last because it schedules executeBindings, which must only run once all fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x1 is the only flag, so the whole state is simply
                // "rebind pending".
                mDirtyFlags = 0x1L;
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
            // Returns true for any id even though nothing is stored, because the layout declares
            // no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; only the flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
