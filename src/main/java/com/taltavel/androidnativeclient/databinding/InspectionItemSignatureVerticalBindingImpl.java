/*
 * Concrete binding for the default inspection_item_signature_vertical layout. Construction walks
 * the inflated tree once through mapBindings into a four-slot array: slot 0 is the root, slots 2
 * and 3 are the views registered in sViewsWithIds, and those two go to the base constructor. The
 * mDirtyFlags field drives the rebind cycle: invalidateAll sets a bit and requests a rebind,
 * hasPendingBindings reports whether any bit is set, and executeBindings clears them. setItem only
 * stores the item, and no view reads it.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.SignatureView;
import com.taltavel.androidnativeclient.inspection.model.Item;

/**
 * Binds layout/inspection_item_signature_vertical. Slot 0 is the root;
 * slot 1 is the title_with_image include, which carries no tag, so it stays null.
 */
public class InspectionItemSignatureVerticalBindingImpl extends InspectionItemSignatureVerticalBinding {

    /**
     * Null, so mapBindings receives no include table and builds no separate binding for an
     * included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots; mapBindings finds each id in the tree and stores the view
        // at its slot.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 must match the casts in the private constructor; changing a number here
        // means changing it there too.
        sViewsWithIds.put(R.id.signature, 2);
        sViewsWithIds.put(R.id.resetSignature, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final TitleWithImageBinding titleWithImage;

    public InspectionItemSignatureVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length, covering slots 0 to 3, so it must be larger than the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InspectionItemSignatureVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (SignatureView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root; setRootTag below then stores this
        // binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        // The null check keeps TitleWithImageBinding.bind from receiving a null view; with slot 1
        // empty the field stays null.
        this.titleWithImage = (bindings[1] != null) ? TitleWithImageBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (value 2); any nonzero value counts as pending. The field starts
                // with all bits set, so it is already pending before this line.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass that ends in executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers hold, so a change made on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared for any id except 2, so a caller can tell this layout does
        // not know the variable.
        boolean variableSet = true;
        // variable id 2 is the item variable
        if (2 == variableId) {
            // A non-Item object passed with id 2 fails this cast with ClassCastException.
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item item) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
        // No expression reads the item, so there is nothing to set.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
