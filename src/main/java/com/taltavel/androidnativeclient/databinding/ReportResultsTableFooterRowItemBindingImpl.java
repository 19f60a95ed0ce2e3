/*
 * Binds the footer row layout, which holds a root TableRow and five child TextViews. The
 * constructor maps those views into a slot array, passes the children to the parent binding, and
 * then invalidates so that a first rebind is scheduled. There is no model variable, so
 * executeBindings only clears the dirty flag and writes nothing to the views.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReportResultsTableFooterRowItemBindingImpl extends ReportResultsTableFooterRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final TableRow mboundView0;

    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is the root, so the
        // children take slots 1 to 5 and mapBindings is sized for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.title, 1);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.achievedScore, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.potentialScore, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.results, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.rangeMessageBadge, 5);
    }

    /**
     * Bit mask of pending work. It starts at -1, with every bit set, so hasPendingBindings reports
     * true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ReportResultsTableFooterRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReportResultsTableFooterRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 3, 5, 4, 1, which per sViewsWithIds are achievedScore,
        // potentialScore, rangeMessageBadge, results and title; this order must follow the parent
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (TableRow) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the dirty flag and rebind request are set only once every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding sets; any non-zero value counts as pending.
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
            // With no expressions to evaluate, a rebind just clears the flag under the same lock
            // that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
