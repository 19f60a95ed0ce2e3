/*
 * Builds a SiteDao on request from the AppDatabase behind the injected provider. The static method
 * does the real work: it forwards to StorageModule.INSTANCE and null-checks the result. get() only
 * adds the provider lookup in front of it.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.model.AppDatabase;
import com.taltavel.androidnativeclient.organization.model.SiteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesSiteDaoFactory implements Factory<SiteDao> {
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesSiteDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SiteDao get() {
    return providesSiteDao(databaseProvider.get());
  }

  /**
   * Each call allocates a new factory around the given provider.
   */
  public static StorageModule_ProvidesSiteDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesSiteDaoFactory(databaseProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module result is null.
   */
  public static SiteDao providesSiteDao(AppDatabase database) {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesSiteDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
