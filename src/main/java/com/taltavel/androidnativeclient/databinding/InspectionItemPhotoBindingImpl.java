/*
 * Builds the binding for inspection_item_photo by walking the inflated tree once. The container,
 * grid and button are slotted by id, and the root and a title view are taken from the remaining
 * slots. No view reads the item, so the binding pass only resets the dirty word, which
 * invalidateAll, hasPendingBindings and executeBindings share under the object's lock.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.ImageGridView;
import com.taltavel.androidnativeclient.inspection.model.Item;

public class InspectionItemPhotoBindingImpl extends InspectionItemPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 follow the root in slot 0 and the title view in slot 1, which is why
        // mapBindings is asked for 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerContent, 2);
        sViewsWithIds.put(com.lumiformapp.android.R.id.thumbnailsRecyclerView, 3);
        sViewsWithIds.put(com.lumiformapp.android.R.id.pickPhotoButton, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView01;
    @Nullable
    private final TitleWithImageBinding mboundView0;

    public InspectionItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InspectionItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed over in the parent's parameter order, not slot order: the button comes
        // from slot 4 and the grid from slot 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (MaterialButton) bindings[4]
            , (ImageGridView) bindings[3]
            );
        // The view in slot 1 gets its own TitleWithImageBinding when it exists; otherwise
        // mboundView0 stays null.
        this.mboundView0 = bindings[1] != null ? TitleWithImageBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (RelativeLayout) bindings[0];
        // Clearing the slot-0 view's tag after mapping and then tagging the root with this binding
        // lets the binding be found again from the view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value from the field initializer with 0x2, the only
                // bit this binding ever sets.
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
        // 2 is the variable id of "item"
        if (2 == variableId) {
            setItem((Item) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item item) {
        // Kept only for getItem. No dirty bit is set and no rebind is requested, since nothing in
        // this layout reads the item.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so the pass just marks the binding clean and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
