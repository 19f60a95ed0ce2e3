/*
 * Binds the bottom-sheet menu layout by finding the root LinearLayout and nine views with ids
 * once, then handing them to the superclass as typed fields. It also holds a view model that no
 * view expression reads. Construction goes through mapBindings, and invalidateAll then schedules
 * one rebind. Because executeBindings only clears the dirty bits, that rebind changes no view. The
 * dirty-flag field is guarded by the instance lock and is shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lumiformapp.android.R;

public class ReportMenuBottomSheetFragmentBindingImpl extends ReportMenuBottomSheetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // nine ids take slots 1 to 9 and the array size passed to mapBindings is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.editIcon, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.editLabel, 3);
        sViewsWithIds.put(R.id.downloadReport, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.downloadReportIcon, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.downloadReportLabel, 6);
        sViewsWithIds.put(R.id.shareReport, 7);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.shareReportIcon, 8);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.shareReportLabel, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportMenuBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the slot its id was given in sViewsWithIds; for example, slot 4
     * holds the view with id downloadReport and is the first view passed. The 0 is the count of
     * watched observable fields, which is why onFieldChange returns false.
     */
    private ReportMenuBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single invalidate bit and asks for the
        // first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltavel.androidnativeclient.report.ReportViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound in this layout, so a rebind just clears the pending bits, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
