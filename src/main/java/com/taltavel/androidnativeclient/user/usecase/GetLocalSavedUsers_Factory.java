/*
 * Builds GetLocalSavedUsers objects from a UserRepository. create only stores the provider, and
 * the repository is fetched later, when get() runs. get() then passes that repository to
 * newInstance, so each call yields a new GetLocalSavedUsers.
 */
package com.taltavel.androidnativeclient.user.usecase;

import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalSavedUsers_Factory implements Factory<GetLocalSavedUsers> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetLocalSavedUsers_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetLocalSavedUsers get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Wrapping the provider without calling it defers any repository lookup until the first get().
   */
  public static GetLocalSavedUsers_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetLocalSavedUsers_Factory(userRepositoryProvider);
  }

  public static GetLocalSavedUsers newInstance(UserRepository userRepository) {
    return new GetLocalSavedUsers(userRepository);
  }
}
