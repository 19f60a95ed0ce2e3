/*
 * Creates a ResponseSetDao from the injected AppDatabase provider. get() pulls the database on
 * every call and hands it to StorageModule.INSTANCE through the static method below. There is no
 * caching, so each call reaches the module again.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.inspection.repository.ResponseSetDao;
import com.taltavel.androidnativeclient.model.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesResponseSetDaoFactory implements Factory<ResponseSetDao> {
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesResponseSetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ResponseSetDao get() {
    return providesResponseSetDao(databaseProvider.get());
  }

  /**
   * Returns a new factory wired to the given provider rather than a shared one.
   */
  public static StorageModule_ProvidesResponseSetDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesResponseSetDaoFactory(databaseProvider);
  }

  /**
   * A null from the module triggers NullPointerException with the message below.
   */
  public static ResponseSetDao providesResponseSetDao(AppDatabase database) {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesResponseSetDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
