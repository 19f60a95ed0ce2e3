/*
 * Builds ToggleInspectionMode use cases from a UserRepository and a SystemRepository. get()
 * resolves both providers at call time rather than at construction, then passes the results to
 * newInstance, which runs the constructor.
 */
package com.taltavel.androidnativeclient.outline.usecases;

import com.taltavel.androidnativeclient.user.repository.SystemRepository;
import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ToggleInspectionMode_Factory implements Factory<ToggleInspectionMode> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public ToggleInspectionMode_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public ToggleInspectionMode get() {
    return newInstance(userRepositoryProvider.get(), systemRepositoryProvider.get());
  }

  public static ToggleInspectionMode_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new ToggleInspectionMode_Factory(userRepositoryProvider, systemRepositoryProvider);
  }

  /**
   * Static and free of providers, so a caller that already holds both repositories can build the
   * use case directly. The argument order matches the constructor: user repository first, system
   * repository second.
   */
  public static ToggleInspectionMode newInstance(UserRepository userRepository,
      SystemRepository systemRepository) {
    return new ToggleInspectionMode(userRepository, systemRepository);
  }
}
