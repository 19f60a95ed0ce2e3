/*
 * Connects a notification settings layout to a NotificationSettingsViewModel. The constructor
 * resolves the views into fields, and executeBindings copies four LiveData values into the
 * switches and the email field: the email text and the email, push and SMS enabled flags. The bit
 * mask in mDirtyFlags records what changed. setViewModel, invalidateAll and the LiveData observers
 * set bits and ask for a rebind. executeBindings takes and clears the mask under the object lock,
 * then refreshes only the views whose bits are set, re-registering the LiveData observers so they
 * follow the view model currently set.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lumiformapp.android.R;

public class NotificationSettingsFragmentBindingImpl extends NotificationSettingsFragmentBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; these take slots 20 to 31, after the tagged views in slots 0 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customActionBar, 20);
        sViewsWithIds.put(R.id.pushSectionTitle, 21);
        sViewsWithIds.put(R.id.pushSectionExpandableImage, 22);
        sViewsWithIds.put(R.id.pushSectionLayout, 23);
        sViewsWithIds.put(R.id.emailSectionTitle, 24);
        sViewsWithIds.put(R.id.emailSectionExpandableImage, 25);
        sViewsWithIds.put(R.id.emailSectionLayout, 26);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.emailTextLayout, 27);
        sViewsWithIds.put(R.id.smsSectionTitle, 28);
        sViewsWithIds.put(R.id.smsSectionExpandableImage, 29);
        sViewsWithIds.put(R.id.smsSectionLayout, 30);
        sViewsWithIds.put(R.id.saveButton, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills a 32-slot array, one slot for each
     * index 0 to 31 used below, before the private constructor casts each slot.
     */
    public NotificationSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass expects, so a slot holding a different
     * view type would throw ClassCastException here.
     */
    private NotificationSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.taltavel.androidnativeclient.CustomActionBar) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Clears the binding tags left on tagged views once they are resolved; views found only by
        // id are not in this list.
        this.emailAnswerInChecklistSwitch.setTag(null);
        this.emailEditText.setTag(null);
        this.emailIssueAssignedSwitch.setTag(null);
        this.emailIssueSolvedSwitch.setTag(null);
        this.emailNotificationSwitch.setTag(null);
        this.emailScheduleBecomesAvailableSwitch.setTag(null);
        this.emailScheduleBecomesOverdueSwitch.setTag(null);
        // The root LinearLayout in slot 0 has no public field, so it is held here to clear its
        // tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushAnswerInChecklistSwitch.setTag(null);
        this.pushIssueAssignedSwitch.setTag(null);
        this.pushIssueSolvedSwitch.setTag(null);
        this.pushNotificationSwitch.setTag(null);
        this.pushScheduleBecomesAvailableSwitch.setTag(null);
        this.pushScheduleBecomesOverdueSwitch.setTag(null);
        this.smsAnswerInChecklistSwitch.setTag(null);
        this.smsIssueAssignedSwitch.setTag(null);
        this.smsIssueSolvedSwitch.setTag(null);
        this.smsNotificationSwitch.setTag(null);
        this.smsScheduleBecomesAvailableSwitch.setTag(null);
        this.smsScheduleBecomesOverdueSwitch.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Starts with every bound value stale: the mask becomes 0x20, which each mask in
        // executeBindings includes, so the first pass fills all views even with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any finer bits, since 0x20 alone already passes every
        // check in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, false once an executeBindings pass has cleared the mask.
     */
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
     * Id 5 is the only variable this binding accepts; any other id is ignored and reported with
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // A value that is not a NotificationSettingsViewModel throws ClassCastException here.
            setViewModel((com.taltavel.androidnativeclient.notifications.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null and marks bit 0x10, so all four sections re-read on the next pass. With a null
     * view model each LiveData stays null, so the switches are unchecked and the email text is set
     * to null.
     */
    public void setViewModel(@Nullable com.taltavel.androidnativeclient.notifications.NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 5 changed, before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId changes. The id picks which
     * dirty bit to set, and a true return asks for a rebind; ids outside 0 to 3 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmailNotificationsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPushNotificationsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSmsNotificationsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, the id reported for a change of the whole LiveData
     * value; any other fieldId marks nothing and returns false.
     */
    private boolean onChangeViewModelIsEmailNotificationsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailNotificationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the push flag LiveData, using bit 0x2.
     */
    private boolean onChangeViewModelIsPushNotificationsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPushNotificationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the email text LiveData, using bit 0x4.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the SMS flag LiveData, using bit 0x8.
     */
    private boolean onChangeViewModelIsSmsNotificationsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSmsNotificationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the mask in one locked step, so a change arriving during the pass sets
     * fresh bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a branch that does not run leaves its value unread and
        // its views untouched.
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailNotificationsEnabled = null;
        java.lang.Boolean viewModelIsEmailNotificationsEnabledGetValue = null;
        boolean viewModelIsEmailNotificationsEnabledGetValueUnboxViewModelIsEmailNotificationsEnabledGetValue = false;
        com.taltavel.androidnativeclient.notifications.NotificationSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.Boolean viewModelIsSmsNotificationsEnabledGetValue = null;
        boolean viewModelIsSmsNotificationsEnabledGetValueUnboxViewModelIsSmsNotificationsEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSmsNotificationsEnabled = null;
        java.lang.Boolean viewModelIsPushNotificationsEnabledGetValue = null;
        boolean viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPushNotificationsEnabled = null;

        // 0x3f covers all six flags; if none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 (email flag), bit 4 (view model) and bit 5 (invalidate all). For
            // example, after setViewModel the mask is 0x10, and 0x10 & 0x31 = 0x10, so this branch
            // runs. After only the push LiveData changes the mask is 0x2 and this branch is
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailNotificationsEnabled()
                        viewModelIsEmailNotificationsEnabled = viewModel.isEmailNotificationsEnabled();
                    }
                    // Observes the current LiveData under local field 0 and drops the observer of
                    // any previous one; null stops observing, so only the LiveData of the current
                    // view model reaches onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsEmailNotificationsEnabled);


                    // A null LiveData and a null value both end as false after safeUnbox, so the
                    // switch is unchecked instead of unboxing throwing.
                    if (viewModelIsEmailNotificationsEnabled != null) {
                        // read viewModel.isEmailNotificationsEnabled().getValue()
                        viewModelIsEmailNotificationsEnabledGetValue = viewModelIsEmailNotificationsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmailNotificationsEnabled().getValue())
                    viewModelIsEmailNotificationsEnabledGetValueUnboxViewModelIsEmailNotificationsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailNotificationsEnabledGetValue);
            }
            // 0x32 pairs bit 1 with the view model and invalidate bits; the push value read here
            // is the one applied to the switch group below.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPushNotificationsEnabled()
                        viewModelIsPushNotificationsEnabled = viewModel.isPushNotificationsEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsPushNotificationsEnabled);


                    if (viewModelIsPushNotificationsEnabled != null) {
                        // read viewModel.isPushNotificationsEnabled().getValue()
                        viewModelIsPushNotificationsEnabledGetValue = viewModelIsPushNotificationsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPushNotificationsEnabled().getValue())
                    viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPushNotificationsEnabledGetValue);
            }
            // 0x34 covers the email text, which is not unboxed, so a null value passes through and
            // clears the text field.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.getEmail().getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // 0x38 covers the SMS flag, registered as local field 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSmsNotificationsEnabled()
                        viewModelIsSmsNotificationsEnabled = viewModel.isSmsNotificationsEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsSmsNotificationsEnabled);


                    if (viewModelIsSmsNotificationsEnabled != null) {
                        // read viewModel.isSmsNotificationsEnabled().getValue()
                        viewModelIsSmsNotificationsEnabledGetValue = viewModelIsSmsNotificationsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSmsNotificationsEnabled().getValue())
                    viewModelIsSmsNotificationsEnabledGetValueUnboxViewModelIsSmsNotificationsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSmsNotificationsEnabledGetValue);
            }
        }
        // Uses the same mask as the push read, so these switches change only when the push value,
        // the view model or a full invalidation is pending.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailAnswerInChecklistSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailIssueAssignedSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailIssueSolvedSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailScheduleBecomesAvailableSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailScheduleBecomesOverdueSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushAnswerInChecklistSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushIssueAssignedSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushIssueSolvedSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushNotificationSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushScheduleBecomesAvailableSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushScheduleBecomesOverdueSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsAnswerInChecklistSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsIssueAssignedSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsIssueSolvedSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsScheduleBecomesAvailableSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsScheduleBecomesOverdueSwitch, viewModelIsPushNotificationsEnabledGetValueUnboxViewModelIsPushNotificationsEnabledGetValue);
        }
        // TextViewBindingAdapter.setText returns early when the text already equals the new value,
        // so the field is not reset while its content is unchanged.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGetValue);
        }
        // The email and SMS master switches each follow only their own flag, so a change to one
        // leaves the other untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailNotificationSwitch, viewModelIsEmailNotificationsEnabledGetValueUnboxViewModelIsEmailNotificationsEnabledGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsNotificationSwitch, viewModelIsSmsNotificationsEnabledGetValueUnboxViewModelIsSmsNotificationsEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmailNotificationsEnabled()
        flag 1 (0x2L): viewModel.isPushNotificationsEnabled()
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.isSmsNotificationsEnabled()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
