/*
 * Binds the topic row divider layout, whose root TableRow is the only view. The constructor maps
 * the root into a one-slot array, clears its tag, records the binding on it, and invalidates. With
 * no variables and no child views, a rebind only resets the dirty flag.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReportResultsTableTopicRowDividerBindingImpl extends ReportResultsTableTopicRowDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final TableRow mboundView0;

    static {
        sIncludes = null;
        // With no child ids and no included layouts, mapBindings fills only slot 0 with the root.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding reports pending work until its first rebind.
     */
    private long mDirtyFlags = -1;

    public ReportResultsTableTopicRowDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ReportResultsTableTopicRowDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TableRow) bindings[0];
        // Clearing the tag before setRootTag replaces the view's tag with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag set; any non-zero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a rebind clears the flags and touches no view.
            mDirtyFlags = 0;
        }
    }
}
