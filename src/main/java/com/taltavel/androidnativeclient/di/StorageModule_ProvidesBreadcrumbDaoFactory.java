/*
 * Supplies a BreadcrumbDao. get() resolves the AppDatabase provider and passes the database to the
 * static providesBreadcrumbDao. That method asks the module's INSTANCE for the DAO and turns a
 * null result into a NullPointerException with a fixed message.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.action.model.BreadcrumbDao;
import com.taltavel.androidnativeclient.model.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesBreadcrumbDaoFactory implements Factory<BreadcrumbDao> {
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesBreadcrumbDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BreadcrumbDao get() {
    // Resolves the database provider anew on every call; sharing depends on how that provider is
    // scoped.
    return providesBreadcrumbDao(databaseProvider.get());
  }

  public static StorageModule_ProvidesBreadcrumbDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesBreadcrumbDaoFactory(databaseProvider);
  }

  public static BreadcrumbDao providesBreadcrumbDao(AppDatabase database) {
    // A non-null DAO passes through checkNotNull unchanged.
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesBreadcrumbDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
