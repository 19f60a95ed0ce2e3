/*
 * Lists three fixed person roles, usable as enum constants and ordinals.
 */
package com.taltavel.androidnativeclient.commonlist

enum class PersonType {
	ASSIGNEE, CREATOR, INSPECTOR
}
