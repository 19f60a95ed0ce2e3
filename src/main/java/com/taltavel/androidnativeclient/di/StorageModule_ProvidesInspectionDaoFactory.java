/*
 * Supplies an InspectionDao. get() resolves the AppDatabase provider and hands the database to the
 * static providesInspectionDao. That method obtains the DAO from the module's INSTANCE and
 * converts a null result into a NullPointerException with a fixed message.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.inspection.repository.InspectionDao;
import com.taltavel.androidnativeclient.model.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesInspectionDaoFactory implements Factory<InspectionDao> {
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesInspectionDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InspectionDao get() {
    // A fresh resolution of the database provider happens on every call; the database is reused
    // only if that provider is scoped.
    return providesInspectionDao(databaseProvider.get());
  }

  public static StorageModule_ProvidesInspectionDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesInspectionDaoFactory(databaseProvider);
  }

  public static InspectionDao providesInspectionDao(AppDatabase database) {
    // checkNotNull passes a non-null DAO through unchanged.
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesInspectionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
