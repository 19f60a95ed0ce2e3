/*
 * Supplies LoadSitesAndPersons use cases to Dagger from three providers: a site repository, a
 * person repository and a user manager. The dependencies match the per-user variant's factory, but
 * this one builds a different use-case type. Each get() asks every stored provider again and hands
 * the three values to newInstance().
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
public final class LoadSitesAndPersons_Factory implements Factory<LoadSitesAndPersons> {
  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public LoadSitesAndPersons_Factory(Provider<SiteRepository> siteRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoadSitesAndPersons get() {
    // A new use case is built on every call. Its repositories are the same objects across calls
    // only if the providers are scoped that way.
    return newInstance(siteRepositoryProvider.get(), personRepositoryProvider.get(), userManagerProvider.get());
  }

  public static LoadSitesAndPersons_Factory create(
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new LoadSitesAndPersons_Factory(siteRepositoryProvider, personRepositoryProvider, userManagerProvider);
  }

  // Lets callers that already hold the repositories and user manager skip the providers.
  public static LoadSitesAndPersons newInstance(SiteRepository siteRepository,
      PersonRepository personRepository, UserManager userManager) {
    return new LoadSitesAndPersons(siteRepository, personRepository, userManager);
  }
}
