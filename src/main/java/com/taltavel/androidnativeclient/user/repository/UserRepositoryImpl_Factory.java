/*
 * Supplies UserRepositoryImpl for dependency injection from a TaltaVelApiService provider and a
 * UserDao provider, given to the constructor in that order.
 */
package com.taltavel.androidnativeclient.user.repository;

import com.taltavel.androidnativeclient.networking.TaltaVelApiService;
import com.taltavel.androidnativeclient.user.model.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<TaltaVelApiService> apiServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepositoryImpl_Factory(Provider<TaltaVelApiService> apiServiceProvider,
      Provider<UserDao> userDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userDaoProvider = userDaoProvider;
  }

  // Each call pulls both dependencies from the providers again and builds a new repository.
  @Override
  public UserRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), userDaoProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<TaltaVelApiService> apiServiceProvider,
      Provider<UserDao> userDaoProvider) {
    return new UserRepositoryImpl_Factory(apiServiceProvider, userDaoProvider);
  }

  // Builds from objects already in hand, without going through the providers.
  public static UserRepositoryImpl newInstance(TaltaVelApiService apiService, UserDao userDao) {
    return new UserRepositoryImpl(apiService, userDao);
  }
}
