/*
 * Concrete binding for the vertical datetime item layout, built on a LinearLayout root. The public
 * constructor maps the root's view tree into three slots, which the private constructor reads.
 * Slot 2 becomes the parent's picker, slot 1 an optional title binding and slot 0 the root. The
 * private constructor then calls invalidateAll, which leaves one dirty bit set and requests a
 * pass. executeBindings clears that bit without assigning anything to the views, and setItem only
 * keeps its argument.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lumiformapp.android.R;
import com.taltavel.androidnativeclient.inspection.CustomDatePicker;
import com.taltavel.androidnativeclient.inspection.model.Item;

public class InspectionItemDatetimeVerticalBindingImpl extends InspectionItemDatetimeVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Assigns the picker id to slot 2, which the constructor casts to CustomDatePicker.
        sViewsWithIds.put(R.id.pickDateTimeButton, 2);
    }

    /**
     * Set to -1 so the binding counts as pending until construction finishes and narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Included title layout binding, which stays null when slot 1 was empty.
     */
    @Nullable
    private final TitleWithImageBinding mboundView0;

    public InspectionItemDatetimeVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans into an array of 3 slots, the same count as the indices 0 to 2 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InspectionItemDatetimeVerticalBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Tells the parent it tracks 0 local fields and gives it the picker from slot 2.
        super(bindingComponent, root, 0
            , (CustomDatePicker) bindings[2]
        );

        // views
        this.mboundView0 = (bindings[1] != null) ? TitleWithImageBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Drops the root's tag, after which setRootTag attaches this binding to the root so later
        // lookups through that view return it.
        mboundView01.setTag(null);
        setRootTag(root);

        // Sets the dirty bit and asks for the first pass. Without this call the flags would remain
        // -1 and no pass would be requested.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag change happens under the lock, and the rebind request follows outside it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For instance, flags of 0x2 after construction give true, and 0 after a pass gives
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Handles variable id 2 alone and returns false for any other. A value that is not an Item
        // makes the cast throw, while null is accepted.
        if (2 == variableId) {
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Item item) {
        // Only assigns the field. Without a dirty bit or rebind request, this call leaves the
        // views as they are.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no tracked fields, so every id reaches default and no change causes a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroes the flags and binds no property, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
