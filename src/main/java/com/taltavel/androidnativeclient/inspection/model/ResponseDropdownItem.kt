package com.taltavel.androidnativeclient.inspection.model

/**
 * Data model for dropdown list items.
 * Used for displaying responses in a dropdown list view.
 *@property selected whether this option is currently selected
 */
data class ResponseDropdownItem(
	val id: String,
	val title: String,
	var selected: Boolean
)
