/*
 * Provides a PersonDao built from the AppDatabase that the injected provider returns. The database
 * is looked up inside get(), not in the constructor, so it is not touched until a DAO is needed.
 * The result of the module call is null-checked.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.model.AppDatabase;
import com.taltavel.androidnativeclient.organization.model.PersonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesPersonDaoFactory implements Factory<PersonDao> {
  /**
   * Stored as given. A null provider would fail only when get() dereferences it.
   */
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesPersonDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PersonDao get() {
    return providesPersonDao(databaseProvider.get());
  }

  public static StorageModule_ProvidesPersonDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesPersonDaoFactory(databaseProvider);
  }

  /**
   * Throws NullPointerException with the message below if StorageModule.INSTANCE returns null.
   */
  public static PersonDao providesPersonDao(AppDatabase database) {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesPersonDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
