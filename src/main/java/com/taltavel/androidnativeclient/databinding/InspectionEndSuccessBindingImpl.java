/*
 * Concrete binding for the inspection_end_success layout. The static block maps three view ids to
 * slots 1 to 3, mapBindings fills a four-slot array from the inflated tree, and the private
 * constructor passes the slots to the parent's three view fields. mDirtyFlags records pending
 * work: invalidateAll sets it and requests a rebind, executeBindings resets it to zero, and
 * hasPendingBindings tests it for nonzero. Setting the item only stores it, since nothing in the
 * layout reads it.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

public class InspectionEndSuccessBindingImpl extends InspectionEndSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order here is greatMessage 1, submitNowButton 2, jumpToTheBeginning 3. This differs
        // from the parent constructor's parameter order, which is why the indexes look shuffled
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.greatMessage, 1);
        sViewsWithIds.put(com.lumiformapp.android.R.id.submitNowButton, 2);
        sViewsWithIds.put(com.lumiformapp.android.R.id.jumpToTheBeginning, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InspectionEndSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root in slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InspectionEndSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1, 3, 2 put greatMessage, jumpToTheBeginning and submitNowButton into the
        // parameters in the order the parent declares them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // The layout root must be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields and root tag are set, so the rebind it schedules sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks for the pass that executeBindings completes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, including the starting all-ones value.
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
            // The cast fails for any non-null object that is not an Item.
            setItem((com.taltavel.androidnativeclient.inspection.model.Item) variable);
        }
        else {
            // An unrecognised id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.taltavel.androidnativeclient.inspection.model.Item Item) {
        // Stores the reference only. No flag changes and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is the entire pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
