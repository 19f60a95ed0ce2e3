/*
 * Supplies an ImageDao by resolving the AppDatabase provider on each get() and passing the
 * database to the static providesImageDao. That method asks the module's INSTANCE for the DAO and
 * throws NullPointerException instead of returning null.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.model.AppDatabase;
import com.taltavel.androidnativeclient.photopicker.repository.ImageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesImageDaoFactory implements Factory<ImageDao> {
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesImageDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ImageDao get() {
    // Resolves the database every call; whether it is one shared database depends on that
    // provider's scope.
    return providesImageDao(databaseProvider.get());
  }

  public static StorageModule_ProvidesImageDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesImageDaoFactory(databaseProvider);
  }

  public static ImageDao providesImageDao(AppDatabase database) {
    // Returns the DAO unchanged when non-null.
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesImageDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
