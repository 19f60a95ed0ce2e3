/*
 * Concrete binding for the inspection item layout. It looks up the layout's views once and passes
 * the instruction image and the included title layout to the parent constructor. It also tracks
 * whether a rebind is pending. The public constructor maps the root's view tree into a three-slot
 * array, and the private one unpacks it and calls invalidateAll, which marks the binding dirty and
 * schedules a pass. setItem only stores the item, and executeBindings only clears the flags, so no
 * view is written from the item.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

public class InspectionItemBindingImpl extends InspectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array: the included title layout goes to slot 1 and
     * the instruction image to slot 2. The constructor reads slot 0 as the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleWithImage, 1);
        sViewsWithIds.put(com.lumiformapp.android.R.id.imageInstruction, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public InspectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root's tree into an array of 3 slots, matching the indices in sViewsWithIds,
        // and hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InspectionItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 is cast to ImageView. Slot 1 is wrapped as a TitleWithImageBinding only when
        // present, so the parent receives null if the include was not found.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (bindings[1] != null) ? TitleWithImageBinding.bind((View) bindings[1]) : null
        );

        // views
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the view's tag, and setRootTag then records this binding on the root so later
        // lookups from that view return it.
        mboundView0.setTag(null);
        setRootTag(root);

        // Marks the binding dirty so that its first pass gets scheduled.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Sets only bit 0x2 under the lock and schedules the rebind outside it. For example, a
        // fresh binding goes from -1 to 0x2 here.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is due, and only executeBindings brings the flags back to
        // 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id leaves the binding untouched and returns
        // false. A non-Item object makes the cast throw ClassCastException, while null is stored
        // as is.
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
        // Stores the reference only. It sets no dirty bit and requests no rebind, so the views
        // don't react to this call.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Resets all flags without writing any view property, so a pass reads nothing from the
        // item.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
