/*
 * Holds the state of the home filter sheet: the inspections-only and actions-only switches, the
 * selected sites and assignees, and a date range. All of these live in one mutable
 * GetHomeItemsList.Params, and each change is written into it and then posted to paramsLiveData.
 * start() must run first. It pushes the held params into the per-filter LiveData, then loads sites
 * and persons in the background and hands them to the two adapters, pre-checked from the current
 * params. Adapter callbacks, toggles and date selection all write back into that same params
 * object, while reset() and clearAllFilters() replace or empty it.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.action.usecases.LoadSitesAndPersons
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.home.model.PersonItem
import com.taltavel.androidnativeclient.home.model.SiteItem
import com.taltavel.androidnativeclient.home.usecases.GetHomeItemsList
import com.taltavel.androidnativeclient.organization.model.PersonEntity
import com.taltavel.androidnativeclient.organization.model.SiteEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class HomeFilterViewModel @Inject constructor(
    val personAdapter: PersonAdapter,
    val siteAdapter: SiteAdapter,
    private val loadSitesAndPersons: LoadSitesAndPersons
) : ViewModel() {
    private val _paramsLiveData = MutableLiveData<GetHomeItemsList.Params>()
    val paramsLiveData: LiveData<GetHomeItemsList.Params>
        get() = _paramsLiveData

    /**
     * This is the single working filter, and every setter below mutates it in place, so earlier
     * selections stay until reset() or clearAllFilters() replaces them.
     */
    private var initialParams: GetHomeItemsList.Params = GetHomeItemsList.Params("")
    /**
     * Uses UTC so that a picker value at UTC midnight shows the same calendar day in any device
     * zone. Month names follow the default locale; for example, 0L formats as Jan 01, 1970 in an
     * English locale.
     */
    private val formatter =
        SimpleDateFormat("MMM dd, yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Holds the last range picked in onTimePeriodSelectionChanged, in epoch milliseconds; clearing
     * the range does not zero these.
     */
    var startDateFilter: Long = 0L
    var endDateFilter: Long = 0L

    private val _isOnlyInspections: MutableLiveData<Boolean> = MutableLiveData()
    val isOnlyInspections: LiveData<Boolean>
        get() = _isOnlyInspections

    private val _isOnlyActions: MutableLiveData<Boolean> = MutableLiveData()
    val isOnlyActions: LiveData<Boolean>
        get() = _isOnlyActions

    private val _selectedPersons: MutableLiveData<List<PersonItem>> = MutableLiveData()
    val selectedPersons: LiveData<List<PersonItem>>
        get() = _selectedPersons

    private val _selectedSites: MutableLiveData<List<SiteItem>> = MutableLiveData()
    val selectedSites: LiveData<List<SiteItem>>
        get() = _selectedSites

    private val _selectedTimePeriod: MutableLiveData<String> = MutableLiveData()
    val selectedTimePeriod: LiveData<String>
        get() = _selectedTimePeriod

    /**
     * Starts a fresh Params and posts null to paramsLiveData; the adapters and the per-filter
     * LiveData keep their old values.
     */
    fun reset() {
        initialParams = GetHomeItemsList.Params("")
        _paramsLiveData.value = null
    }

    fun clearAllFilters() {
        // reset() runs first, so the fields below are written on a new Params. The final
        // formateDateRange(null) posts that object, replacing the null that reset() posted.
        reset()
        siteAdapter.uncheckAll()
        personAdapter.uncheckAll()
        initialParams.onlyInspections = false
        initialParams.onlyActions = false
        initialParams.sites = listOf()
        initialParams.assignees = listOf()
        _isOnlyInspections.value = initialParams.onlyInspections
        _isOnlyActions.value = initialParams.onlyActions
        _selectedSites.value = initialParams.sites
        _selectedPersons.value = initialParams.assignees
        formateDateRange(null)
    }

    fun start() {

        // The load runs in viewModelScope, so the adapters are set up after the LiveData lines
        // below have run; failures are only logged.
        loadSitesAndPersons.invoke(
            scope = viewModelScope,
            params = BaseUseCase.None(),
            onSuccess = { data ->
                initializePersons(data.persons)
                initializeSites(data.sites)
            },
            onError = { e -> Timber.e(e)}
        )

        _isOnlyInspections.value = initialParams.onlyInspections
        _isOnlyActions.value = initialParams.onlyActions
        _selectedPersons.value = initialParams.assignees
        _selectedSites.value = initialParams.sites
        // This also posts initialParams, so observers receive the current filter right after
        // start().
        formateDateRange(initialParams.dateRange)
    }

    private fun initializeSites(sites: List<SiteEntity>?) {
        // A null list skips the adapter setup entirely.
        sites ?: return
        val siteItems = sites.map { site ->
            val isChecked = initialParams.sites.any { selectedSite -> selectedSite.id == site.id }
            SiteItem(site.id, site.title, isChecked)
        }
        // The first callback receives the adapter's checked items. It stores them as a new list in
        // the params and posts the same params instance.
        siteAdapter.setup(siteItems, {
            _selectedSites.value = it
            initialParams.sites = it.map { it }
            _paramsLiveData.value = initialParams
        }, { })
    }

    private fun initializePersons(persons: List<PersonEntity>?) {
        persons ?: return
        // PersonItem ids are strings, so the entity id goes through toString() both for the match
        // and for the new item; for example, entity id 42 matches a selected item with id "42".
        val personItems = persons.map { person ->
            val isChecked =
                initialParams.assignees.any { selectedPerson -> selectedPerson.id == person.id.toString() }
            PersonItem(person.id.toString(), person.name, isChecked)
        }
        personAdapter.setup(personItems, {
            initialParams.assignees = it.map { it }
            _selectedPersons.value = it
            _paramsLiveData.value = initialParams
        })
    }

    fun toggleOnlyInspections() {
        // A value that was never set counts as false, so the first toggle turns it on. Turning it
        // on forces actions-only off, which keeps the two switches mutually exclusive.
        _isOnlyInspections.value = _isOnlyInspections.value?.not() ?: true
        if (_isOnlyInspections.value == true) _isOnlyActions.value = false
        initialParams.onlyInspections = _isOnlyInspections.value ?: false
        initialParams.onlyActions = _isOnlyActions.value ?: false
        // Posts a data-class copy, so observers get a snapshot of the fields as they are at this
        // moment.
        _paramsLiveData.value = initialParams.copy()
    }

    fun toggleOnlyActions() {
        // Mirrors toggleOnlyInspections: turning actions-only on clears inspections-only.
        _isOnlyActions.value = _isOnlyActions.value?.not() ?: true
        if (_isOnlyActions.value == true) _isOnlyInspections.value = false
        initialParams.onlyInspections = _isOnlyInspections.value ?: false
        initialParams.onlyActions = _isOnlyActions.value ?: false
        _paramsLiveData.value = initialParams
    }

    fun onTimePeriodSelectionChanged(timePeriodSelection: androidx.core.util.Pair<Long, Long>?) {
        if (timePeriodSelection == null) {
            formateDateRange(null)
        } else {
            // A non-null selection must carry both ends; !! throws if either one is null.
            startDateFilter = timePeriodSelection.first!!
            endDateFilter = timePeriodSelection.second!!
            formateDateRange(Pair(startDateFilter, endDateFilter))
            initialParams.dateRange = Pair(startDateFilter, endDateFilter)
        }
    }

    /**
     * Keeps the label and params.dateRange in step and always posts the params. For example,
     * Pair(0, 86400000) gives "Jan 01, 1970 - Jan 02, 1970", while null gives an empty label and
     * no date range.
     */
    private fun formateDateRange(dateRange: Pair<Long, Long>?) {
        if (dateRange == null) {
            _selectedTimePeriod.value = ""
            initialParams.dateRange = null
        } else {
            val start = formatter.format(Date(dateRange.first))
            val end = formatter.format(Date(dateRange.second))
            _selectedTimePeriod.value = "$start - $end"
            initialParams.dateRange = dateRange
        }
        _paramsLiveData.value = initialParams
    }

    fun clearSiteSelection() {
        // Only unchecks the adapter; the selected sites and params change here only if the adapter
        // calls the listener passed in initializeSites.
        siteAdapter.uncheckAll()
    }

}
