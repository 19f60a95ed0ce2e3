/*
 * Supplies a ResponseDao from the AppDatabase that the provider yields, obtained through the
 * module method providesQuestionDao. Each get() resolves the database and routes it through the
 * static method, which rejects a null result. The bound type is ResponseDao, whatever the method
 * names say.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.inspection.repository.ResponseDao;
import com.taltavel.androidnativeclient.model.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesQuestionDaoFactory implements Factory<ResponseDao> {
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesQuestionDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ResponseDao get() {
    return providesQuestionDao(databaseProvider.get());
  }

  public static StorageModule_ProvidesQuestionDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesQuestionDaoFactory(databaseProvider);
  }

  /**
   * Usable without a Provider when the database is already at hand. A null module result ends in
   * NullPointerException.
   */
  public static ResponseDao providesQuestionDao(AppDatabase database) {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesQuestionDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
