/*
 * Binds the action form both ways to an ActionFormViewModel. executeBindings reads
 * getActionLiveData(), observes that LiveData in local slot 0 and copies the action's title and
 * description into the two edit texts. User edits go back through two InverseBindingListeners,
 * which write the current text into the ActionModel held by that LiveData. Clicks on the submit
 * and done views go through _internalCallbackOnClick to saveAction(true) or saveAction(false).
 * Three dirty bits drive rebinding: 0x1 for a LiveData change, 0x2 for a new view model and 0x4
 * for a full invalidate, which is the only case that attaches the watchers and click listeners.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActionFormBottomSheetFragmentBindingImpl extends ActionFormBottomSheetFragmentBinding implements com.taltavel.androidnativeclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 (root, titleEditText, contextEditText, submitActionButton, editDone) are
        // not listed here; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.titleTextField, 5);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.contextTextField, 6);
        sViewsWithIds.put(com.lumiformapp.android.R.id.thumbnailsRecyclerView, 7);
        sViewsWithIds.put(com.lumiformapp.android.R.id.addImages, 8);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.addImagesIcon, 9);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.addImagesLabel, 10);
        sViewsWithIds.put(com.lumiformapp.android.R.id.selectSite, 11);
        sViewsWithIds.put(com.lumiformapp.android.R.id.selectSiteIcon, 12);
        sViewsWithIds.put(com.lumiformapp.android.R.id.selectSiteLabel, 13);
        sViewsWithIds.put(com.lumiformapp.android.R.id.selectAssignee, 14);
        sViewsWithIds.put(com.lumiformapp.android.R.id.selectAssigneeIcon, 15);
        sViewsWithIds.put(com.lumiformapp.android.R.id.selectAssigneeLabel, 16);
        sViewsWithIds.put(com.lumiformapp.android.R.id.selectDeadline, 17);
        sViewsWithIds.put(com.lumiformapp.android.R.id.selectDeadlineIcon, 18);
        sViewsWithIds.put(com.lumiformapp.android.R.id.selectDeadlineLabel, 19);
        sViewsWithIds.put(com.lumiformapp.android.R.id.selectImportant, 20);
        sViewsWithIds.put(com.lumiformapp.android.R.id.selectImportantIcon, 21);
        sViewsWithIds.put(com.lumiformapp.android.R.id.selectImportantLabel, 22);
        sViewsWithIds.put(com.lumiformapp.android.R.id.creatingNewActionArea, 23);
        sViewsWithIds.put(com.lumiformapp.android.R.id.cancelButton, 24);
        sViewsWithIds.put(com.lumiformapp.android.R.id.editingActionArea, 25);
        sViewsWithIds.put(com.lumiformapp.android.R.id.infoTextView, 26);
        sViewsWithIds.put(com.lumiformapp.android.R.id.infoDescTextView, 27);
        sViewsWithIds.put(com.lumiformapp.android.R.id.editCancel, 28);
        sViewsWithIds.put(com.lumiformapp.android.R.id.progressBar, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Click listener for editDone, created with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click listener for submitActionButton, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contextEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when contextEditText's text changes once the watcher from executeBindings is in
        // place. It reads the text as a String and hands it to the action's description setter.
        @Override
        public void onChange() {
            // Inverse of viewModel.action.description
            //         is viewModel.action.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contextEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.action
            com.taltavel.androidnativeclient.action.model.ActionModel viewModelAction = null;
            // viewModel
            com.taltavel.androidnativeclient.action.ActionFormViewModel viewModel = mViewModel;
            // viewModel.action
            androidx.lifecycle.MutableLiveData<com.taltavel.androidnativeclient.action.model.ActionModel> viewModelActionLiveData = null;
            // viewModel.action != null
            boolean viewModelActionJavaLangObjectNull = false;



            // Each step (view model, its LiveData, the current value) is checked for null. If any
            // step is null the typed text is dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelActionLiveData = viewModel.getActionLiveData();

                viewModelActionJavaLangObjectNull = (viewModelActionLiveData) != (null);
                if (viewModelActionJavaLangObjectNull) {




                    viewModelAction = viewModelActionLiveData.getValue();

                    viewModelActionJavaLangObjectNull = (viewModelAction) != (null);
                    if (viewModelActionJavaLangObjectNull) {


                        // The current ActionModel is changed through its setter, and no new value
                        // is posted to the LiveData. For example, typing "abc" ends in
                        // setDescription("abc") on the object getValue() returned.
                        viewModelAction.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the description listener, but it reads titleEditText and calls setTitle.
        @Override
        public void onChange() {
            // Inverse of viewModel.action.title
            //         is viewModel.action.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEditText);
            // localize variables for thread safety
            // viewModel
            com.taltavel.androidnativeclient.action.ActionFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.action
            com.taltavel.androidnativeclient.action.model.ActionModel viewModelAction = null;
            // viewModel.action
            androidx.lifecycle.MutableLiveData<com.taltavel.androidnativeclient.action.model.ActionModel> viewModelActionLiveData = null;
            // viewModel.action != null
            boolean viewModelActionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelActionLiveData = viewModel.getActionLiveData();

                viewModelActionJavaLangObjectNull = (viewModelActionLiveData) != (null);
                if (viewModelActionJavaLangObjectNull) {




                    viewModelAction = viewModelActionLiveData.getValue();

                    viewModelActionJavaLangObjectNull = (viewModelAction) != (null);
                    if (viewModelActionJavaLangObjectNull) {


                        // As with the description, a missing view model, LiveData or action means
                        // the title edit is dropped.
                        viewModelAction.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ActionFormBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots are indices 0 to 29, matching the highest index (29) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActionFormBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: slot 0, the action LiveData, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.taltavel.androidnativeclient.inspection.ImageGridView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.contextEditText.setTag(null);
        this.editDone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitActionButton.setTag(null);
        this.titleEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.taltavel.androidnativeclient.generated.callback.OnClickListener(this, 2);
        // The number given to each listener is the sourceId that _internalCallbackOnClick later
        // switches on: 1 for submit, 2 for done.
        mCallback3 = new com.taltavel.androidnativeclient.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x4 masks, so a full invalidate rewrites
                // the texts and attaches every listener.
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
        // Only variable id 5 is accepted, the same id setViewModel notifies. Other ids return
        // false and change nothing.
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
            // OR-ing keeps any pending 0x1 or 0x4 bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only tracked field. Any other slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionLiveData((androidx.lifecycle.MutableLiveData<com.taltavel.androidnativeclient.action.model.ActionModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionLiveData(androidx.lifecycle.MutableLiveData<com.taltavel.androidnativeclient.action.model.ActionModel> ViewModelActionLiveData, int fieldId) {
        // A LiveData change arrives with fieldId 0. Setting 0x1 and returning true makes the base
        // class schedule executeBindings, which then reads the new value.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets its flag again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.action.ActionFormViewModel viewModel = mViewModel;
        java.lang.String viewModelActionDescription = null;
        java.lang.String viewModelActionTitle = null;
        androidx.lifecycle.MutableLiveData<com.taltavel.androidnativeclient.action.model.ActionModel> viewModelActionLiveData = null;
        com.taltavel.androidnativeclient.action.model.ActionModel viewModelAction = null;

        // The 0x7 mask covers all three bits, so the LiveData is read again whether the value, the
        // view model or everything changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.action
                    viewModelActionLiveData = viewModel.getActionLiveData();
                }
                // Registration happens even when the LiveData is null, which moves slot 0 off any
                // LiveData watched before, so a replaced view model stops driving this layout.
                updateLiveDataRegistration(0, viewModelActionLiveData);


                if (viewModelActionLiveData != null) {
                    // read viewModel.action.getValue()
                    viewModelAction = viewModelActionLiveData.getValue();
                }


                // If there is no action, both strings stay null and the edit texts are given null
                // text.
                if (viewModelAction != null) {
                    // read viewModel.action.description
                    viewModelActionDescription = viewModelAction.getDescription();
                    // read viewModel.action.title
                    viewModelActionTitle = viewModelAction.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contextEditText, viewModelActionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, viewModelActionTitle);
        }
        // Watchers and click listeners are attached only when 0x4 is set, that is after
        // invalidateAll, and not on every model or LiveData change.
        if ((dirtyFlags & 0x4L) != 0) {

            // With the three plain callbacks null, only the inverse listener reacts to text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contextEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contextEditTextandroidTextAttrChanged);
            this.editDone.setOnClickListener(mCallback4);
            this.submitActionButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditTextandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.taltavel.androidnativeclient.action.ActionFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 comes from submitActionButton and 2 from editDone. With no view model set the
        // click does nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // true is passed for the submit button.
                    viewModel.saveAction(true);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // false is passed for the done view.
                    viewModel.saveAction(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
