/*
 * Holds one inspection's id and text details; isFromTodo and lastModified have defaults.
 */
package com.taltavel.androidnativeclient.home.model

data class InspectionModalModel(
    val id: Long,
    val title: String,
    val description: String,
    val site: String,
    val assignee: String,
    val deadline: String,
    val isFromTodo: Boolean = false,
    val lastModified : String = ""
)
