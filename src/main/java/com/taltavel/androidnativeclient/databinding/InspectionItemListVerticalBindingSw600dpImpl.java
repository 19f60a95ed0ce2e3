/*
 * Connects the list item layout with a LinearLayout root to an Item model for this configuration
 * variant. The public constructor asks mapBindings for a four-slot view array. The private
 * constructor hands slots 3 and 2 (answer grid and footer) to the superclass, then binds the
 * included title from slot 1 and keeps the root from slot 0. A single dirty long, changed only
 * under synchronized(this), starts all ones, becomes 0x2 through the constructor's invalidateAll
 * and drops to 0 once executeBindings runs.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.ButtonGridView;
import com.taltavel.androidnativeclient.inspection.model.Item;

public class InspectionItemListVerticalBindingSw600dpImpl extends InspectionItemListVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The footer gets index 2 and the answer grid index 3, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.footer, 2);
        sViewsWithIds.put(com.lumiformapp.android.R.id.buttonGridAnswer, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final TitleWithImageBinding titleWithImage;

    public InspectionItemListVerticalBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InspectionItemListVerticalBindingSw600dpImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ButtonGridView) bindings[3]
                , (View) bindings[2]
        );
        // Binding the included title is skipped when slot 1 is empty, which leaves the field null.
        this.titleWithImage = (bindings[1] != null) ? TitleWithImageBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Returns true from construction until the first executeBindings, since invalidateAll
            // leaves the flags at 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the item variable
        if (2 == variableId) {
            // Only id 2 is handled; for any other id the method returns false and stores nothing.
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Item Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
