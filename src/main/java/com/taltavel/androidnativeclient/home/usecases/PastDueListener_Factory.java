/*
 * Supplies PastDueListener objects, each wrapping the UserRepository returned by the stored
 * provider when get() runs.
 */
package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastDueListener_Factory implements Factory<PastDueListener> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PastDueListener_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PastDueListener get() {
    // Nothing is cached: every call builds a new PastDueListener, and a null provider surfaces
    // here as a NullPointerException.
    return newInstance(userRepositoryProvider.get());
  }

  public static PastDueListener_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new PastDueListener_Factory(userRepositoryProvider);
  }

  public static PastDueListener newInstance(UserRepository userRepository) {
    return new PastDueListener(userRepository);
  }
}
