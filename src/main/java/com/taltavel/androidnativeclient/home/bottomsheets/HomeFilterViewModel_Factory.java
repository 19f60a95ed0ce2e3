/*
 * Dagger factory for HomeFilterViewModel, which takes a PersonAdapter, a SiteAdapter and a
 * LoadSitesAndPersons use case. The two adapters live in this package and have their own
 * no-argument factories; the use case comes from the action package. get() resolves all three
 * providers and passes them, in constructor order, through newInstance.
 */
package com.taltavel.androidnativeclient.home.bottomsheets;

import com.taltavel.androidnativeclient.action.usecases.LoadSitesAndPersons;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFilterViewModel_Factory implements Factory<HomeFilterViewModel> {
  /**
   * Adapters are injected as dependencies, so the view model does not construct its own list
   * adapters.
   */
  private final Provider<PersonAdapter> personAdapterProvider;

  private final Provider<SiteAdapter> siteAdapterProvider;

  private final Provider<LoadSitesAndPersons> loadSitesAndPersonsProvider;

  public HomeFilterViewModel_Factory(Provider<PersonAdapter> personAdapterProvider,
      Provider<SiteAdapter> siteAdapterProvider,
      Provider<LoadSitesAndPersons> loadSitesAndPersonsProvider) {
    this.personAdapterProvider = personAdapterProvider;
    this.siteAdapterProvider = siteAdapterProvider;
    this.loadSitesAndPersonsProvider = loadSitesAndPersonsProvider;
  }

  @Override
  public HomeFilterViewModel get() {
    // Providers are queried in constructor order; with PersonAdapter_Factory behind the first two,
    // each call would yield fresh adapters.
    return newInstance(personAdapterProvider.get(), siteAdapterProvider.get(), loadSitesAndPersonsProvider.get());
  }

  public static HomeFilterViewModel_Factory create(
      Provider<PersonAdapter> personAdapterProvider, Provider<SiteAdapter> siteAdapterProvider,
      Provider<LoadSitesAndPersons> loadSitesAndPersonsProvider) {
    return new HomeFilterViewModel_Factory(personAdapterProvider, siteAdapterProvider, loadSitesAndPersonsProvider);
  }

  public static HomeFilterViewModel newInstance(PersonAdapter personAdapter,
      SiteAdapter siteAdapter, LoadSitesAndPersons loadSitesAndPersons) {
    return new HomeFilterViewModel(personAdapter, siteAdapter, loadSitesAndPersons);
  }
}
