/*
 * Supplies a ChecklistDao. It resolves the AppDatabase provider whenever get() runs and hands the
 * database to the static providesChecklistDao. That method obtains the DAO from the module's
 * INSTANCE and throws NullPointerException if the module returns null.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.model.AppDatabase;
import com.taltavel.androidnativeclient.model.ChecklistDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesChecklistDaoFactory implements Factory<ChecklistDao> {
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesChecklistDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChecklistDao get() {
    // Every call resolves the database provider again; the database is only reused if that
    // provider is scoped.
    return providesChecklistDao(databaseProvider.get());
  }

  public static StorageModule_ProvidesChecklistDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesChecklistDaoFactory(databaseProvider);
  }

  public static ChecklistDao providesChecklistDao(AppDatabase database) {
    // Returns the DAO unchanged when non-null.
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesChecklistDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
