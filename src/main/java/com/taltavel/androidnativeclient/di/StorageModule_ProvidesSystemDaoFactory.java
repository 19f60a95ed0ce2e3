/*
 * Supplies a SystemDao taken from the AppDatabase returned by the injected provider. get() calls
 * the provider first, so a failure in the provider surfaces before the module is reached. The
 * module's answer is then null-checked before it is returned.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.model.AppDatabase;
import com.taltavel.androidnativeclient.user.model.SystemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesSystemDaoFactory implements Factory<SystemDao> {
  private final Provider<AppDatabase> databaseProvider;

  /**
   * No null check on the provider here. A null provider fails only when get() runs.
   */
  public StorageModule_ProvidesSystemDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SystemDao get() {
    return providesSystemDao(databaseProvider.get());
  }

  public static StorageModule_ProvidesSystemDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesSystemDaoFactory(databaseProvider);
  }

  /**
   * A null result from StorageModule.INSTANCE becomes a NullPointerException with the message
   * below.
   */
  public static SystemDao providesSystemDao(AppDatabase database) {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesSystemDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
