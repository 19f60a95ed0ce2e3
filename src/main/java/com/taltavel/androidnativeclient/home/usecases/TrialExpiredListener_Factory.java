/*
 * Supplies TrialExpiredListener objects, each wrapping the UserRepository pulled from the stored
 * provider when get() is called.
 */
package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialExpiredListener_Factory implements Factory<TrialExpiredListener> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TrialExpiredListener_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TrialExpiredListener get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static TrialExpiredListener_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TrialExpiredListener_Factory(userRepositoryProvider);
  }

  /**
   * Static, so a UserRepository already in hand can go straight to the TrialExpiredListener
   * constructor without a provider.
   */
  public static TrialExpiredListener newInstance(UserRepository userRepository) {
    return new TrialExpiredListener(userRepository);
  }
}
