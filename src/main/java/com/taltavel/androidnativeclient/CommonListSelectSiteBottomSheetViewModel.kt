/*
 * Runs the same load as the person sheet's view model when it is created, but keeps only the
 * sites. It maps them to SiteItem rows built from id and title, with false as the third argument,
 * and posts them to sites. Errors are logged.
 */
package com.taltavel.androidnativeclient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.action.usecases.LoadSitesAndPersons
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.home.model.SiteItem
import com.taltavel.androidnativeclient.organization.model.SiteEntity
import javax.inject.Inject
import timber.log.Timber

class CommonListSelectSiteBottomSheetViewModel @Inject constructor(
    loadSitesAndPersons: LoadSitesAndPersons,
) : ViewModel() {

    val sites = MutableLiveData<List<SiteItem>>()

    init {
        loadSitesAndPersons.invoke(viewModelScope, BaseUseCase.None(), {
            initializeSites(it.sites)
        }, {
            Timber.e(it)
        })
    }

    private fun initializeSites(
        sites: List<SiteEntity>?
    ) {
        // A null list is skipped, so sites keeps whatever value it had before.
        sites?.let {
            this.sites.value = sites.map { SiteItem(it.id, it.title, false) }
        }
    }
}
