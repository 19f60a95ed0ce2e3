/*
 * Supplies SyncOrganizationAndUserManager objects from four repositories: site, person,
 * organization and user. get asks each provider in that order, and newInstance passes the four
 * results to the manager constructor, so a new manager comes back on each call.
 */
package com.taltavel.androidnativeclient.syncronization;

import com.taltavel.androidnativeclient.organization.model.OrganizationRepository;
import com.taltavel.androidnativeclient.organization.model.PersonRepository;
import com.taltavel.androidnativeclient.organization.model.SiteRepository;
import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SyncOrganizationAndUserManager_Factory implements Factory<SyncOrganizationAndUserManager> {
  // Each field holds a provider rather than a repository, so nothing is fetched when the factory
  // is made; fetching waits until get.
  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SyncOrganizationAndUserManager_Factory(Provider<SiteRepository> siteRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SyncOrganizationAndUserManager get() {
    // The order here must match the constructor parameters: site, person, organization, user.
    // Since all four types differ, a mismatch fails to compile rather than wiring the wrong
    // repository.
    return newInstance(siteRepositoryProvider.get(), personRepositoryProvider.get(), organizationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  // Returns a factory that keeps the four providers for later get calls; it does not call them.
  public static SyncOrganizationAndUserManager_Factory create(
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SyncOrganizationAndUserManager_Factory(siteRepositoryProvider, personRepositoryProvider, organizationRepositoryProvider, userRepositoryProvider);
  }

  // Builds a manager straight from four repositories already held.
  public static SyncOrganizationAndUserManager newInstance(SiteRepository siteRepository,
      PersonRepository personRepository, OrganizationRepository organizationRepository,
      UserRepository userRepository) {
    return new SyncOrganizationAndUserManager(siteRepository, personRepository, organizationRepository, userRepository);
  }
}
