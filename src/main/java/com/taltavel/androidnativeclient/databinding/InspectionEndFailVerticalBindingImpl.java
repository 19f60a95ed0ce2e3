/*
 * Concrete binding for the inspection_end_fail_vertical layout, whose root is a LinearLayout. The
 * static map assigns the message view to slot 1 and the button to slot 2, mapBindings fills a
 * three-slot array from the view tree, and the private constructor reads those slots. mDirtyFlags
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings resets it to
 * zero, and hasPendingBindings reports whether it is nonzero. Item changes only update mItem,
 * because no view reads the item.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

public class InspectionEndFailVerticalBindingImpl extends InspectionEndFailVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot index assigned here must match the bindings index the private constructor reads
        // for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incompleteMessage, 1);
        sViewsWithIds.put(com.lumiformapp.android.R.id.displayOutlineButton, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InspectionEndFailVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers slot 0 for the root plus slots 1 and 2 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InspectionEndFailVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed, so field changes never trigger work.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The cast requires the layout's root element to be a LinearLayout, since that is what
        // slot 0 holds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the fields and root tag are set, so the scheduled pass finds a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass that executeBindings later completes by clearing the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock so that a concurrent invalidateAll or executeBindings
            // is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the "item" variable
        if (2 == variableId) {
            // A null variable passes the cast and clears the item.
            setItem((com.taltavel.androidnativeclient.inspection.model.Item) variable);
        }
        else {
            // An unknown id changes nothing, and false tells the caller it was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.taltavel.androidnativeclient.inspection.model.Item Item) {
        // Stores the reference and nothing else, so hasPendingBindings stays as it was.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass here, since no expression uses the item.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
