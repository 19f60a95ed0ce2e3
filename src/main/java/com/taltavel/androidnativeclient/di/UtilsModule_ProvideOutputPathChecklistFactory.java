/*
 * Resolves a File location from the Context behind the injected provider by asking
 * UtilsModule.INSTANCE for it, and rejects null. Several factories in this package return a plain
 * File. The type alone does not say which location a caller receives; the factory class chosen
 * does.
 */
package com.taltavel.androidnativeclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class UtilsModule_ProvideOutputPathChecklistFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideOutputPathChecklistFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideOutputPathChecklist(contextProvider.get());
  }

  public static UtilsModule_ProvideOutputPathChecklistFactory create(
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideOutputPathChecklistFactory(contextProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module gives no File.
   */
  public static File provideOutputPathChecklist(Context context) {
    return Preconditions.checkNotNull(UtilsModule.INSTANCE.provideOutputPathChecklist(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
