/*
 * Provides the File that UtilsModule.INSTANCE.provideOutputPathReport computes from a Context. The
 * Context comes from the provider at each get() and then goes through the static method. There, a
 * null result is turned into NullPointerException instead of being returned.
 */
package com.taltavel.androidnativeclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class UtilsModule_ProvideOutputPathReportFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideOutputPathReportFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideOutputPathReport(contextProvider.get());
  }

  /**
   * Makes a new factory on each call, bound to the given provider.
   */
  public static UtilsModule_ProvideOutputPathReportFactory create(
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideOutputPathReportFactory(contextProvider);
  }

  public static File provideOutputPathReport(Context context) {
    return Preconditions.checkNotNull(UtilsModule.INSTANCE.provideOutputPathReport(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
