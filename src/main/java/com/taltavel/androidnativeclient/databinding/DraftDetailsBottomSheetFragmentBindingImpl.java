/*
 * Shows one inspection from an InspectionStartedViewModel in a bottom sheet made of a
 * LinearLayout, ten TextViews and two MaterialButtons. Setting the view model, or a change in its
 * inspection LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, reads the LiveData's current InspectionModalModel and writes its
 * title, description, site, assignee and deadline into the text views. The model's isFromTodo flag
 * picks one of two visibility sets: when true, views 5 to 10 show and views 3 and 4 are gone,
 * otherwise the reverse. Every read and write of mDirtyFlags happens under a lock on the binding.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lumiformapp.android.R;

public class DraftDetailsBottomSheetFragmentBindingImpl extends DraftDetailsBottomSheetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views found by id: resumeButton lands
     * in slot 11 and deleteButton in slot 12, just past the views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resumeButton, 11);
        sViewsWithIds.put(R.id.deleteButton, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundView field takes its number from the bindings slot it is read from, so
     * mboundView10 is bindings[10]; none of these views is listed in sViewsWithIds.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and fills a 13-slot array; the size has to reach the highest
     * slot used, 12 for deleteButton, before the private constructor casts each slot to its view
     * type.
     */
    public DraftDetailsBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DraftDetailsBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single LiveData slot 0 used
        // in executeBindings; the buttons are passed as slot 12 then slot 11, the order the
        // superclass constructor parameters require.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once its field is filled, each mapped view has its tag set to null, so the marker used
        // to find it does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, the full-refresh bit; 0x4 & 0x7 is nonzero, so the
                // next executeBindings rereads everything.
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

    /**
     * Only id 5 is accepted; any other id returns false, so a caller can tell the variable is not
     * in this layout. For id 5, an object that is not an InspectionStartedViewModel fails at the
     * cast with ClassCastException, while null passes and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.home.bottomsheets.InspectionStartedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltavel.androidnativeclient.home.bottomsheets.InspectionStartedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the LiveData it returns is looked up and registered
            // only in executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the inspection LiveData registered in executeBindings; any other id
        // returns false and so causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInspection((androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.home.model.InspectionModalModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInspection(androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.home.model.InspectionModalModel> ViewModelInspection, int fieldId) {
        // A fieldId of 0 means the LiveData's value as a whole changed; it sets bit 0x1 and
        // returns true so the change counts toward a rebind.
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
        // Copies and clears mDirtyFlags under the lock, so a change that arrives while the views
        // are being written sets fresh bits and gets another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inspectionAssignee = null;
        java.lang.String inspectionSite = null;
        java.lang.String inspectionDeadline = null;
        boolean inspectionIsFromTodo = false;
        com.taltavel.androidnativeclient.home.model.InspectionModalModel inspectionValue = null;
        java.lang.String stringValueOfInspectionSite = null;
        com.taltavel.androidnativeclient.home.bottomsheets.InspectionStartedViewModel viewModel = mViewModel;
        java.lang.String inspectionTitle = null;
        java.lang.String inspectionDescription = null;
        androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.home.model.InspectionModalModel> viewModelInspection = null;
        int viewModelInspectionIsFromTodoViewGoneViewVisible = 0;
        int viewModelInspectionIsFromTodoViewVisibleViewGone = 0;

        // Mask 0x7 joins the three triggers: 0x1 for the LiveData value, 0x2 for the view model
        // and 0x4 for a full refresh. Any one of them rereads every value; for example, a LiveData
        // change gives 0x1, and 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inspection
                    viewModelInspection = viewModel.getInspection();
                }
            // Runs on every pass, so swapping view models moves the observation in slot 0 to
            // whatever LiveData the current view model returns.
            updateLiveDataRegistration(0, viewModelInspection);


                if (viewModelInspection != null) {
                    // read viewModel.inspection.getValue()
                    inspectionValue = viewModelInspection.getValue();
                }


                // With no view model, no LiveData or a null value, every string stays null and
                // isFromTodo stays false, so the text views are emptied, views 3 and 4 show and
                // views 5 to 10 are gone.
                if (inspectionValue != null) {
                    // read viewModel.inspection.getValue().getSite()
                    inspectionSite = inspectionValue.getSite();
                    // read viewModel.inspection.getValue().getDescription()
                    inspectionDescription = inspectionValue.getDescription();
                    // read viewModel.inspection.getValue().isFromTodo()
                    inspectionIsFromTodo = inspectionValue.isFromTodo();
                    // read viewModel.inspection.getValue().getAssignee()
                    inspectionAssignee = inspectionValue.getAssignee();
                    // read viewModel.inspection.getValue().getTitle()
                    inspectionTitle = inspectionValue.getTitle();
                    // read viewModel.inspection.getValue().getDeadline()
                    inspectionDeadline = inspectionValue.getDeadline();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(inspectionIsFromTodo) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.inspection.getValue().isFromTodo() ? View.GONE : View.VISIBLE
                viewModelInspectionIsFromTodoViewGoneViewVisible = ((inspectionIsFromTodo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.inspection.getValue().isFromTodo() ? View.VISIBLE : View.GONE
                viewModelInspectionIsFromTodoViewVisibleViewGone = ((inspectionIsFromTodo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.inspection.getValue().getSite()
                stringValueOfInspectionSite = inspectionSite;
        }
        // Worked case: when isFromTodo is true, the VISIBLE/GONE value is VISIBLE and the
        // GONE/VISIBLE value is GONE, so deadline (10), site (6), assignee (8) and views 5, 7 and
        // 9 show while 3 and 4 hide; false flips both. Views 1 and 2 hold the title and
        // description and keep their visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inspectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, inspectionDeadline);
            this.mboundView10.setVisibility(viewModelInspectionIsFromTodoViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inspectionDescription);
            this.mboundView3.setVisibility(viewModelInspectionIsFromTodoViewGoneViewVisible);
            this.mboundView4.setVisibility(viewModelInspectionIsFromTodoViewGoneViewVisible);
            this.mboundView5.setVisibility(viewModelInspectionIsFromTodoViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfInspectionSite);
            this.mboundView6.setVisibility(viewModelInspectionIsFromTodoViewVisibleViewGone);
            this.mboundView7.setVisibility(viewModelInspectionIsFromTodoViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, inspectionAssignee);
            this.mboundView8.setVisibility(viewModelInspectionIsFromTodoViewVisibleViewGone);
            this.mboundView9.setVisibility(viewModelInspectionIsFromTodoViewVisibleViewGone);
        }
    }
    // dirty flag
    @android.annotation.SuppressLint("RestrictedApi")
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
