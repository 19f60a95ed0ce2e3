/*
 * Supplies IncrementOnboardingCount with a UserRepository and a SystemRepository. get() resolves
 * the two providers and passes them through newInstance to the constructor, building a new use
 * case on each call.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.user.repository.SystemRepository;
import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncrementOnboardingCount_Factory implements Factory<IncrementOnboardingCount> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public IncrementOnboardingCount_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public IncrementOnboardingCount get() {
    // The user repository is fetched before the system repository. If the first provider throws,
    // the second is never asked.
    return newInstance(userRepositoryProvider.get(), systemRepositoryProvider.get());
  }

  public static IncrementOnboardingCount_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new IncrementOnboardingCount_Factory(userRepositoryProvider, systemRepositoryProvider);
  }

  public static IncrementOnboardingCount newInstance(UserRepository userRepository,
      SystemRepository systemRepository) {
    return new IncrementOnboardingCount(userRepository, systemRepository);
  }
}
