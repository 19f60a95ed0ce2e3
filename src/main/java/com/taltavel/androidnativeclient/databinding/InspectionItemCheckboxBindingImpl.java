/*
 * Concrete binding for the checkbox item layout, which sits in a RelativeLayout root. The public
 * constructor maps the root's tree into three slots and the private one reads them. Slot 0 is the
 * root, slot 1 is an optional included title layout, and slot 2 is the checkbox handed to the
 * parent. The constructor ends by calling invalidateAll, which sets a dirty bit and schedules a
 * pass. executeBindings then clears the flags without touching any view, and setItem only stores
 * the item.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

public class InspectionItemCheckboxBindingImpl extends InspectionItemCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers the checkbox id under slot 2, the slot the constructor casts to CheckBox.
        sViewsWithIds.put(R.id.checkbox, 2);
    }

    /**
     * Begins at -1, all bits set, so the binding reads as pending until the constructor narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout mboundView01;
    /**
     * The included title layout's binding, which is null when slot 1 held nothing.
     */
    @Nullable
    private final TitleWithImageBinding mboundView0;

    public InspectionItemCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers slots 0 to 2 used below, and sIncludes being null means no
        // include table is given to the scan.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InspectionItemCheckboxBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes a local field count of 0 and the view from slot 2 cast to CheckBox.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
        );

        // views
        this.mboundView0 = (bindings[1] != null) ? TitleWithImageBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (RelativeLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root so lookups
        // from that view find it.
        mboundView01.setTag(null);
        setRootTag(root);

        // Schedules the first pass; without it the flags would stay at -1.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the flags to the single bit 0x2 under the lock, then asks for a rebind
            // outside the lock.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value such as 0x2 means a pass is still owed, and 0 means none is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 2. Other ids return false with nothing changed, and a value
        // that is not an Item fails the cast.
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
        // Only keeps the reference. Because nothing is marked dirty, later passes are not
        // triggered by this call.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields every id falls to default, so the change is never treated as
        // needing a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view receives a value from the item.
            mDirtyFlags = 0;
        }
    }
}
