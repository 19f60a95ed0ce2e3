/*
 * Turns the AppDatabase from the injected provider into an ItemDao on demand. Each get() pulls the
 * database first, then passes it through the static method to StorageModule.INSTANCE, and the
 * result is null-checked before it is returned.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.inspection.repository.ItemDao;
import com.taltavel.androidnativeclient.model.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesItemDaoFactory implements Factory<ItemDao> {
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesItemDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ItemDao get() {
    return providesItemDao(databaseProvider.get());
  }

  /**
   * Returns a new factory on each call, bound to the given provider. There is no shared instance,
   * since each factory holds its own provider.
   */
  public static StorageModule_ProvidesItemDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesItemDaoFactory(databaseProvider);
  }

  /**
   * A null from the module raises NullPointerException carrying the message below.
   */
  public static ItemDao providesItemDao(AppDatabase database) {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesItemDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
