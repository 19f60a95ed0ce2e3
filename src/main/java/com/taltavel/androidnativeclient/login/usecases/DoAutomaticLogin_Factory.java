/*
 * Builds DoAutomaticLogin use cases from three providers: the system repository, the notification
 * repository and the organization-and-user sync manager. create wraps the providers in a new
 * factory, and get resolves all three and passes them to newInstance, which calls the constructor.
 * newInstance also works alone with ready objects.
 */
package com.taltavel.androidnativeclient.login.usecases;

import com.taltavel.androidnativeclient.notifications.NotificationRepository;
import com.taltavel.androidnativeclient.syncronization.SyncOrganizationAndUserManager;
import com.taltavel.androidnativeclient.user.repository.SystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoAutomaticLogin_Factory implements Factory<DoAutomaticLogin> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SyncOrganizationAndUserManager> syncOrganizationAndUserManagerProvider;

  public DoAutomaticLogin_Factory(Provider<SystemRepository> systemRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SyncOrganizationAndUserManager> syncOrganizationAndUserManagerProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.syncOrganizationAndUserManagerProvider = syncOrganizationAndUserManagerProvider;
  }

  @Override
  public DoAutomaticLogin get() {
    // Every call resolves all three providers and returns a new DoAutomaticLogin; this factory
    // caches nothing between calls.
    return newInstance(systemRepositoryProvider.get(), notificationRepositoryProvider.get(), syncOrganizationAndUserManagerProvider.get());
  }

  public static DoAutomaticLogin_Factory create(Provider<SystemRepository> systemRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SyncOrganizationAndUserManager> syncOrganizationAndUserManagerProvider) {
    return new DoAutomaticLogin_Factory(systemRepositoryProvider, notificationRepositoryProvider, syncOrganizationAndUserManagerProvider);
  }

  /**
   * Argument order follows the DoAutomaticLogin constructor; a new dependency there must be added
   * here, to get, to the fields, to the constructor and to create.
   */
  public static DoAutomaticLogin newInstance(SystemRepository systemRepository,
      NotificationRepository notificationRepository,
      SyncOrganizationAndUserManager syncOrganizationAndUserManager) {
    return new DoAutomaticLogin(systemRepository, notificationRepository, syncOrganizationAndUserManager);
  }
}
