/*
 * Fills the action-row views from a ReportActionModel in two steps. setModel stores the model,
 * raises a dirty bit under the instance lock and schedules a rebind. executeBindings then reads
 * five strings from the model and writes them into text views. Because the flag word only
 * accumulates bits until a pass clears it, several setModel calls before the next pass lead to a
 * single write of the latest model.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes the question, title, status, deadline and assignees of the model; ActionItem sets visibility and badge colours.
 */
public class ReportActionItemBindingImpl extends ReportActionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have ids but no binding expression to slots 6 and 7 of the array
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.upperDivider, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.veryImportant, 7);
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

    public ReportActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an 8-slot array. Slots 0–5 hold the views tagged
        // for binding, and slots 6–7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReportActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view becomes which field: slot 5 is assignedTo, 4 is deadline,
        // 3 is statusBadge, 6 is upperDivider and 7 is veryImportant. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed while mapping, so clearing them leaves each view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.statusBadge.setTag(null);
        this.deadline.setTag(null);
        this.assignedTo.setTag(null);
        // Stores this binding on the root so that a later bind or lookup on the same view returns
        // this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the invalidate-all bit. The 0x3
                // mask in executeBindings still matches that bit, so the first pass writes every
                // text view even if no model was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setModel or invalidateAll call until executeBindings resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts. Any other id returns false, so the
        // caller knows nothing was set.
        if (4 == variableId) {
            setModel((com.taltavel.androidnativeclient.report.adapteritems.ReportActionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.taltavel.androidnativeclient.report.adapteritems.ReportActionModel Model) {
        // The field is assigned before the lock is taken, so a binding pass that sees the flag
        // under the same lock also sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about id 4, then schedules executeBindings rather than writing
        // the views immediately.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setModel arriving during the
            // pass raises them again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelQuery = null;
        java.lang.String modelTitle = null;
        java.lang.String modelStatus = null;
        java.lang.String modelDeadline = null;
        java.lang.String modelAssignedTo = null;
        com.taltavel.androidnativeclient.report.adapteritems.ReportActionModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model all five strings stay null, so every bound text view is
                // cleared.
                if (model != null) {
                    // read model.query
                    modelQuery = model.getQuery();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.deadline
                    modelDeadline = model.getDeadline();
                    // read model.assignedTo
                    modelAssignedTo = model.getAssignedTo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelQuery);
            // The writes only happen when the model bit or the invalidate-all bit is set.
            // upperDivider and veryImportant receive nothing in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusBadge, modelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deadline, modelDeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignedTo, modelAssignedTo);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
