/*
 * Loads sites and persons once, when the view model is created. It publishes only the persons,
 * through the persons LiveData, as PersonItem rows whose id is turned into a string. Failures are
 * only logged.
 */
package com.taltavel.androidnativeclient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.action.usecases.LoadSitesAndPersons
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.home.model.PersonItem
import com.taltavel.androidnativeclient.organization.model.PersonEntity
import javax.inject.Inject
import timber.log.Timber

class CommonListSelectPersonBottomSheetViewModel @Inject constructor(
    loadSitesAndPersons: LoadSitesAndPersons,
) : ViewModel() {

    /**
     * Holds no value until the first successful load, so observers get nothing before then.
     */
    val persons = MutableLiveData<List<PersonItem>>()

    init {
        loadSitesAndPersons.invoke(viewModelScope, BaseUseCase.None(), {
            initializePersons(it.persons)
        }, {
            Timber.e(it)
        })
    }

    private fun initializePersons(
        persons: List<PersonEntity>?
    ) {
        // A null list is ignored and keeps the previous value. An empty list publishes an empty
        // list.
        persons?.let {
            this.persons.value = persons.map { PersonItem(it.id.toString(), it.name) }
        }
    }
}
