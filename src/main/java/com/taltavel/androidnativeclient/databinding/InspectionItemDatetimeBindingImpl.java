/*
 * Concrete binding for the datetime item layout, which has a RelativeLayout root. The public
 * constructor scans the root's view tree into a three-slot array. The private constructor then
 * takes slot 2 as the parent's date picker, slot 1 as an optional title layout and slot 0 as the
 * root, and finally calls invalidateAll. That call sets a dirty bit and schedules a pass. The pass
 * only clears the flags, so nothing from the Item stored by setItem reaches the views.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lumiformapp.android.R;
import com.taltavel.androidnativeclient.inspection.CustomDatePicker;
import com.taltavel.androidnativeclient.inspection.model.Item;

public class InspectionItemDatetimeBindingImpl extends InspectionItemDatetimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the picker's id at slot 2, the slot cast to CustomDatePicker in the constructor.
        sViewsWithIds.put(R.id.pickDateTimeButton, 2);
    }

    /**
     * Starts with all bits set, so the binding reports pending work before the constructor narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout mboundView01;
    /**
     * Title layout binding, which is null when nothing was mapped to slot 1.
     */
    @Nullable
    private final TitleWithImageBinding mboundView0;

    public InspectionItemDatetimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 matches the slot indices 0 to 2 that the private constructor reads, and no
        // include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InspectionItemDatetimeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Hands the parent a local field count of 0 and the picker taken from slot 2.
        super(bindingComponent, root, 0
            , (CustomDatePicker) bindings[2]
        );

        // views
        this.mboundView0 = (bindings[1] != null) ? TitleWithImageBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (RelativeLayout) bindings[0];
        // Removes the tag from the root, then setRootTag stores this binding on it so later
        // lookups through the view resolve to this instance.
        mboundView01.setTag(null);
        setRootTag(root);

        // Requests the initial pass and sets the flags to 0x2.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes the flag under the lock and schedules the rebind after releasing it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, such as 0x2 after invalidateAll, mean a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 maps to the item. Other ids return false without side effects, and a non-Item
        // value fails the cast.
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
        // Keeps the reference only. No flag changes, so this call does not trigger any pass.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are handled, because the binding was built with zero observed fields.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass consists only of zeroing the flags; no picker or title property is set.
            mDirtyFlags = 0;
        }
    }
}
