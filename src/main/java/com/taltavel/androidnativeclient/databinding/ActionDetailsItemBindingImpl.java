/*
 * Shows an ActionModel in a list item by copying its title into the TextView at slot 1 and its
 * description into the description view. setModel, called directly or through setVariable, stores
 * the model, sets dirty bit 0x1 and requests a rebind. executeBindings later reads and clears the
 * dirty bits under a lock and writes both strings. Nothing inside the model is observed, so later
 * changes to an already-set model reach the views only when setModel or invalidateAll runs again.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActionDetailsItemBindingImpl extends ActionDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0, 1 and 2
        // (root, title view, description) are not listed here; the constructor clears their tags
        // after mapping instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lumiformapp.android.R.id.thumbnailsRecyclerView, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.assigneeLayout, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.assignees, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.siteLayout, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.site, 7);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.deadlineLayout, 8);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.deadline, 9);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.statusSpinner, 10);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.statusText, 11);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.statusArrow, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActionDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array, slots 0 to 12, so it must stay above the
        // highest index in sViewsWithIds (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActionDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. The casts follow the superclass parameter order, not slot order: slot 4
        // (assignee layout) comes first and slot 3 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.taltavel.androidnativeclient.inspection.ImageGridView) bindings[3]
            );
        // Once these views are in the bindings array, their binding tags are cleared.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Every bit is dirty at this point, so the first pass writes both texts even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but it still passes the 0x3 mask in executeBindings, so both
                // texts are rewritten and become null when no model is set.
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
        // Only variable id 4 is accepted, the same id setModel passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing, and a value that is not an ActionModel
        // fails the cast.
        if (4 == variableId) {
            setModel((com.taltavel.androidnativeclient.action.model.ActionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltavel.androidnativeclient.action.model.ActionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing the bit keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed inside the lock, so a setModel that runs during this pass
        // marks the flags again for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.action.model.ActionModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String milestoneDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, both strings stay null and the two TextViews are given
                // null text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    milestoneDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, milestoneDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
