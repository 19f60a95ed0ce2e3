/*
 * Builds DoLogin use cases from six providers covering login and user data, system state,
 * notifications, network status and organization-and-user sync. Providers are kept unresolved
 * until get, which pulls one value from each in constructor order and passes them to newInstance.
 * create and the constructor only store the providers; neither of them calls one.
 */
package com.taltavel.androidnativeclient.login.usecases;

import com.taltavel.androidnativeclient.login.repository.LoginRepository;
import com.taltavel.androidnativeclient.notifications.NotificationRepository;
import com.taltavel.androidnativeclient.syncronization.NetworkWatcher;
import com.taltavel.androidnativeclient.syncronization.SyncOrganizationAndUserManager;
import com.taltavel.androidnativeclient.user.repository.SystemRepository;
import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoLogin_Factory implements Factory<DoLogin> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NetworkWatcher> networkWatcherProvider;

  private final Provider<SyncOrganizationAndUserManager> syncOrganizationAndUserManagerProvider;

  /**
   * Stores the six references without checks; a null provider goes unnoticed until get calls it.
   */
  public DoLogin_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NetworkWatcher> networkWatcherProvider,
      Provider<SyncOrganizationAndUserManager> syncOrganizationAndUserManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.networkWatcherProvider = networkWatcherProvider;
    this.syncOrganizationAndUserManagerProvider = syncOrganizationAndUserManagerProvider;
  }

  @Override
  public DoLogin get() {
    // Six provider lookups per call, from the login repository through the sync manager. A
    // provider bound to a single instance yields the same object to every DoLogin, while an
    // unscoped one yields a fresh object each time.
    return newInstance(loginRepositoryProvider.get(), userRepositoryProvider.get(), systemRepositoryProvider.get(), notificationRepositoryProvider.get(), networkWatcherProvider.get(), syncOrganizationAndUserManagerProvider.get());
  }

  public static DoLogin_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NetworkWatcher> networkWatcherProvider,
      Provider<SyncOrganizationAndUserManager> syncOrganizationAndUserManagerProvider) {
    return new DoLogin_Factory(loginRepositoryProvider, userRepositoryProvider, systemRepositoryProvider, notificationRepositoryProvider, networkWatcherProvider, syncOrganizationAndUserManagerProvider);
  }

  /**
   * Direct constructor call with resolved objects; the parameter order must track the DoLogin
   * constructor exactly.
   */
  public static DoLogin newInstance(LoginRepository loginRepository,
      UserRepository userRepository, SystemRepository systemRepository,
      NotificationRepository notificationRepository, NetworkWatcher networkWatcher,
      SyncOrganizationAndUserManager syncOrganizationAndUserManager) {
    return new DoLogin(loginRepository, userRepository, systemRepository, notificationRepository, networkWatcher, syncOrganizationAndUserManager);
  }
}
