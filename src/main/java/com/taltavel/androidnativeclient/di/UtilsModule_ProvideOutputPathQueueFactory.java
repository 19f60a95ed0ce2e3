/*
 * Gives the File that the module's provideOutputPathQueue produces from the injected Context. The
 * Context is looked up in get(), followed by the null-checked module call. As with the sibling
 * File factories, only the class used tells this location apart from the others.
 */
package com.taltavel.androidnativeclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class UtilsModule_ProvideOutputPathQueueFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideOutputPathQueueFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideOutputPathQueue(contextProvider.get());
  }

  public static UtilsModule_ProvideOutputPathQueueFactory create(Provider<Context> contextProvider) {
    return new UtilsModule_ProvideOutputPathQueueFactory(contextProvider);
  }

  /**
   * Callable with a Context already at hand. A null from the module raises NullPointerException.
   */
  public static File provideOutputPathQueue(Context context) {
    return Preconditions.checkNotNull(UtilsModule.INSTANCE.provideOutputPathQueue(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
