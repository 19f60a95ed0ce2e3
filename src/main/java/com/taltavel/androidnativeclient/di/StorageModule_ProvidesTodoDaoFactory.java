package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.model.AppDatabase;
import com.taltavel.androidnativeclient.todo.TodoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesTodoDaoFactory implements Factory<TodoDao> {
  private final Provider<AppDatabase> databaseProvider;

  public StorageModule_ProvidesTodoDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TodoDao get() {
    return providesTodoDao(databaseProvider.get());
  }

  /**
   * Returns a new instance on each call, bound to the given provider.
   */
  public static StorageModule_ProvidesTodoDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new StorageModule_ProvidesTodoDaoFactory(databaseProvider);
  }

  /**
   * Can be used directly when the caller already holds the database.
   */
  public static TodoDao providesTodoDao(AppDatabase database) {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesTodoDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
