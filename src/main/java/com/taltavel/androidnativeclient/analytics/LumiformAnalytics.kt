package com.taltavel.androidnativeclient.analytics

/**
 * Constant names are private to this file and can be renamed freely. Changing a string value
 * changes the key or event name itself.
 */
private const val EMAIL_PROPERTY = "userEmail"
private const val ID_PROPERTY = "userID"
private const val NAME_PROPERTY = "userName"
private const val PHONE_PROPERTY = "userPhone"
private const val LANGUAGE_PROPERTY = "userLanguage"

/**
 * Firebase event names here use snake_case and the Amplitude ones below use hyphens. Keep each
 * provider's own style when adding one.
 */
private const val FIREBASE_INSPECTION_DONE_EVENT = "inspection_completed"
private const val FIREBASE_ISSUE_RAISED_EVENT = "issue_created"

private const val AMPLITUDE_PAGE_VISIT_EVENT = "url-visit"
private const val AMPLITUDE_PAGE_VISIT_FROM_PROPERTY = "from"
private const val AMPLITUDE_PAGE_VISIT_DESTINATION_PROPERTY = "page"

private const val SUBSCRIPTION_STATUS_PROPERTY = "subscriptionStatus"
private const val SUBSCRIPTION_PLAN_PROPERTY = "subscriptionPlan"
private const val SUBSCRIPTION_INTERVAL_PROPERTY = "subscriptionInterval"
private const val COMPLETED_INSPECTIONS_PROPERTY = "completedInspections"
private const val CREATED_ISSUES_PROPERTY = "createdIssues"
private const val ON_FREE_PLAN_PROPERTY = "onFreePlan"
private const val ORGANIZATION_ID_PROPERTY = "organizationID"

/**
 * Mixpanel gets its own snake_case key for the organization instead of sharing the camel-case
 * "organizationID" above.
 */
private const val MIXPANEL_ORGANIZATION_PROPERTY = "organization_id"

private const val AMPLITUDE_CLICK_OUTLINE_SWIPE_MODE = "click-outline-mode"
private const val AMPLITUDE_CLICK_OUTLINE_SCROLL_MODE = "click-scroll-mode"
private const val AMPLITUDE_CLICK_OUTLINE_ITEM = "outline-item-clicked"
private const val AMPLITUDE_OUTLINE_CLICKED = "outline-clicked"
private const val AMPLITUDE_INSPECTION_SUBMITTED_OFFLINE = "inspection-submitted-offline"
private const val AMPLITUDE_CLICK_SWIPE_MODE = "click-swipe-mode"
private const val AMPLITUDE_CLICK_SCROLLING_MODE = "click-scrolling-mode"
private const val AMPLITUDE_CLICK_FINISH_BACKGROUND = "finish-background"
private const val AMPLITUDE_CLICK_JUMP_TO_BEGINNING = "jump-beginning"
private const val AMPLITUDE_CLICK_SAVE_ON_DEVICE = "save-device"
private const val AMPLITUDE_CLICK_DELETE_ALL_ANSWERS = "delete-all-answers"
private const val AMPLITUDE_AMMOUNT_PHOTOS_RESPONSE = "ammount-photos-response"
private const val AMPLITUDE_AMMOUNT_PHOTOS_RESPONSE_PROPERTY = "ammount"

private const val AMPLITUDE_ISSUE_CHANGED = "issue-changed"
private const val AMPLITUDE_ISSUE_STATUS_CHANGED = "issue-status-changed"
