/*
 * Supplies SetInspectionScrollingMode objects to Dagger from a UserRepository provider and a
 * SystemRepository provider. Each get call resolves both providers and passes them to newInstance,
 * which calls the constructor. create is a static equivalent of the constructor.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.user.repository.SystemRepository;
import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetInspectionScrollingMode_Factory implements Factory<SetInspectionScrollingMode> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public SetInspectionScrollingMode_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public SetInspectionScrollingMode get() {
    // Resolves the user repository before the system repository, matching the constructor's
    // parameter order. Each get call makes one fresh pair of lookups.
    return newInstance(userRepositoryProvider.get(), systemRepositoryProvider.get());
  }

  public static SetInspectionScrollingMode_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new SetInspectionScrollingMode_Factory(userRepositoryProvider, systemRepositoryProvider);
  }

  public static SetInspectionScrollingMode newInstance(UserRepository userRepository,
      SystemRepository systemRepository) {
    return new SetInspectionScrollingMode(userRepository, systemRepository);
  }
}
