/*
 * Keeps the profile form and the view model's profile in step using dirty bits held in one long:
 * 0x1 when the observed profile LiveData reports a change, 0x2 when a new view model is set, and
 * 0x4 for the full pass from invalidateAll. Each pass registers the current LiveData as local
 * field 0, reads its ProfileModel and pushes the five values into the views. The 0x4 pass also
 * attaches the text watchers, the switch listener and the click callback. Edits flow back through
 * the inverse listeners into the same ProfileModel object, and clicks reach
 * _internalCallbackOnClick.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltavel.androidnativeclient.R;

/**
 * Two-way binding for the profile. Name, e-mail, password, its confirmation and on-duty show and
 * edit the current ProfileModel of viewModel.profileLiveData, and the save button calls
 * viewModel.save() through the generated click callback with source id 1.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding implements com.taltavel.androidnativeclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the bound views, found by their binding tags; slots 7 to 10 are found by
        // id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views get no binding expression below and are exposed only as fields of the
        // binding.
        sViewsWithIds.put(R.id.customActionBar, 7);
        sViewsWithIds.put(R.id.profileMainContainer, 8);
        sViewsWithIds.put(R.id.languagesSpinner, 9);
        sViewsWithIds.put(R.id.profileProgressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The email field's watcher calls this after each text change. It reads the current text
        // and writes it into the current profile object.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileLiveData.email
            //         is viewModel.profileLiveData.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel
            com.taltavel.androidnativeclient.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profileLiveData
            androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.profile.model.ProfileModel> viewModelProfileLiveData = null;
            // viewModel.profileLiveData != null
            boolean viewModelProfileLiveDataJavaLangObjectNull = false;
            // viewModel.profileLiveData.getValue()
            com.taltavel.androidnativeclient.profile.model.ProfileModel viewModelProfileLiveDataGetValue = null;
            // viewModel.profileLiveData.getValue() != null
            boolean viewModelProfileLiveDataGetValueJavaLangObjectNull = false;



            // Each link of viewModel.profileLiveData.getValue() is checked in turn, and a null at
            // any step drops the edit without an error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // getProfileLiveData() is read again on every edit, so the edit goes to whatever
                // LiveData the view model holds at that moment.
                viewModelProfileLiveData = viewModel.getProfileLiveData();

                viewModelProfileLiveDataJavaLangObjectNull = (viewModelProfileLiveData) != (null);
                if (viewModelProfileLiveDataJavaLangObjectNull) {




                    // getValue() returns the object currently held, so a later getValue() on the
                    // same LiveData also sees this edit.
                    viewModelProfileLiveDataGetValue = viewModelProfileLiveData.getValue();

                    viewModelProfileLiveDataGetValueJavaLangObjectNull = (viewModelProfileLiveDataGetValue) != (null);
                    if (viewModelProfileLiveDataGetValueJavaLangObjectNull) {


                        // Only a setter on the model object is called; the LiveData still holds
                        // the same object.
                        viewModelProfileLiveDataGetValue.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-checked chain as the email listener, but it writes the name text.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileLiveData.name
            //         is viewModel.profileLiveData.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // viewModel
            com.taltavel.androidnativeclient.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profileLiveData
            androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.profile.model.ProfileModel> viewModelProfileLiveData = null;
            // viewModel.profileLiveData != null
            boolean viewModelProfileLiveDataJavaLangObjectNull = false;
            // viewModel.profileLiveData.getValue()
            com.taltavel.androidnativeclient.profile.model.ProfileModel viewModelProfileLiveDataGetValue = null;
            // viewModel.profileLiveData.getValue() != null
            boolean viewModelProfileLiveDataGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelProfileLiveData = viewModel.getProfileLiveData();

                viewModelProfileLiveDataJavaLangObjectNull = (viewModelProfileLiveData) != (null);
                if (viewModelProfileLiveDataJavaLangObjectNull) {




                    viewModelProfileLiveDataGetValue = viewModelProfileLiveData.getValue();

                    viewModelProfileLiveDataGetValueJavaLangObjectNull = (viewModelProfileLiveDataGetValue) != (null);
                    if (viewModelProfileLiveDataGetValueJavaLangObjectNull) {


                        viewModelProfileLiveDataGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener onDutySwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The switch's checked-change listener calls this. It reads isChecked() and stores it as
        // onDuty on the current profile, or drops it when any link in the chain is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileLiveData.onDuty
            //         is viewModel.profileLiveData.setOnDuty((boolean) callbackArg_0)
            boolean callbackArg_0 = onDutySwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            com.taltavel.androidnativeclient.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profileLiveData
            androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.profile.model.ProfileModel> viewModelProfileLiveData = null;
            // viewModel.profileLiveData != null
            boolean viewModelProfileLiveDataJavaLangObjectNull = false;
            // viewModel.profileLiveData.getValue()
            com.taltavel.androidnativeclient.profile.model.ProfileModel viewModelProfileLiveDataGetValue = null;
            // viewModel.profileLiveData.getValue() != null
            boolean viewModelProfileLiveDataGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelProfileLiveData = viewModel.getProfileLiveData();

                viewModelProfileLiveDataJavaLangObjectNull = (viewModelProfileLiveData) != (null);
                if (viewModelProfileLiveDataJavaLangObjectNull) {




                    viewModelProfileLiveDataGetValue = viewModelProfileLiveData.getValue();

                    viewModelProfileLiveDataGetValueJavaLangObjectNull = (viewModelProfileLiveDataGetValue) != (null);
                    if (viewModelProfileLiveDataGetValueJavaLangObjectNull) {


                        viewModelProfileLiveDataGetValue.setOnDuty(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordConfirmationEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same chain as the other text listeners, applied to the password confirmation text.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileLiveData.passwordConfirmation
            //         is viewModel.profileLiveData.setPasswordConfirmation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirmationEditText);
            // localize variables for thread safety
            // viewModel
            com.taltavel.androidnativeclient.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profileLiveData
            androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.profile.model.ProfileModel> viewModelProfileLiveData = null;
            // viewModel.profileLiveData != null
            boolean viewModelProfileLiveDataJavaLangObjectNull = false;
            // viewModel.profileLiveData.getValue()
            com.taltavel.androidnativeclient.profile.model.ProfileModel viewModelProfileLiveDataGetValue = null;
            // viewModel.profileLiveData.getValue() != null
            boolean viewModelProfileLiveDataGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelProfileLiveData = viewModel.getProfileLiveData();

                viewModelProfileLiveDataJavaLangObjectNull = (viewModelProfileLiveData) != (null);
                if (viewModelProfileLiveDataJavaLangObjectNull) {




                    viewModelProfileLiveDataGetValue = viewModelProfileLiveData.getValue();

                    viewModelProfileLiveDataGetValueJavaLangObjectNull = (viewModelProfileLiveDataGetValue) != (null);
                    if (viewModelProfileLiveDataGetValueJavaLangObjectNull) {


                        // The text is stored exactly as typed. Here it is not checked against the
                        // password.
                        viewModelProfileLiveDataGetValue.setPasswordConfirmation(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same chain as the other text listeners, applied to the password text.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileLiveData.password
            //         is viewModel.profileLiveData.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel
            com.taltavel.androidnativeclient.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profileLiveData
            androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.profile.model.ProfileModel> viewModelProfileLiveData = null;
            // viewModel.profileLiveData != null
            boolean viewModelProfileLiveDataJavaLangObjectNull = false;
            // viewModel.profileLiveData.getValue()
            com.taltavel.androidnativeclient.profile.model.ProfileModel viewModelProfileLiveDataGetValue = null;
            // viewModel.profileLiveData.getValue() != null
            boolean viewModelProfileLiveDataGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelProfileLiveData = viewModel.getProfileLiveData();

                viewModelProfileLiveDataJavaLangObjectNull = (viewModelProfileLiveData) != (null);
                if (viewModelProfileLiveDataJavaLangObjectNull) {




                    viewModelProfileLiveDataGetValue = viewModelProfileLiveData.getValue();

                    viewModelProfileLiveDataGetValueJavaLangObjectNull = (viewModelProfileLiveDataGetValue) != (null);
                    if (viewModelProfileLiveDataGetValueJavaLangObjectNull) {


                        viewModelProfileLiveDataGetValue.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings fills all 11 slots from the inflated tree. The private constructor then casts
     * each slot into its field.
     */
    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot to field: 1 is name, 2 email, 3 password, 4 password confirmation, 5 the on-duty switch
     * and 6 the save button.
     */
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the profile LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.taltavel.androidnativeclient.CustomActionBar) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.Spinner) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // The binding tags of the bound views were needed only for the lookup, so they are cleared
        // afterwards.
        this.emailEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEditText.setTag(null);
        this.onDutySwitch.setTag(null);
        this.passwordConfirmationEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.taltavel.androidnativeclient.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. The all-ones starting flags are replaced by 0x4, which also
        // passes the 0x7 mask, so this pass both fills the fields and attaches the listeners,
        // mCallback1 included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; only it attaches the watchers and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a change until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 5 is ignored, and false tells the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 5 is the variable id of viewModel
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind, and the next pass moves the LiveData registration to the
     * new view model's profileLiveData. Example: the flags become 0x2, and 0x2 & 0x4 is 0, so the
     * watchers are not attached again.
     */
    public void setViewModel(@Nullable com.taltavel.androidnativeclient.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the profile LiveData. Every other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileLiveData((androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.profile.model.ProfileModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileLiveData(androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.profile.model.ProfileModel> ViewModelProfileLiveData, int fieldId) {
        // fieldId 0 signals a new LiveData value. Bit 0x1 makes the next pass read the profile
        // again, and returning true tells the base class to schedule that pass.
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
            // Copies and clears the flags under the lock, so a change made during this pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileLiveDataEmail = null;
        java.lang.String viewModelProfileLiveDataName = null;
        com.taltavel.androidnativeclient.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelProfileLiveDataPasswordConfirmation = null;
        boolean viewModelProfileLiveDataOnDuty = false;
        androidx.lifecycle.LiveData<com.taltavel.androidnativeclient.profile.model.ProfileModel> viewModelProfileLiveData = null;
        java.lang.String viewModelProfileLiveDataPassword = null;
        com.taltavel.androidnativeclient.profile.model.ProfileModel viewModelProfileLiveDataGetValue = null;

        // Example: a LiveData update gives 0x1, a new view model 0x2 and a full pass 0x4. Each
        // passes the 0x7 mask, so any of them reads all five values again.
        if ((dirtyFlags & 0x7L) != 0) {



                // Without a view model the LiveData stays null.
                if (viewModel != null) {
                    // read viewModel.profileLiveData
                    viewModelProfileLiveData = viewModel.getProfileLiveData();
                }
                // Runs even when the LiveData is null, so a cleared view model also drops the old
                // registration.
                updateLiveDataRegistration(0, viewModelProfileLiveData);


                // LiveData.getValue() returns null until a value has been set.
                if (viewModelProfileLiveData != null) {
                    // read viewModel.profileLiveData.getValue()
                    viewModelProfileLiveDataGetValue = viewModelProfileLiveData.getValue();
                }


                // No profile (yet) leaves the fields empty and the switch off.
                if (viewModelProfileLiveDataGetValue != null) {
                    // read viewModel.profileLiveData.getValue().email
                    viewModelProfileLiveDataEmail = viewModelProfileLiveDataGetValue.getEmail();
                    // read viewModel.profileLiveData.getValue().name
                    viewModelProfileLiveDataName = viewModelProfileLiveDataGetValue.getName();
                    // read viewModel.profileLiveData.getValue().passwordConfirmation
                    viewModelProfileLiveDataPasswordConfirmation = viewModelProfileLiveDataGetValue.getPasswordConfirmation();
                    // read viewModel.profileLiveData.getValue().onDuty
                    viewModelProfileLiveDataOnDuty = viewModelProfileLiveDataGetValue.getOnDuty();
                    // read viewModel.profileLiveData.getValue().password
                    viewModelProfileLiveDataPassword = viewModelProfileLiveDataGetValue.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            // On the first pass this runs before the watchers below are attached, so the initial
            // fill is not written back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelProfileLiveDataEmail);
            // setText leaves the view alone when the text is unchanged, so a value that came from
            // the user's own edit is not set again and the cursor stays where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelProfileLiveDataName);
            // setChecked only touches the switch when its state differs, so a value that came from
            // the switch itself is not set a second time.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onDutySwitch, viewModelProfileLiveDataOnDuty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirmationEditText, viewModelProfileLiveDataPasswordConfirmation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelProfileLiveDataPassword);
        }
        // setTextWatcher removes the watcher it added before, so a repeated full pass does not
        // stack watchers on the same field.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            // Installs a single checked-change listener, which calls
            // onDutySwitchandroidCheckedAttrChanged on each toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onDutySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onDutySwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirmationEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmationEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            // Clicks on the save button reach _internalCallbackOnClick through mCallback1.
            this.saveButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.taltavel.androidnativeclient.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked; mCallback1, with id 1, is the only callback this class creates.
        if (viewModelJavaLangObjectNull) {


            viewModel.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
