/*
 * Supplies UpdateProfileSubscription objects wrapping a UserRepository, the same dependency shape
 * as the listener factories in this package.
 */
package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileSubscription_Factory implements Factory<UpdateProfileSubscription> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateProfileSubscription_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateProfileSubscription get() {
    // Resolves the repository again and builds a new UpdateProfileSubscription on each call, so
    // this factory holds no instance between calls.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateProfileSubscription_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateProfileSubscription_Factory(userRepositoryProvider);
  }

  public static UpdateProfileSubscription newInstance(UserRepository userRepository) {
    return new UpdateProfileSubscription(userRepository);
  }
}
