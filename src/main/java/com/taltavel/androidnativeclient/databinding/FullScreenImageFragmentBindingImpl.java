/*
 * Concrete binding for the full-screen image layout with no variables and no expressions; it only
 * maps the three views into the base fields. invalidateAll sets one dirty bit and requests a
 * rebind, executeBindings clears the flags without touching any view, and hasPendingBindings
 * reports true only between the two.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lumiformapp.android.R;

public class FullScreenImageFragmentBindingImpl extends FullScreenImageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // actionBar goes to slot 1 and imageView to slot 2; slot 0 is the root, which becomes the
        // parent field.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.imageView, 2);
    }

    public FullScreenImageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullScreenImageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing here is observable; the casts follow the base
        // constructor's order: action bar, image view, then root.
        super(bindingComponent, root, 0
            , (com.taltavel.androidnativeclient.CustomActionBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are registered for observation, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    @android.annotation.SuppressLint("RestrictedApi")
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
