/*
 * Backs a form that creates or edits an action, holding the edited ActionModel in actionLiveData
 * and exposing form state as LiveData. start loads the user's organization sites and persons
 * first, and only then does prepareAction pick the action: one taken from an
 * ActionDetailsViewModel, one loaded by id, or a fresh one. setupFormData fills the assignee,
 * site, deadline and importance fields and configures the adapters, whose callbacks write changes
 * back into that same model. saveAction checks the title, then either updates or saves the model.
 * The edit methods do nothing until start has put a model into actionLiveData.
 */
package com.taltavel.androidnativeclient.action

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.Event
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.OrganizationEntity
import com.taltavel.androidnativeclient.action.usecases.LoadAction
import com.taltavel.androidnativeclient.action.usecases.LoadSitesAndPersonsPerUser
import com.taltavel.androidnativeclient.action.usecases.SaveAction
import com.taltavel.androidnativeclient.action.usecases.UpdateAction
import com.taltavel.androidnativeclient.analytics.LumiformAnalytics
import com.taltavel.androidnativeclient.home.model.PersonItem
import com.taltavel.androidnativeclient.home.model.SiteItem
import com.taltavel.androidnativeclient.photopicker.usecases.ObserveImagesByOwnerUuid
import com.taltavel.androidnativeclient.user.PermissionManager
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class ActionFormViewModel @Inject constructor(
    val personAdapter: PersonAdapter,
    val siteAdapter: SiteAdapter,
    val saveAction: SaveAction,
    val loadActionForEdition: LoadAction,
    val loadSitesAndPersons: LoadSitesAndPersonsPerUser,
    private val updateAction: UpdateAction,
    permissionManager: PermissionManager,
    val observeImagesByOwnerUuid: ObserveImagesByOwnerUuid,
    private val lumiformAnalytics: LumiformAnalytics,
) : ViewModel() {

    /**
     * Permission flag from PermissionManager, turned into LiveData so the form can observe it.
     */
    val canAssignIssue = permissionManager.canAssignIssue.asLiveData()

    private val _emptyTitleError = MutableLiveData<Boolean>()
    val emptyTitleError: LiveData<Boolean> get() = _emptyTitleError

    private val _selectedAssignees = MutableLiveData<String>()
    val selectedAssignees: LiveData<String> get() = _selectedAssignees

    private val _selectedSite = MutableLiveData<String?>()
    val selectedSite: LiveData<String?> get() = _selectedSite

    private val _selectedDeadline = MutableLiveData<String>()
    val selectedDeadline: LiveData<String> get() = _selectedDeadline

    private val _veryImportant = MutableLiveData<Boolean?>()
    val veryImportant: LiveData<Boolean?> get() = _veryImportant

    private val _shouldDismiss = MutableLiveData<Boolean>()
    val shouldDismiss: LiveData<Boolean> get() = _shouldDismiss

    private val _isCreatingNewAction = MutableLiveData<Boolean>()
    val isCreatingNewAction: LiveData<Boolean> get() = _isCreatingNewAction

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> get() = _showProgress

    val scrollToFirstPositionEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Set only when the action comes from an ActionDetailsViewModel; saveAction then uses
     * updateAction instead of saveAction.
     */
    private var isFromTodo: Boolean = false

    val hideSiteSelectorEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Every edit method changes this model's fields in place, so observers are not notified of
     * those changes.
     */
    var actionLiveData = MutableLiveData<ActionModel>()

    private var organization: OrganizationEntity? = null
    /**
     * Stays null unless start receives a positive id; when set, setupSite uses it and skips the
     * site list.
     */
    private var preSelectedSite: Long? = null

    /**
     * Values of zero or below leave any earlier preSelectedSite untouched.
     */
    fun start(actionId: Long, inspectionId: Long, questionUuid: String?, actionDetailsViewModel: ActionDetailsViewModel?, preSelectedSite: Long) {
        if (preSelectedSite > 0) {
            this.preSelectedSite = preSelectedSite
        }
        // The flag passed is true only when the details view model already holds an action with an
        // id. prepareAction runs only after this load succeeds; on error the failure is only
        // logged and the form stays empty.
        loadSitesAndPersons.invoke(
            viewModelScope,
            LoadSitesAndPersonsPerUser.Params(
                actionDetailsViewModel?.action?.value?.id != null
            ),
            onSuccess = {
                organization = it
                prepareAction(actionId, inspectionId, questionUuid, actionDetailsViewModel)
            },
            onError = {
                Timber.e(it)
            }
        )
    }

    private fun prepareAction(
        actionId: Long,
        inspectionId: Long,
        questionUuid: String?,
        actionDetailsViewModel: ActionDetailsViewModel?
    ) {
        // An action already held by the details view model takes priority over actionId; actionId
        // 0 means a new action.
        if (actionDetailsViewModel != null && actionDetailsViewModel.action.value != null) {
            val action = actionDetailsViewModel.action.value!!
            setActionData(action)
            _isCreatingNewAction.value = false
            isFromTodo = true
        } else if (actionId == 0L) {
            createNewAction(inspectionId, questionUuid)
            // True only for a standalone action: for example, actionId 0 with inspectionId 42
            // gives false.
            _isCreatingNewAction.value = inspectionId == 0L
        } else {
            // isFromTodo stays false here, so saving a loaded action goes through saveAction, not
            // updateAction.
            loadActionForEdition.invoke(
                viewModelScope,
                LoadAction.Params(actionId, false),
                onSuccess = {
                    setActionData(it)
                    _isCreatingNewAction.value = false
                },
                onError = {
                    Timber.e(it)
                }
            )
        }
    }

    private fun setActionData(action: ActionModel) {
        actionLiveData.value = action
        setupFormData(action)
    }

    private fun createNewAction(inspectionId: Long, questionUuid: String?) {
        // An inspectionId of 0 becomes null, and each new action gets a random UUID.
        val newAction = ActionModel(
            title = null,
            inspectionId = if (inspectionId == 0L) null else inspectionId,
            questionUuid = questionUuid,
            description = null,
            deadline = null,
            site = null,
            actionUuid = UUID.randomUUID().toString()
        )
        actionLiveData.value = newAction
        setupFormData(newAction)
    }

    /**
     * The site and assignee steps read organization, so this must run after the sites and persons
     * load has succeeded.
     */
    private fun setupFormData(action: ActionModel) {
        setupAssignees(action)
        setupSite(action)
        setupDeadline(action)
        setupVeryImportant(action)
    }

    private fun setupVeryImportant(action: ActionModel) {
        _veryImportant.value = action.isVeryImportant
    }

    /**
     * The deadline is stored in seconds and multiplied by 1000 for DateUtils, e.g. 1_700_000_000
     * becomes 1_700_000_000_000 ms. A null deadline leaves the previous text.
     */
    private fun setupDeadline(action: ActionModel) {
        if (action.deadline != null) {
            _selectedDeadline.value = DateUtils.formatDateTime(
                null,
                action.deadline!! * 1000,
                DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE
            )
        }
    }

    private fun setupSite(action: ActionModel) {
        // If preselected site is set we'll use this id and do not show the site selector
        preSelectedSite?.let {
            // The placeholder SiteItem has an empty title, and _selectedSite is not set here; it
            // only writes the id into the action, replacing any site it had.
            editSelectedSite(SiteItem(it, ""))
            hideSiteSelectorEvent.value = Event(true)
            return
        } ?: run {
            // Otherwise either show the site selector if > 1 available or hide the selector if only
            // one item is present
            val allSites = organization?.sites?.map { SiteItem(it.id, it.title) } ?: emptyList()
            // With no sites, the action's site is left as it was.
            if (allSites.isEmpty()) {
                hideSiteSelectorEvent.value = Event(true)
                return
            } else if (allSites.size == 1) {
                // A single site is chosen automatically and its id written into the action.
                editSelectedSite(allSites[0])
                hideSiteSelectorEvent.value = Event(true)
                return
            }
            // If the action's site id is not in the list, nothing is marked selected and no site
            // text is shown.
            action.site?.let { id ->
                allSites.find { it.id == id }?.let { siteItem ->
                    siteItem.selected = true
                    _selectedSite.value = siteItem.title
                }
            }
            siteAdapter.setup(items = allSites) {
                editSelectedSite(it)
                // Picking id 0 clears the site and shows an empty label; a null item clears the
                // site and sets the label to null.
                _selectedSite.value = if (it?.id != 0L) it?.title else ""
            }
        }
    }

    /**
     * Organization person ids are turned into strings so they can be matched against
     * action.assignees.
     */
    private fun setupAssignees(action: ActionModel) {
        // First build internal assignees selectors
        val internalList = organization?.persons?.map { PersonItem(it.id.toString(), it.name) } ?: emptyList()
        // Then select those who are already selected
        action.assignees?.let { currentAssignees ->
            if (currentAssignees.isNotEmpty()) {
                internalList.forEach { item -> if (currentAssignees.contains(item.id)) item.selected = true }
            }
        }

        // Second add the external assigned users
        val fullList = arrayListOf<PersonItem>()
        // External assignees come first in the list, always selected, using the same string as
        // both id and title.
        action.associateAssignees.forEach { fullList.add(PersonItem(it, it, selected = true, external = true)) }
        fullList.addAll(internalList)

        // For example, external "a@x" plus a selected internal "Ann" gives "a@x,Ann".
        _selectedAssignees.value = fullList.filter { it.selected }.joinToString(",") { it.title }

        personAdapter.setup(
            items = fullList,
            onSelectionChangedListener = {
                editSelectedAssignees(it)
                _selectedAssignees.value = it.joinToString(",") { item -> item.title }
            },
            onExternalAssigneesChangeCommited = { scrollToFirstPositionEvent.value = Event(true) }
        )
    }

    /**
     * The timestamp is in milliseconds and is stored in seconds by integer division, e.g.
     * 1_700_000_123_456 becomes 1_700_000_123.
     */
    fun onDeadlineSelectionChanged(timestamp: Long?) {
        if (timestamp != null) {
            actionLiveData.value?.deadline = timestamp / 1000
            val deadlineString = DateUtils.formatDateTime(
                null,
                timestamp,
                DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE
            )
            _selectedDeadline.value = deadlineString
        } else {
            actionLiveData.value?.deadline = null
            _selectedDeadline.value = null
        }
    }

    fun toggleVeryImportant() {
        // A null value counts as false, so the first toggle sets true.
        val veryImportant = _veryImportant.value != true
        _veryImportant.value = veryImportant
        actionLiveData.value?.isVeryImportant = veryImportant
    }

    /**
     * Nothing happens when no model is loaded. A null or empty title only raises emptyTitleError.
     */
    fun saveAction(isCreatingIssue: Boolean) {
        actionLiveData.value?.let { action ->
            if (action.title.isNullOrEmpty()) {
                _emptyTitleError.value = true
            } else {
                if (isFromTodo) {
                    // Only the update path shows progress; the save path dismisses on success
                    // without it.
                    _showProgress.value = true
                    updateAction.invoke(
                        viewModelScope,
                        UpdateAction.Params(action),
                        onSuccess = {
                            _showProgress.value = false
                            _shouldDismiss.value = true
                        },
                        onError = {
                            _showProgress.value = false
                            Timber.e(it)
                        }
                    )
                } else {
                    saveAction.invoke(
                        viewModelScope,
                        SaveAction.Params(action),
                        onSuccess = {
                            _shouldDismiss.value = true
                        },
                        onError = {
                            Timber.e(it)
                        }
                    )
                }
                // Analytics fire as soon as the call is launched, whether it later succeeds or
                // fails.
                if (isCreatingIssue) {
                    lumiformAnalytics.sendEventIssueRaised()
                } else {
                    lumiformAnalytics.sendIssueChangedEvent()
                }
            }
        }
    }

    /**
     * Splits the adapter selection: internal ids go to assignees and external ids to
     * associateAssignees. A null selection sets assignees to null and associateAssignees to an
     * empty list.
     */
    private fun editSelectedAssignees(selectedAssignees: List<PersonItem>?) {
        // The filter for internal users
        actionLiveData.value?.assignees = selectedAssignees?.filterNot { it.external }?.map { it.id }
        // And the one who for external
        actionLiveData.value?.associateAssignees = (selectedAssignees?.filter { it.external }?.map { it.id }?.toMutableList()
            ?: mutableListOf())
    }

    private fun editSelectedSite(site: SiteItem?) {
        // A site id of 0 counts as no site.
        if (site != null && site.id != 0L) {
            actionLiveData.value?.site = site.id
        } else {
            actionLiveData.value?.site = null
        }
    }

    fun addExternalAssignee(email: String) {
        personAdapter.addExternalAssigment(email)
    }

    fun clearAssignees() {
        // Here only the model's external list is cleared directly; the adapter clears the visible
        // selection.
        actionLiveData.value?.associateAssignees?.clear()
        personAdapter.clearAllSelection()
    }
}
