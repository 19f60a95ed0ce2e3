/*
 * Concrete binding for the answer button, which copies the answer's title onto the AnswerButton.
 * setItem stores the item, ORs bit 0x1 into mDirtyFlags, notifies property listeners and requests
 * a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the
 * flags under the lock and, if either bit was set, reads getTitle from the current item and passes
 * it to TextViewBindingAdapter.setText. Each flag access synchronizes on the binding, so a change
 * made while bindings run keeps its bit for the next pass.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltavel.androidnativeclient.inspection.Answer;
import com.taltavel.androidnativeclient.inspection.AnswerButton;

/**
 * Binds layout/answer_item_button. Slot 0 is the root.
 */
public class AnswerItemButtonBindingImpl extends AnswerItemButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so slot 1 is not found by an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public AnswerItemButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 holds slot 0, the root FrameLayout, and slot 1, the AnswerButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AnswerItemButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnswerButton) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button's tag is reset after mapping, like the root's, so neither keeps the tag it
        // had in the layout.
        this.answerButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so the title is rewritten from
                // the current item.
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
        // variable id 2 is the item variable
        if (2 == variableId) {
            // A non-Answer value throws ClassCastException here.
            setItem((Answer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Answer item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps any bit already pending; for example a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the id of the item variable, the one setVariable accepts.
        notifyPropertyChanged(2);
        // The button text changes only when the scheduled rebind runs, not within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a later setItem sets fresh bits and
            // gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        // mItem is read once, so the title comes from one Answer even if setItem runs meanwhile.
        Answer item = mItem;

        // 0x1 is an item change, 0x2 a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemTitle null, and null is then passed to setText.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped when neither bit is set; for example flags of 0x0 leave the button text as
            // it is.
            TextViewBindingAdapter.setText(this.answerButton, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
