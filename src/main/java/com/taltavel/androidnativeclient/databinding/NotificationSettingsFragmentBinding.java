/*
 * Declares the data binding contract for the notification settings layout. It holds an action bar,
 * a save button, an email text field with a text layout, and three channel groups: email, push and
 * sms. Each group has a title row, an expand image, a section layout and six switches with the
 * same name suffixes. All of these are final fields that the concrete subclass passes in through
 * one long constructor. The view model sits in the bindable mViewModel slot, which the subclass's
 * setViewModel must fill. The static inflate and bind overloads call the data binding library,
 * using DataBindingUtil's default component unless one is given.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.notifications.NotificationSettingsViewModel;

public abstract class NotificationSettingsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CustomActionBar customActionBar;

    /**
     * The email, push and sms switch groups share six suffixes: AnswerInChecklist, IssueAssigned,
     * IssueSolved, Notification, ScheduleBecomesAvailable and ScheduleBecomesOverdue. Each group's
     * fields sit together in alphabetical order.
     */
    @NonNull
    public final SwitchMaterial emailAnswerInChecklistSwitch;

    /**
     * emailEditText and emailTextLayout are the only text-input views; the push and sms groups
     * have none.
     */
    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final SwitchMaterial emailIssueAssignedSwitch;

    @NonNull
    public final SwitchMaterial emailIssueSolvedSwitch;

    @NonNull
    public final SwitchMaterial emailNotificationSwitch;

    @NonNull
    public final SwitchMaterial emailScheduleBecomesAvailableSwitch;

    @NonNull
    public final SwitchMaterial emailScheduleBecomesOverdueSwitch;

    /**
     * Each channel has the same three views: an expandable image, a section layout and a section
     * title, shown here for email.
     */
    @NonNull
    public final ImageView emailSectionExpandableImage;

    @NonNull
    public final LinearLayout emailSectionLayout;

    @NonNull
    public final LinearLayout emailSectionTitle;

    @NonNull
    public final TextInputLayout emailTextLayout;

    @NonNull
    public final SwitchMaterial pushAnswerInChecklistSwitch;

    @NonNull
    public final SwitchMaterial pushIssueAssignedSwitch;

    @NonNull
    public final SwitchMaterial pushIssueSolvedSwitch;

    @NonNull
    public final SwitchMaterial pushNotificationSwitch;

    @NonNull
    public final SwitchMaterial pushScheduleBecomesAvailableSwitch;

    @NonNull
    public final SwitchMaterial pushScheduleBecomesOverdueSwitch;

    /**
     * The push channel's image, layout and title, matching the email set.
     */
    @NonNull
    public final ImageView pushSectionExpandableImage;

    @NonNull
    public final LinearLayout pushSectionLayout;

    @NonNull
    public final LinearLayout pushSectionTitle;

    /**
     * The only button field in this binding.
     */
    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final SwitchMaterial smsAnswerInChecklistSwitch;

    @NonNull
    public final SwitchMaterial smsIssueAssignedSwitch;

    @NonNull
    public final SwitchMaterial smsIssueSolvedSwitch;

    @NonNull
    public final SwitchMaterial smsNotificationSwitch;

    @NonNull
    public final SwitchMaterial smsScheduleBecomesAvailableSwitch;

    @NonNull
    public final SwitchMaterial smsScheduleBecomesOverdueSwitch;

    /**
     * The sms channel's image, layout and title, completing the three channel sets.
     */
    @NonNull
    public final ImageView smsSectionExpandableImage;

    @NonNull
    public final LinearLayout smsSectionLayout;

    @NonNull
    public final LinearLayout smsSectionTitle;

    /**
     * Null until the subclass's setViewModel stores a model; getViewModel reads it back.
     */
    @Bindable
    protected NotificationSettingsViewModel mViewModel;

    /**
     * Parameters are positional and follow the alphabetical field order, and many share the type
     * SwitchMaterial. Swapping two switch arguments in the subclass call still compiles, but each
     * field then holds the other's view.
     */
    protected NotificationSettingsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomActionBar customActionBar,
        SwitchMaterial emailAnswerInChecklistSwitch, TextInputEditText emailEditText,
        SwitchMaterial emailIssueAssignedSwitch, SwitchMaterial emailIssueSolvedSwitch,
        SwitchMaterial emailNotificationSwitch, SwitchMaterial emailScheduleBecomesAvailableSwitch,
        SwitchMaterial emailScheduleBecomesOverdueSwitch, ImageView emailSectionExpandableImage,
        LinearLayout emailSectionLayout, LinearLayout emailSectionTitle,
        TextInputLayout emailTextLayout, SwitchMaterial pushAnswerInChecklistSwitch,
        SwitchMaterial pushIssueAssignedSwitch, SwitchMaterial pushIssueSolvedSwitch,
        SwitchMaterial pushNotificationSwitch,
        SwitchMaterial pushScheduleBecomesAvailableSwitch,
        SwitchMaterial pushScheduleBecomesOverdueSwitch, ImageView pushSectionExpandableImage,
        LinearLayout pushSectionLayout, LinearLayout pushSectionTitle,
        MaterialButton saveButton, SwitchMaterial smsAnswerInChecklistSwitch,
        SwitchMaterial smsIssueAssignedSwitch, SwitchMaterial smsIssueSolvedSwitch,
        SwitchMaterial smsNotificationSwitch, SwitchMaterial smsScheduleBecomesAvailableSwitch,
        SwitchMaterial smsScheduleBecomesOverdueSwitch, ImageView smsSectionExpandableImage,
        LinearLayout smsSectionLayout, LinearLayout smsSectionTitle) {
        // Java requires the super call first; each view is stored after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.customActionBar = customActionBar;
        this.emailAnswerInChecklistSwitch = emailAnswerInChecklistSwitch;
        this.emailEditText = emailEditText;
        this.emailIssueAssignedSwitch = emailIssueAssignedSwitch;
        this.emailIssueSolvedSwitch = emailIssueSolvedSwitch;
        this.emailNotificationSwitch = emailNotificationSwitch;
        this.emailScheduleBecomesAvailableSwitch = emailScheduleBecomesAvailableSwitch;
        this.emailScheduleBecomesOverdueSwitch = emailScheduleBecomesOverdueSwitch;
        this.emailSectionExpandableImage = emailSectionExpandableImage;
        this.emailSectionLayout = emailSectionLayout;
        this.emailSectionTitle = emailSectionTitle;
        this.emailTextLayout = emailTextLayout;
        this.pushAnswerInChecklistSwitch = pushAnswerInChecklistSwitch;
        this.pushIssueAssignedSwitch = pushIssueAssignedSwitch;
        this.pushIssueSolvedSwitch = pushIssueSolvedSwitch;
        this.pushNotificationSwitch = pushNotificationSwitch;
        this.pushScheduleBecomesAvailableSwitch = pushScheduleBecomesAvailableSwitch;
        this.pushScheduleBecomesOverdueSwitch = pushScheduleBecomesOverdueSwitch;
        this.pushSectionExpandableImage = pushSectionExpandableImage;
        this.pushSectionLayout = pushSectionLayout;
        this.pushSectionTitle = pushSectionTitle;
        this.saveButton = saveButton;
        this.smsAnswerInChecklistSwitch = smsAnswerInChecklistSwitch;
        this.smsIssueAssignedSwitch = smsIssueAssignedSwitch;
        this.smsIssueSolvedSwitch = smsIssueSolvedSwitch;
        this.smsNotificationSwitch = smsNotificationSwitch;
        this.smsScheduleBecomesAvailableSwitch = smsScheduleBecomesAvailableSwitch;
        this.smsScheduleBecomesOverdueSwitch = smsScheduleBecomesOverdueSwitch;
        this.smsSectionExpandableImage = smsSectionExpandableImage;
        this.smsSectionLayout = smsSectionLayout;
        this.smsSectionTitle = smsSectionTitle;
    }

    public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

    @Nullable
    public NotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates notification_settings_fragment and returns the binding created for
        // that layout.
        return ViewDataBinding.<NotificationSettingsFragmentBinding>inflateInternal(inflater, R.layout.notification_settings_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<NotificationSettingsFragmentBinding>inflateInternal(inflater, R.layout.notification_settings_fragment, null, false, component);
    }

    public static NotificationSettingsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationSettingsFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from notification_settings_fragment.
        return (NotificationSettingsFragmentBinding)bind(component, view, R.layout.notification_settings_fragment);
    }
}
