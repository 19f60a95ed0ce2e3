/*
 * Concrete binding for the results table layout, whose root TableLayout is the only mapped view.
 * The constructor maps the root into slot 0, hands it to the parent, and then invalidates, which
 * schedules a rebind. setVariable sends the model variable id to setModel, which stores the model.
 * executeBindings only clears the dirty flags, so no model value is written to the views.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.report.adapteritems.ResultsTableModel;

public class ReportResultsTableItemBindingImpl extends ReportResultsTableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No child ids or included layouts are mapped, so mapBindings needs a single slot, the
        // root.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public ReportResultsTableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ReportResultsTableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TableLayout) bindings[0]
        );
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.resultsTableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation. Any non-zero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x2L;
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
        // 4 is the generated id of the "model" variable
        if (4 == variableId) {
            setModel((ResultsTableModel) variable);
        } else {
            // Any other variable id is refused, and the caller receives false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock, and no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setModel(@Nullable ResultsTableModel model) {
        // Only stores the reference. It sets no dirty flag and requests no rebind.
        this.mModel = model;
    }
}
