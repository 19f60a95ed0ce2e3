/*
 * Concrete binding for the template selection screen, which resolves the layout's views into a
 * bindings array and records pending input changes in a dirty-flag bit mask. On rebind, it
 * installs the view model's templates adapter on the recycler view. setViewModel and invalidateAll
 * set bits under the object's lock and request a rebind. executeBindings later takes a snapshot of
 * the mask, clears it, and applies the adapter if either bit was set. No observable fields are
 * tracked, so onFieldChange always reports no change.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lumiformapp.android.R;

public class SelectTemplateFragmentBindingImpl extends SelectTemplateFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1 are
        // absent here and have their tags cleared in the constructor after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customActionBar, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.description, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.input, 4);
        sViewsWithIds.put(R.id.searchInputText, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.selectIndustry, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.textEmptyResult, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectTemplateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectTemplateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; slots are matched to parameters by position, for example
        // slot 8 goes to the progress bar and slot 1 to the recycler view.
        super(bindingComponent, root, 0
            , (com.taltavel.androidnativeclient.CustomActionBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (com.taltavel.androidnativeclient.extensions.DebouncableEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.templatesRecyclerView.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first executeBindings runs even with no view model
        // yet, leaving the recycler view with a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than OR-ing them; 0x2 alone still passes the
                // 0x3 test, so the full rebind happens.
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
        // 5 is the id of the viewModel variable; any other id returns false and leaves the binding
        // untouched.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.createTemplate.SelectTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taltavel.androidnativeclient.createTemplate.SelectTemplateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the lock keeps this update from
            // interleaving with executeBindings reading and clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 5 before the rebind is requested.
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
        // Copying and zeroing the mask under the lock means a change made while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.createTemplate.SelectTemplateViewModel viewModel = mViewModel;
        com.taltavel.androidnativeclient.createTemplate.SelectTemplateAdapter viewModelTemplatesAdapter = null;

        // Both 0x1 from setViewModel and 0x2 from invalidateAll pass this test; with a null view
        // model the adapter stays null, so the recycler view's adapter is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.templatesAdapter
                    viewModelTemplatesAdapter = viewModel.getTemplatesAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.templatesRecyclerView.setAdapter(viewModelTemplatesAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
