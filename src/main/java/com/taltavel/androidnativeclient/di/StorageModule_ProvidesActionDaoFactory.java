/*
 * Supplies an ActionDao by resolving the AppDatabase provider on each get() and passing the
 * database to the static providesActionDao. That method asks the module's INSTANCE for the DAO and
 * throws NullPointerException rather than return null.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.action.model.ActionDao;
import com.taltavel.androidnativeclient.model.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesActionDaoFactory implements Factory<ActionDao> {
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesActionDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActionDao get() {
    // The database is fetched on every call; whether it is the same database each time depends on
    // that provider's scope.
    return providesActionDao(databaseProvider.get());
  }

  public static StorageModule_ProvidesActionDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesActionDaoFactory(databaseProvider);
  }

  public static ActionDao providesActionDao(AppDatabase database) {
    // Returns the DAO unchanged when it is non-null.
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesActionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
