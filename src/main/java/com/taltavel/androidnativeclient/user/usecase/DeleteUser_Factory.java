/*
 * Builds DeleteUser objects. The factory keeps a Provider of UserRepository, and each get() call
 * asks that provider for a repository and passes it to newInstance, which constructs a new
 * DeleteUser around it.
 */
package com.taltavel.androidnativeclient.user.usecase;

import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUser_Factory implements Factory<DeleteUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DeleteUser_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteUser get() {
    // The repository is looked up on each call rather than at construction, so every get() returns
    // a separate DeleteUser.
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteUser_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new DeleteUser_Factory(userRepositoryProvider);
  }

  public static DeleteUser newInstance(UserRepository userRepository) {
    return new DeleteUser(userRepository);
  }
}
