/*
 * Implements the person selection binding. Its one expression sets the options RecyclerView's
 * adapter to the view model's person adapter. Setting the view model sets bit 0x1 and schedules a
 * pass; that pass reads the adapter once and hands it to the list. No LiveData is observed, so the
 * adapter is only read again after setViewModel or invalidateAll. A null view model sets a null
 * adapter on the list.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lumiformapp.android.R;

public class ActionSelectPersonBottomSheetFragmentBindingImpl extends ActionSelectPersonBottomSheetFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 6 are views without expressions; slot 1, the options list, carries an
        // expression and is found by its binding tag, so it has no entry here.
        sViewsWithIds.put(R.id.searchInputText, 2);
        sViewsWithIds.put(R.id.assignActionText, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.buttons, 4);
        sViewsWithIds.put(R.id.txtClear, 5);
        sViewsWithIds.put(R.id.txtDone, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActionSelectPersonBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root (0), the options list (1) and the five id-mapped views (2 to
        // 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActionSelectPersonBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; the slots are passed in the
        // superclass's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.taltavel.androidnativeclient.extensions.DebouncableEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that carry a binding expression have their binding tag cleared; the id-mapped
        // views keep their own tags.
        this.optionsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it is inside mask 0x3, so the adapter is bound
                // even when no view model has been set.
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
        // Id 5 is the viewModel variable; any other id is rejected with false.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.action.ActionFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltavel.androidnativeclient.action.ActionFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x3, so the adapter is fetched again from the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setViewModel call made during the
        // pass schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.action.PersonAdapter viewModelPersonAdapter = null;
        com.taltavel.androidnativeclient.action.ActionFormViewModel viewModel = mViewModel;

        // 0x3 is view model (0x1) or invalidate-all (0x2); either one makes the adapter be read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the adapter stays null.
                if (viewModel != null) {
                    // read ViewModel.personAdapter
                    viewModelPersonAdapter = viewModel.getPersonAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null adapter removes any adapter already set on the list, so clearing the view
            // model empties the options.
            this.optionsRecyclerView.setAdapter(viewModelPersonAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
