/*
 * Supplies a ConditionDao. On each get() it resolves the AppDatabase provider and passes the
 * database to the static providesConditionDao. That method calls the module's INSTANCE and turns a
 * null DAO into a NullPointerException with the given message.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.inspection.repository.ConditionDao;
import com.taltavel.androidnativeclient.model.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesConditionDaoFactory implements Factory<ConditionDao> {
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesConditionDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConditionDao get() {
    // The database provider is resolved on each call, so repeated gets share a database only if
    // that provider is scoped.
    return providesConditionDao(databaseProvider.get());
  }

  public static StorageModule_ProvidesConditionDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesConditionDaoFactory(databaseProvider);
  }

  public static ConditionDao providesConditionDao(AppDatabase database) {
    // checkNotNull returns the DAO unchanged when it is present.
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesConditionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
