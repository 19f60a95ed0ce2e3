/*
 * Supplies SystemRepositoryImpl for dependency injection from a SystemDao provider and a
 * SharedPreferences provider, passed to the constructor in that order.
 */
package com.taltavel.androidnativeclient.user.repository;

import android.content.SharedPreferences;

import com.taltavel.androidnativeclient.user.model.SystemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SystemRepositoryImpl_Factory implements Factory<SystemRepositoryImpl> {
  private final Provider<SystemDao> systemDaoProvider;

  private final Provider<SharedPreferences> defaultSharedPreferencesProvider;

  public SystemRepositoryImpl_Factory(Provider<SystemDao> systemDaoProvider,
      Provider<SharedPreferences> defaultSharedPreferencesProvider) {
    this.systemDaoProvider = systemDaoProvider;
    this.defaultSharedPreferencesProvider = defaultSharedPreferencesProvider;
  }

  // Asks both providers again on every call and returns a new SystemRepositoryImpl each time.
  @Override
  public SystemRepositoryImpl get() {
    return newInstance(systemDaoProvider.get(), defaultSharedPreferencesProvider.get());
  }

  // Only wraps the providers without calling them, so nothing is built until get runs.
  public static SystemRepositoryImpl_Factory create(Provider<SystemDao> systemDaoProvider,
      Provider<SharedPreferences> defaultSharedPreferencesProvider) {
    return new SystemRepositoryImpl_Factory(systemDaoProvider, defaultSharedPreferencesProvider);
  }

  public static SystemRepositoryImpl newInstance(SystemDao systemDao,
      SharedPreferences defaultSharedPreferences) {
    return new SystemRepositoryImpl(systemDao, defaultSharedPreferences);
  }
}
