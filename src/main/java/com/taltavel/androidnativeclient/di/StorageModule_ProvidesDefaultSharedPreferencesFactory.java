/*
 * Supplies the default SharedPreferences for a Context. get() resolves the context provider and
 * passes the context to the static providesDefaultSharedPreferences. That method calls the
 * module's INSTANCE and rejects a null result with a NullPointerException.
 */
package com.taltavel.androidnativeclient.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesDefaultSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context provider is consulted on every call; caching of the returned preferences, if
    // any, happens outside this factory.
    return providesDefaultSharedPreferences(contextProvider.get());
  }

  public static StorageModule_ProvidesDefaultSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidesDefaultSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesDefaultSharedPreferences(Context context) {
    // checkNotNull returns the preferences unchanged, or throws with the given message if they are
    // null.
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesDefaultSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
