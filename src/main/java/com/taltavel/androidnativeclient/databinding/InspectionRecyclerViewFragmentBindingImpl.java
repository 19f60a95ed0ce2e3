/*
 * Binds the inspection list screen: the view model set under variable id 5 supplies a
 * QuestionAdapter that executeBindings attaches to the RecyclerView. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits under the object lock, then applies the adapter. The constructor maps the
 * inflated views into nine slots, hands eight of them to the superclass fields, and ends with
 * invalidateAll so the first pass always runs.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InspectionRecyclerViewFragmentBindingImpl extends InspectionRecyclerViewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 8 of the bindings array. Slots 0 and 1, the root
        // LinearLayout and the list, are absent here because they are located by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.previewCard, 2);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.customActionBar, 3);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.previewTitle, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.savedTemplateText, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.buttonSaveTemplate, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.startInspectionButton, 7);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.recyclerViewDisable, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InspectionRecyclerViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count: the root, the list and the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InspectionRecyclerViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.taltavel.androidnativeclient.CustomActionBar) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed to find these views during mapping, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and executeBindings treats
                // it like a view model change because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // bit 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.inspection.InspectionViewModel) variable);
        }
        else {
            // Any id other than 5 is left unset and reported as false, so callers can tell this
            // layout declares no such variable; a non-InspectionViewModel passed under id 5 fails
            // the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltavel.androidnativeclient.inspection.InspectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that variable 5 changed, before the
        // rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.taltavel.androidnativeclient.inspection.model.QuestionAdapter viewModelQuestionAdapter = null;
        com.taltavel.androidnativeclient.inspection.InspectionViewModel viewModel = mViewModel;

        // Example: setViewModel right after construction leaves 0x3. Either bit passes this test,
        // and a null view model yields a null adapter, which detaches any previous one from the
        // list.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.questionAdapter
                    viewModelQuestionAdapter = viewModel.getQuestionAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.recyclerView.setAdapter(viewModelQuestionAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
