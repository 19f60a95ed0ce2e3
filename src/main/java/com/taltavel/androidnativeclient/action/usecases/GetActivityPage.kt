package com.taltavel.androidnativeclient.action.usecases

private const val ACTIVITY_CREATED = "created"
private const val ACTIVITY_FIELD_UPDATED = "fieldUpdated"
private const val ACTIVITY_FIELD_REMOVED = "fieldRemoved"
private const val ACTIVITY_COMMENT_ADDED = "commentAdded"
/**
 * Field names use the raw keys, so the deadline is "due_at", the site "site_id" and assignees
 * "users".
 */
private const val FIELD_TITLE = "title"
private const val FIELD_STATUS = "status"
private const val FIELD_DEADLINE = "due_at"
private const val FIELD_SITE = "site_id"
private const val FIELD_ASSIGNEES = "users"
private const val FIELD_PHOTOS = "photos"
private const val FIELD_PRIORITY = "priority"
private const val FIELD_DESCRIPTION = "description"
