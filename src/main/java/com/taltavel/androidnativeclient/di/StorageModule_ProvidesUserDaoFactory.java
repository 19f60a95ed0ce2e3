/*
 * Exposes a UserDao built from the AppDatabase behind the injected provider. get() looks up the
 * provider and then calls the static method, which asks StorageModule.INSTANCE and rejects null
 * with NullPointerException.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.model.AppDatabase;
import com.taltavel.androidnativeclient.user.model.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesUserDaoFactory implements Factory<UserDao> {
  /**
   * Kept as a provider rather than a database, so the database is resolved only when get() runs.
   */
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesUserDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return providesUserDao(databaseProvider.get());
  }

  public static StorageModule_ProvidesUserDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesUserDaoFactory(databaseProvider);
  }

  /**
   * Applies the same null check as get(), without the provider step.
   */
  public static UserDao providesUserDao(AppDatabase database) {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesUserDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
