/*
 * Supplies ProfileRepositoryImpl objects wired to a TaltaVelApiService from a single provider,
 * resolving that service only when get() is called.
 */
package com.taltavel.androidnativeclient.profile.model;

import com.taltavel.androidnativeclient.networking.TaltaVelApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<TaltaVelApiService> apiServiceProvider;

  public ProfileRepositoryImpl_Factory(Provider<TaltaVelApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Each call yields a new repository because newInstance() uses new; whether the API service is
    // shared across repositories depends on its provider.
    return newInstance(apiServiceProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<TaltaVelApiService> apiServiceProvider) {
    return new ProfileRepositoryImpl_Factory(apiServiceProvider);
  }

  public static ProfileRepositoryImpl newInstance(TaltaVelApiService apiService) {
    return new ProfileRepositoryImpl(apiService);
  }
}
