/*
 * Supplies ActivityRepositoryImpl objects to Dagger from a single API-service provider. The
 * provider is stored at construction, and each get() asks it for the service and builds a new
 * repository around it through newInstance().
 */
package com.taltavel.androidnativeclient.action.model;

import com.taltavel.androidnativeclient.networking.TaltaVelApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityRepositoryImpl_Factory implements Factory<ActivityRepositoryImpl> {
  private final Provider<TaltaVelApiService> apiServiceProvider;

  public ActivityRepositoryImpl_Factory(Provider<TaltaVelApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActivityRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ActivityRepositoryImpl_Factory create(Provider<TaltaVelApiService> apiServiceProvider) {
    return new ActivityRepositoryImpl_Factory(apiServiceProvider);
  }

  // Direct construction path for callers that already hold an API service.
  public static ActivityRepositoryImpl newInstance(TaltaVelApiService apiService) {
    return new ActivityRepositoryImpl(apiService);
  }
}
