/*
 * Concrete binding for the automatic action sheet: the constructor maps the inflated tree into ten
 * slots, passes seven of them to the base class and keeps the root and two TextViews for itself.
 * setItemParams stores the Params, ORs 0x1 into mDirtyFlags, notifies listeners for variable id 3
 * and requests a rebind. executeBindings then copies the title into the first kept TextView and
 * the description into the second. A full invalidate sets 0x2, which the same 0x3 mask catches,
 * and each flag access synchronizes on the binding.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slots 0 to 2 are absent from the id map and are the root and the two text views driven by
 * expressions; slots 3 to 9 are found by id.
 */
public class AutomaticActionDetailBottomSheetFragmentBindingImpl extends AutomaticActionDetailBottomSheetFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match a cast in the private constructor; for example selectSite is
        // slot 5 and is passed sixth to the base constructor.
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectAssignee, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectAssigneeLabel, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectSite, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectSiteLabel, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectDeadline, 7);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectDeadlineLabel, 8);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectImportant, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AutomaticActionDetailBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AutomaticActionDetailBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots 7, 8 and 9 come before
        // slots 5 and 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 receives itemParams.title in executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView2 receives itemParams.description in executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so both texts are rewritten from the current
                // params.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending; for example 0x1 just after setItemParams.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is this layout's id for itemParams, not the 2 that the single-item layouts accept.
        if (3 == variableId) {
            // A value that is not Params throws ClassCastException; null is accepted.
            setItemParams((com.taltavel.androidnativeclient.inspection.model.Params) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemParams(@Nullable com.taltavel.androidnativeclient.inspection.model.Params ItemParams) {
        this.mItemParams = ItemParams;
        synchronized(this) {
            // OR keeps bits already pending; for example a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told with the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        // The text views change only when the scheduled rebind runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are tracked, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setItemParams arriving after this
            // point sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemParamsDescription = null;
        java.lang.String itemParamsTitle = null;
        // mItemParams is read once, so title and description come from the same Params even if it
        // is replaced meanwhile.
        com.taltavel.androidnativeclient.inspection.model.Params itemParams = mItemParams;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null itemParams leaves both strings null, so both TextViews are given null.
                if (itemParams != null) {
                    // read itemParams.description
                    itemParamsDescription = itemParams.getDescription();
                    // read itemParams.title
                    itemParamsTitle = itemParams.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemParamsTitle);
            // Both texts are set together, so a change to only one of them still rewrites both
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemParamsDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemParams
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
