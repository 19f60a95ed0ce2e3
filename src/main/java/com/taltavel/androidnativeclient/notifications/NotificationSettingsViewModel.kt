/*
 * Holds the observable state of a notification settings screen: the user's email, one on/off flag
 * for each of the push, email and SMS channels, and five per-event switches for each channel (an
 * answer in a checklist, a schedule becoming available, a schedule becoming overdue, an issue
 * assigned, an issue solved). Each setting is a MutableLiveData paired with a read-only LiveData
 * view that returns the same object, so a write through the underscore field reaches every
 * observer of the view. Nothing here gives any field a value, so until something writes to them
 * observers receive nothing and value reads return null.
 */
package com.taltavel.androidnativeclient.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class NotificationSettingsViewModel @Inject constructor() : ViewModel() {
    /**
     * Backing holder for the email; the constructor takes no dependencies, so every value has to
     * be written into these fields from outside.
     */
    val _email = MutableLiveData<String>()
    val email: LiveData<String>
        get() = _email

    /**
     * The three channel flags are kept apart from the per-event switches below, and nothing here
     * links a channel flag to its switches, so turning a channel off leaves its event switches'
     * values as they were.
     */
    val _isPushNotificationsEnabled = MutableLiveData<Boolean>()
    val isPushNotificationsEnabled: LiveData<Boolean>
        get() = _isPushNotificationsEnabled

    val _isEmailNotificationsEnabled = MutableLiveData<Boolean>()
    val isEmailNotificationsEnabled: LiveData<Boolean>
        get() = _isEmailNotificationsEnabled

    val _isSmsNotificationsEnabled = MutableLiveData<Boolean>()
    val isSmsNotificationsEnabled: LiveData<Boolean>
        get() = _isSmsNotificationsEnabled

    val _pushAnswerInChecklistSwitch = MutableLiveData<Boolean>()
    val pushAnswerInChecklistSwitch: LiveData<Boolean>
        get() = _pushAnswerInChecklistSwitch

    val _pushScheduleBecomesAvailableSwitch = MutableLiveData<Boolean>()
    val pushScheduleBecomesAvailableSwitch: LiveData<Boolean>
        get() = _pushScheduleBecomesAvailableSwitch

    val _pushScheduleBecomesOverdueSwitch = MutableLiveData<Boolean>()
    val pushScheduleBecomesOverdueSwitch: LiveData<Boolean>
        get() = _pushScheduleBecomesOverdueSwitch

    val _pushIssueAssignedSwitch = MutableLiveData<Boolean>()
    val pushIssueAssignedSwitch: LiveData<Boolean>
        get() = _pushIssueAssignedSwitch

    val _pushIssueSolvedSwitch = MutableLiveData<Boolean>()
    val pushIssueSolvedSwitch: LiveData<Boolean>
        get() = _pushIssueSolvedSwitch

    val _emailAnswerInChecklistSwitch = MutableLiveData<Boolean>()
    val emailAnswerInChecklistSwitch: LiveData<Boolean>
        get() = _emailAnswerInChecklistSwitch

    val _emailScheduleBecomesAvailableSwitch = MutableLiveData<Boolean>()
    val emailScheduleBecomesAvailableSwitch: LiveData<Boolean>
        get() = _emailScheduleBecomesAvailableSwitch

    val _emailScheduleBecomesOverdueSwitch = MutableLiveData<Boolean>()
    val emailScheduleBecomesOverdueSwitch: LiveData<Boolean>
        get() = _emailScheduleBecomesOverdueSwitch

    val _emailIssueAssignedSwitch = MutableLiveData<Boolean>()
    val emailIssueAssignedSwitch: LiveData<Boolean>
        get() = _emailIssueAssignedSwitch

    val _emailIssueSolvedSwitch = MutableLiveData<Boolean>()
    val emailIssueSolvedSwitch: LiveData<Boolean>
        get() = _emailIssueSolvedSwitch

    val _smsAnswerInChecklistSwitch = MutableLiveData<Boolean>()
    val smsAnswerInChecklistSwitch: LiveData<Boolean>
        get() = _smsAnswerInChecklistSwitch

    val _smsScheduleBecomesAvailableSwitch = MutableLiveData<Boolean>()
    val smsScheduleBecomesAvailableSwitch: LiveData<Boolean>
        get() = _smsScheduleBecomesAvailableSwitch

    val _smsScheduleBecomesOverdueSwitch = MutableLiveData<Boolean>()
    val smsScheduleBecomesOverdueSwitch: LiveData<Boolean>
        get() = _smsScheduleBecomesOverdueSwitch

    val _smsIssueAssignedSwitch = MutableLiveData<Boolean>()
    val smsIssueAssignedSwitch: LiveData<Boolean>
        get() = _smsIssueAssignedSwitch

    val _smsIssueSolvedSwitch = MutableLiveData<Boolean>()
    val smsIssueSolvedSwitch: LiveData<Boolean>
        get() = _smsIssueSolvedSwitch
}
