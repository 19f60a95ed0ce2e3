/*
 * Concrete binding for the vertical checkbox item layout, whose root is a LinearLayout.
 * Construction runs in two steps: the public constructor scans the root's view tree into a
 * three-slot array, and the private one unpacks it. It casts slot 2 to the parent's checkbox,
 * wraps slot 1 as an optional title binding, and reads slot 0 as the root. It then marks itself
 * dirty to schedule a pass. That pass only clears the flags, and setItem only stores its argument.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

public class InspectionItemCheckboxVerticalBindingImpl extends InspectionItemCheckboxVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Links the checkbox id to slot 2, where the constructor expects a CheckBox.
        sViewsWithIds.put(R.id.checkbox, 2);
    }

    /**
     * Initial value -1 sets every bit, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Binding for the included title layout, which is null when no view was mapped into slot 1.
     */
    @Nullable
    private final TitleWithImageBinding mboundView0;

    public InspectionItemCheckboxVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates an array of 3 slots, matching indices 0 to 2 read below, and forwards it with
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InspectionItemCheckboxVerticalBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 0 means the parent tracks no observable fields for this binding.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
        );

        // views
        this.mboundView0 = (bindings[1] != null) ? TitleWithImageBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root so later
        // lookups through that view return it.
        mboundView01.setTag(null);
        setRootTag(root);

        // Brings the flags from -1 down to 0x2 and requests the first pass.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flag write, while requestRebind runs after the lock is released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flags, for example right after construction when they
            // equal 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one handled; every other id yields false with no state change.
        // Passing an object that is not an Item throws at the cast.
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
        // Stores the item without setting a flag or requesting a rebind.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a change to any field id is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Sets the flags to 0 and binds no view property, ending the pending state.
            mDirtyFlags = 0;
        }
    }
}
