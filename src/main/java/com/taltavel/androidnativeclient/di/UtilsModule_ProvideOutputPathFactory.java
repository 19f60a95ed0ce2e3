/*
 * Supplies a File from UtilsModule.INSTANCE.provideOutputPath, using the Context that the injected
 * provider yields. get() resolves the Context on every call and the module's result is
 * null-checked. This factory caches no File.
 */
package com.taltavel.androidnativeclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class UtilsModule_ProvideOutputPathFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideOutputPathFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideOutputPath(contextProvider.get());
  }

  public static UtilsModule_ProvideOutputPathFactory create(Provider<Context> contextProvider) {
    return new UtilsModule_ProvideOutputPathFactory(contextProvider);
  }

  /**
   * A null File from the module causes NullPointerException with the message below.
   */
  public static File provideOutputPath(Context context) {
    return Preconditions.checkNotNull(UtilsModule.INSTANCE.provideOutputPath(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
