/*
 * Yields a ResponseItemSetDao from the AppDatabase that the provider supplies, via the module
 * method providesResponseSetItemDao. The provider is consulted only inside get(). The static
 * method then delegates to StorageModule.INSTANCE and rejects null.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.inspection.repository.ResponseItemSetDao;
import com.taltavel.androidnativeclient.model.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesResponseSetItemDaoFactory implements Factory<ResponseItemSetDao> {
  /**
   * Final and set once in the constructor, so each factory stays tied to one provider for its
   * whole lifetime.
   */
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesResponseSetItemDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ResponseItemSetDao get() {
    return providesResponseSetItemDao(databaseProvider.get());
  }

  public static StorageModule_ProvidesResponseSetItemDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesResponseSetItemDaoFactory(databaseProvider);
  }

  /**
   * The check throws NullPointerException with the message below instead of returning null.
   */
  public static ResponseItemSetDao providesResponseSetItemDao(AppDatabase database) {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesResponseSetItemDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
