/*
 * Supplies the AppDatabase from an Android Context. get() resolves the context provider and passes
 * the context to the static providesDatabase. That method asks the module's INSTANCE for the
 * database and throws NullPointerException on a null result.
 */
package com.taltavel.androidnativeclient.di;

import android.content.Context;

import com.taltavel.androidnativeclient.model.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Without an outer scope, each call reaches the module again with a freshly resolved context.
    return providesDatabase(contextProvider.get());
  }

  public static StorageModule_ProvidesDatabaseFactory create(Provider<Context> contextProvider) {
    return new StorageModule_ProvidesDatabaseFactory(contextProvider);
  }

  public static AppDatabase providesDatabase(Context context) {
    // A non-null database is returned as is.
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
