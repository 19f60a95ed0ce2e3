/*
 * Fills MyTodosListFragmentBinding from an inflated view and keeps the list's adapter in step with
 * a MyTodosViewModel. The constructor maps views into a four-slot array, clears their binding tags
 * and calls invalidateAll. setViewModel marks bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags, then sets the view model's adapter on recyclerViewMyTodos
 * whenever either bit is set.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lumiformapp.android.R;
import com.taltavel.androidnativeclient.mytodos.MyTodosViewModel;

public class MyTodosListFragmentBindingImpl extends MyTodosListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are found by ID. Slots 0 and 1, the root and the list, come from their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(androidx.work.R.id.title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyTodosListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyTodosListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout is held only so that its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewMyTodos.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass installs the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the single 0x3 check in executeBindings, so assigning instead
                // of OR-ing loses nothing.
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
        // Only id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((MyTodosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyTodosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setViewModel during the pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.mytodos.MyTodosListAdapter viewModelAdapter = null;
        MyTodosViewModel viewModel = mViewModel;

        // Flags are 0x1 after setViewModel or 0x2 after invalidateAll. Either gives a nonzero
        // result with 0x3, so the adapter is fetched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the adapter null, and the list is given a null adapter.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerViewMyTodos.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
