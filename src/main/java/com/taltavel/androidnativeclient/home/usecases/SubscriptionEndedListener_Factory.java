/*
 * Supplies SubscriptionEndedListener objects built around a UserRepository. The constructor only
 * stores the provider, and the provider is read inside get().
 */
package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionEndedListener_Factory implements Factory<SubscriptionEndedListener> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SubscriptionEndedListener_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubscriptionEndedListener get() {
    // Each call makes a new listener, so any state shared between listeners can only come through
    // the UserRepository that the provider returns.
    return newInstance(userRepositoryProvider.get());
  }

  public static SubscriptionEndedListener_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SubscriptionEndedListener_Factory(userRepositoryProvider);
  }

  public static SubscriptionEndedListener newInstance(UserRepository userRepository) {
    return new SubscriptionEndedListener(userRepository);
  }
}
