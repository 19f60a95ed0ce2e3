/*
 * Supplies LoadSitesAndPersonsPerUser use cases to Dagger from three providers: a site repository,
 * a person repository and a user manager. The constructor only stores the providers, and each
 * get() asks each of them again and passes the three results to newInstance() in constructor
 * order. Whether repeated use cases share repositories depends entirely on the providers' scoping.
 */
package com.taltavel.androidnativeclient.action.usecases;

import com.taltavel.androidnativeclient.organization.model.PersonRepository;
import com.taltavel.androidnativeclient.organization.model.SiteRepository;
import com.taltavel.androidnativeclient.user.usecase.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadSitesAndPersonsPerUser_Factory implements Factory<LoadSitesAndPersonsPerUser> {
  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public LoadSitesAndPersonsPerUser_Factory(Provider<SiteRepository> siteRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoadSitesAndPersonsPerUser get() {
    // Providers are read in parameter order: site repository, then person repository, then user
    // manager.
    return newInstance(siteRepositoryProvider.get(), personRepositoryProvider.get(), userManagerProvider.get());
  }

  // Returns a new factory on each call because each factory holds the caller's own providers.
  public static LoadSitesAndPersonsPerUser_Factory create(
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new LoadSitesAndPersonsPerUser_Factory(siteRepositoryProvider, personRepositoryProvider, userManagerProvider);
  }

  // Direct construction path for callers that already hold all three dependencies.
  public static LoadSitesAndPersonsPerUser newInstance(SiteRepository siteRepository,
      PersonRepository personRepository, UserManager userManager) {
    return new LoadSitesAndPersonsPerUser(siteRepository, personRepository, userManager);
  }
}
