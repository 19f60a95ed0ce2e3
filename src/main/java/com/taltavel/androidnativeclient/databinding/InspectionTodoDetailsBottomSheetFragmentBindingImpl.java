/*
 * Keeps five text views in step with a LiveData held by the details view model. executeBindings
 * reads viewModel.getInspection(), registers that LiveData as observed slot 0, and copies the five
 * strings of its current value into views 1 to 5. A new view model, a full refresh and a change
 * posted by the LiveData each set a different bit in mDirtyFlags. onFieldChange maps the LiveData
 * notification to bit 0x1, and every setter ends by requesting a rebind. The bindings array holds
 * seven slots: the root, the five text views and the start button.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views 1 to 5 show the title, description, site, assignee and deadline of viewModel.inspection, observed as
 * local field 0. startButton is found by id.
 */
public class InspectionTodoDetailsBottomSheetFragmentBindingImpl extends InspectionTodoDetailsBottomSheetFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is located by id; slots 0 to 5 come from binding tags.
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.startButton, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public InspectionTodoDetailsBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InspectionTodoDetailsBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for observing the inspection LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // All six tagged views are untagged once mapped.
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here, since 0x1 and 0x2 belong to the LiveData and
                // the view model.
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.home.bottomsheets.InspectionTodoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taltavel.androidnativeclient.home.bottomsheets.InspectionTodoDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2, not 0x1: in this class 0x1 records a change inside the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so every observed change comes from the
                // inspection LiveData.
                return onChangeViewModelInspection((androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.home.model.InspectionModalModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInspection(androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.home.model.InspectionModalModel> ViewModelInspection, int fieldId) {
        // A LiveData value change arrives as fieldId 0, and returning true tells the caller a
        // rebind is needed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String inspectionAssignee = null;
        java.lang.String inspectionSite = null;
        java.lang.String inspectionDeadline = null;
        com.taltavel.androidnativeclient.home.model.InspectionModalModel inspectionValue = null;
        com.taltavel.androidnativeclient.home.bottomsheets.InspectionTodoDetailsViewModel viewModel = mViewModel;
        java.lang.String inspectionTitle = null;
        java.lang.String inspectionDescription = null;
        androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.home.model.InspectionModalModel> viewModelInspection = null;

        // Any of the three bits forces all five texts to be recomputed; they are never updated one
        // by one.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inspection
                    viewModelInspection = viewModel.getInspection();
                }
            // Runs even when viewModelInspection is null, so a removed view model also drops the
            // previous LiveData observer; LiveData updates reach onFieldChange only while a
            // lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, viewModelInspection);


                // getValue returns the value at bind time; the LiveData may not hold one yet.
                if (viewModelInspection != null) {
                    // read viewModel.inspection.getValue()
                    inspectionValue = viewModelInspection.getValue();
                }


                // Example: while the LiveData holds null, all five strings stay null and each text
                // view is given null; once a model is posted, bit 0x1 brings all five in on the
                // next pass.
                if (inspectionValue != null) {
                    // read viewModel.inspection.getValue().getSite()
                    inspectionSite = inspectionValue.getSite();
                    // read viewModel.inspection.getValue().getDescription()
                    inspectionDescription = inspectionValue.getDescription();
                    // read viewModel.inspection.getValue().getAssignee()
                    inspectionAssignee = inspectionValue.getAssignee();
                    // read viewModel.inspection.getValue().getTitle()
                    inspectionTitle = inspectionValue.getTitle();
                    // read viewModel.inspection.getValue().getDeadline()
                    inspectionDeadline = inspectionValue.getDeadline();
                }
        }
        // Text is set outside the null checks, so a missing model replaces stale text in the
        // views.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inspectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inspectionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inspectionSite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, inspectionAssignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, inspectionDeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inspection
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
