/*
 * Supplies UserManager instances built from three repositories: system, user and notification. The
 * factory keeps one Provider for each repository. get() resolves all three and passes them to
 * newInstance, which calls the UserManager constructor with them in that same order. create and
 * the public constructor both just store the providers, so no repository is built before get() is
 * called.
 */
package com.taltavel.androidnativeclient.user.usecase;

import com.taltavel.androidnativeclient.notifications.NotificationRepository;
import com.taltavel.androidnativeclient.user.repository.SystemRepository;
import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public UserManager_Factory(Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public UserManager get() {
    // The providers are resolved left to right, system then user then notification, and every call
    // constructs a new UserManager from whatever the three providers return at that moment.
    return newInstance(systemRepositoryProvider.get(), userRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static UserManager_Factory create(Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new UserManager_Factory(systemRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * The argument order must match the UserManager constructor. Because the three repository types
   * differ, swapping two arguments fails to compile rather than passing the wrong repository.
   */
  public static UserManager newInstance(SystemRepository systemRepository,
      UserRepository userRepository, NotificationRepository notificationRepository) {
    return new UserManager(systemRepository, userRepository, notificationRepository);
  }
}
