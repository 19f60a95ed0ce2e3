/*
 * Concrete binding for the thumbnail layout: the constructor maps the inflated tree into two
 * slots, passes the ImageView to the base class and marks a full rebind pending. Dirty state lives
 * in mDirtyFlags and is only touched while synchronized on the binding; invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it. setItem only stores the string, so a
 * new item neither marks the binding dirty nor changes the image.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

/**
 * Binds layout/answer_image_item. Slot 0 is the root.
 */
public class AnswerImageItemBindingImpl extends AnswerImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the index the private constructor casts to ImageView, so the two numbers must
        // agree.
        sViewsWithIds.put(R.id.answerImage, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public AnswerImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers slot 0, the root, and slot 1, the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AnswerImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is reset before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first rebind runs with a known
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings report true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // requestRebind asks ViewDataBinding to run executeBindings later, not during this call.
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
            // A value that is not a String throws ClassCastException; null is accepted and stored.
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String item) {
        // No flag is set and no rebind is requested, so this call alone leaves hasPendingBindings
        // unchanged.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the base class, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state; for example 0x2 left by
            // invalidateAll becomes 0.
            mDirtyFlags = 0;
        }
        // No expression reads the item, so there is nothing to set.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
