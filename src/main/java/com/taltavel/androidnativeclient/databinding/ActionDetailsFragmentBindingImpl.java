/*
 * Binds an ActionDetailsViewModel to the action details screen. The only bound value is the
 * adapter for templatesRecyclerView, taken from the view model's getActivityAdapter. setViewModel
 * sets dirty bit 0x1 and requests a rebind, invalidateAll sets bit 0x2, and executeBindings runs
 * when either bit is set. The other views, including recyclerView, are only looked up and exposed
 * through the parent class's fields; nothing is bound to them here.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lumiformapp.android.R;

public class ActionDetailsFragmentBindingImpl extends ActionDetailsFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 through 8 come from view ids. Slot 0 is the root and slot 1 is
        // templatesRecyclerView, which is found by its tag; the constructor clears that tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customActionBar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.addCommentArea, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.input, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.inputText, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.actionProgressBar, 7);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.activityProgressBar, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActionDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // Nine is the bindings array size, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ActionDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Slot order must follow the parent constructor's parameters. Slot 1 goes to
        // templatesRecyclerView, slot 3 to recyclerView, and slots 7 and 8 to the two progress
        // bars.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (com.taltavel.androidnativeclient.CustomActionBar) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.taltavel.androidnativeclient.extensions.DrawableClickableDebouncableEditText) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.templatesRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the adapter is set, or set to null, even before a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable id 5 is the view model; any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.action.ActionDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltavel.androidnativeclient.action.ActionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The bit is raised under the lock before the rebind request, so the coming pass picks
            // it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A view model set during
            // binding raises the flag again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.action.ActivityAdapter androidxDatabindingViewDataBindingSafeUnboxViewModelGetActivityAdapter = null;
        com.taltavel.androidnativeclient.action.ActionDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no view model the adapter stays null and is still passed to setAdapter, which
            // detaches any earlier adapter.
            if (viewModel != null) {
                // read viewModel.getActivityAdapter()
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetActivityAdapter = viewModel.getActivityAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.templatesRecyclerView.setAdapter(androidxDatabindingViewDataBindingSafeUnboxViewModelGetActivityAdapter);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
