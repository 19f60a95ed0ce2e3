/*
 * Builds PermissionManager for dependency injection, taking a SystemRepository and a
 * UserRepository from their providers and passing them to the constructor in that order.
 */
package com.taltavel.androidnativeclient.user;

import com.taltavel.androidnativeclient.user.repository.SystemRepository;
import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PermissionManager_Factory(Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Each call asks both providers again and builds a new PermissionManager; whether one instance
  // is shared depends on the providers or on scoping set up elsewhere.
  @Override
  public PermissionManager get() {
    return newInstance(systemRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PermissionManager_Factory create(
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PermissionManager_Factory(systemRepositoryProvider, userRepositoryProvider);
  }

  // Constructs directly from objects already in hand, for callers that hold both repositories.
  public static PermissionManager newInstance(SystemRepository systemRepository,
      UserRepository userRepository) {
    return new PermissionManager(systemRepository, userRepository);
  }
}
