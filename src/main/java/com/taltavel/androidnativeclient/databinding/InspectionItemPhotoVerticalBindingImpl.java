/*
 * Concrete binding for inspection_item_photo_vertical. One tree walk fills four slots: the grid
 * and button by id, and the root and title view by position. The typed views then go to the
 * parent. Item changes touch no view, so binding passes do nothing but clear the dirty word that
 * invalidateAll and hasPendingBindings share.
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
import com.lumiformapp.android.R;
import com.taltavel.androidnativeclient.inspection.ImageGridView;
import com.taltavel.androidnativeclient.inspection.model.Item;

public class InspectionItemPhotoVerticalBindingImpl extends InspectionItemPhotoVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 sit after the root at 0 and the title at 1, which gives the four entries
        // that mapBindings is asked for.
        sViewsWithIds.put(R.id.thumbnailsRecyclerView, 2);
        sViewsWithIds.put(R.id.pickPhotoButton, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final TitleWithImageBinding mboundView0;

    public InspectionItemPhotoVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InspectionItemPhotoVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 3 and the grid from slot 2, matching the parent's parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (ImageGridView) bindings[2]
            );
        // Bound only when slot 1 was filled; a null here means no title view was mapped.
        this.mboundView0 = bindings[1] != null ? TitleWithImageBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, which ends in executeBindings and
        // replaces the all-ones start value.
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
            // True while any bit is set, which covers the time from construction until a pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of "item"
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
        // Stored only. Without a dirty bit or a rebind request, changing the item alters nothing
        // on screen.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to handle.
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
