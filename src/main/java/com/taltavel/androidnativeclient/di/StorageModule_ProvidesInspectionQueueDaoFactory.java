/*
 * Produces a QueueDao from the AppDatabase that an injected Provider supplies, and fails fast if
 * the module returns null. get() resolves the database on each call and passes it to the static
 * method, which delegates to StorageModule.INSTANCE. Nothing is cached in this factory.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.model.AppDatabase;
import com.taltavel.androidnativeclient.syncronization.model.QueueDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesInspectionQueueDaoFactory implements Factory<QueueDao> {
  /**
   * Read only inside get(), so the database is resolved at the moment a DAO is requested.
   */
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesInspectionQueueDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QueueDao get() {
    return providesInspectionQueueDao(databaseProvider.get());
  }

  public static StorageModule_ProvidesInspectionQueueDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesInspectionQueueDaoFactory(databaseProvider);
  }

  /**
   * Can be called directly with a database that is already built. Throws NullPointerException with
   * the message below when the module yields null.
   */
  public static QueueDao providesInspectionQueueDao(AppDatabase database) {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesInspectionQueueDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
