/*
 * Binds a topic row: at construction it maps the root TableRow and four child TextViews into a
 * five-slot array, passes the children to the parent, and invalidates. It has no variables, so
 * executeBindings only clears the dirty flag and never sets text, leaving the exposed TextViews
 * for other code to fill.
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
import com.taltavel.androidnativeclient.R;

public class ReportResultsTableTopicRowItemBindingImpl extends ReportResultsTableTopicRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final TableRow mboundView0;

    static {
        sIncludes = null;
        // The root holds slot 0, so title, achievedScore, potentialScore and results take slots 1
        // to 4, and mapBindings is sized for 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.achievedScore, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.potentialScore, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.results, 4);
    }

    /**
     * Every bit is set at first, so hasPendingBindings is true until the first rebind.
     */
    private long mDirtyFlags = -1;

    public ReportResultsTableTopicRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportResultsTableTopicRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 3, 4, 1, matching the parent parameters achievedScore, potentialScore,
        // results, title.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (TableRow) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding sets.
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
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
