/*
 * Answers permission questions for the signed-in user. It reads the system entry for the user id,
 * loads that user's local details and looks for an exact match in their comma-separated permission
 * string. The flow properties recompute the answer on every emission of systemRepository.getFlow()
 * and drop repeated values. The suspend functions and flow builders read systemRepository.get()
 * once per check. A missing system entry, user or permission string yields false.
 */
package com.taltavel.androidnativeclient.user

import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.user.model.SystemEntity
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.repository.UserRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
class PermissionManager @Inject constructor(
    private val systemRepository: SystemRepository,
    private val userRepository: UserRepository
) {

    /**
     * Permission keys, each compared exactly against one entry of the user's comma-separated
     * permission string.
     */
    companion object {
        private const val CONDUCT_INSPECTION_FROM_TEMPLATE = "conduct-open-inspections"
        private const val CAN_RAISE_ISSUE = "create-issue"
        private const val CAN_ASSIGN_ISSUE = "create-issue-with-assignee"
        private const val CAN_EDIT_DELETE_OWN_ISSUES = "manage-own-issues"
        private const val CAN_EDIT_DELETE_SITE_ISSUES = "manage-site-issues"
        private const val CAN_EDIT_DELETE_ASSIGNED_ISSUES = "manage-assigned-solved-issue"
        private const val CAN_EDIT_DELETE_ALL_ISSUES = "manage-all-issues"
        private const val VIEW_OWN_INSPECTIONS = "view-own-inspections"
        private const val VIEW_ALL_DONE_INSPECTIONS = "view-all-inspections"
        private const val IS_ADMIN = "create-administrators"
        private const val MANAGE_TEMPLATE = "manage-checklists"
    }

    val canCreateInspectionFlow: Flow<Boolean>
        get() = checkPermissionFlow(CONDUCT_INSPECTION_FROM_TEMPLATE).distinctUntilChanged()

    /**
     * True when the user holds either the view-all or the view-own permission.
     */
    val canSeeDoneFlow: Flow<Boolean>
        get() = checkPermissionFlowAny(listOf(VIEW_ALL_DONE_INSPECTIONS, VIEW_OWN_INSPECTIONS)).distinctUntilChanged()

    /**
     * True when the user holds the administrator permission or the checklist-management
     * permission.
     */
    val canSelectTemplate: Flow<Boolean>
        get() = checkSelectTemplatePermissionFlow().distinctUntilChanged()

    val canRaiseIssue: Flow<Boolean>
        get() = checkPermissionFlow(CAN_RAISE_ISSUE).distinctUntilChanged()

    val canAssignIssue: Flow<Boolean>
        get() = checkPermissionFlow(CAN_ASSIGN_ISSUE).distinctUntilChanged()

    /**
     * Emits one value: true if the user holds any of the four issue-management permissions,
     * without looking at any particular action. The checks run in order and stop at the first
     * match, and each one reloads the system entry and the user.
     */
    fun canEditOrDeleteSomeActions() = flow {
        if (checkPermission(CAN_EDIT_DELETE_ALL_ISSUES)) {
            emit(true)
            return@flow
        } else if (checkPermission(CAN_EDIT_DELETE_ASSIGNED_ISSUES)) { // Although we don't know if the specified actions are assigned to that user or not
            emit(true)
            return@flow
        } else if (checkPermission(CAN_EDIT_DELETE_SITE_ISSUES)) {
            emit(true)
            return@flow
        } else if (checkPermission(CAN_EDIT_DELETE_OWN_ISSUES)) {
            emit(true)
            return@flow
        } else {
            emit(false)
        }
    }

    /**
     * Emits one value. The all-issues permission grants access on its own; each narrower
     * permission counts only when its condition also holds (assigned, same site, owner). For
     * example, a user with only the site permission and sites "3,7" gets true for an action on
     * site 7 and false for site 4.
     */
    fun canEditOrDeleteAnAction(actionModel: ActionModel) = flow {
        if (checkPermission(CAN_EDIT_DELETE_ALL_ISSUES)) {
            emit(true)
            return@flow
        }
        // Unlike checkPermission, this throws NullPointerException when there is no system entry
        // instead of yielding false.
        val userId = systemRepository.get()!!.userId
        val userEntity = userRepository.getLocalUserDetails(userId)
        // Assignees are held as strings, so the user's numeric id is converted with toString
        // before matching.
        if (actionModel.assignees.isNullOrEmpty().not() && actionModel.assignees!!.contains(userEntity.id.toString())) {
            if (checkPermission(CAN_EDIT_DELETE_ASSIGNED_ISSUES)) {
                emit(true)
                return@flow
            }
        }
        // Each comma-separated entry is parsed with toLong, so a blank or non-numeric entry throws
        // NumberFormatException.
        val userSites = userEntity.sites?.split(",")?.map { site ->
            site.toLong()
        }
        if (userSites.isNullOrEmpty().not() && userSites!!.contains(actionModel.site)) {
            if (checkPermission(CAN_EDIT_DELETE_SITE_ISSUES)) {
                emit(true)
                return@flow
            }
        }
        if (actionModel.ownerId == userEntity.id) {
            if (checkPermission(CAN_EDIT_DELETE_OWN_ISSUES)) {
                emit(true)
                return@flow
            }
        }
        emit(false)
    }

    suspend fun canCreateInspection(): Boolean {
        return checkPermission(CONDUCT_INSPECTION_FROM_TEMPLATE)
    }

    suspend fun canRaiseIssue(): Boolean {
        return checkPermission(CAN_RAISE_ISSUE)
    }

    /**
     * Check the permission for the user currently signed-in and then check if the [permission] passed is checked for that user.
     * Be careful if we want to check for permission for a user other than the current one.
     * @returns True if the permission the user query matches the permission retrieved from the database
     */
    private suspend fun checkPermission(permission: String): Boolean {
        // A null system entry is passed through, and userHasPermission turns it into false.
        return userHasPermission(systemRepository.get(), permission)
    }

    private fun checkPermissionFlow(permission: String): Flow<Boolean> {
        // Every emission of the system entry triggers a fresh user lookup.
        return systemRepository.getFlow().map { userHasPermission(it, permission) }
    }

    private fun checkSelectTemplatePermissionFlow(): Flow<Boolean> {
        return systemRepository.getFlow().map { system ->
            userHasPermission(system, IS_ADMIN) || userHasPermission(system, MANAGE_TEMPLATE)
        }
    }

    private fun checkPermissionFlowAny(permissions: List<String>): Flow<Boolean> {
        return systemRepository.getFlow().map { systemEntry ->
            permissions.any { permission ->
                userHasPermission(systemEntry, permission)
            }
        }
    }

    private suspend fun userHasPermission(
        systemEntry: SystemEntity?,
        permission: String
    ): Boolean {
        // The user's details are read from the local repository again on every check.
        val localUserEntry = systemEntry?.userId?.let { userRepository.getLocalUserDetails(it) }
        localUserEntry?.permissions?.let { Timber.d(it) }
        // Entries are not trimmed, so a space after a comma stops that entry from matching.
        return localUserEntry?.permissions?.split(",")?.any { it == permission } ?: false
    }
}
