/*
 * Builds NotificationRepositoryImpl objects for Dagger from two providers that the factory keeps.
 * get() asks each provider for a value, the API service first and the system repository second,
 * and passes both to newInstance(). newInstance() calls the constructor in that same argument
 * order. Whether repeated get() calls share the same dependencies depends on what the providers
 * return, not on this class.
 */
package com.taltavel.androidnativeclient.notifications;

import com.taltavel.androidnativeclient.networking.TaltaVelApiService;
import com.taltavel.androidnativeclient.user.repository.SystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<TaltaVelApiService> apiServiceProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public NotificationRepositoryImpl_Factory(Provider<TaltaVelApiService> apiServiceProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Both providers are read again on every call, so nothing from an earlier get() is cached
    // here.
    return newInstance(apiServiceProvider.get(), systemRepositoryProvider.get());
  }

  // Each call returns a new factory around the given providers; unlike a no-argument factory,
  // there is no shared instance.
  public static NotificationRepositoryImpl_Factory create(
      Provider<TaltaVelApiService> apiServiceProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new NotificationRepositoryImpl_Factory(apiServiceProvider, systemRepositoryProvider);
  }

  public static NotificationRepositoryImpl newInstance(TaltaVelApiService apiService,
      SystemRepository systemRepository) {
    return new NotificationRepositoryImpl(apiService, systemRepository);
  }
}
