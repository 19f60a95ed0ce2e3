/*
 * Concrete binding for the notifications list layout, with one bound value: the RecyclerView
 * adapter taken from NotificationsViewModel. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the mask and, when either bit was set,
 * reads viewModel.getAdapter() and installs it. No LiveData is observed, so a new adapter from the
 * view model reaches the RecyclerView only when setViewModel or invalidateAll runs again.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lumiformapp.android.R;

public class NotificationsFragmentBindingImpl extends NotificationsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The action bar is found by id into slot 2; slots 0 and 1 hold the tagged root and
        // RecyclerView.
        sViewsWithIds.put(R.id.customActionBar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.taltavel.androidnativeclient.CustomActionBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2. Since 0x2 & 0x3 is nonzero, the first pass sets the adapter, which
        // is null if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 5; other ids leave the binding unchanged and return false.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taltavel.androidnativeclient.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model; listeners then hear of variable 5 before the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.notifications.NotificationsViewModel viewModel = mViewModel;
        com.taltavel.androidnativeclient.notifications.model.NotificationsListAdapter viewModelAdapter = null;

        // 0x3 covers both the view model and invalidate bits. For example, after
        // setViewModel(null) the mask is 0x1, the read is skipped for the null model, and the
        // RecyclerView gets a null adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
